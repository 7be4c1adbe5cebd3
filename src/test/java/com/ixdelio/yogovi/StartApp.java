package com.ixdelio.yogovi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.ixdelio.yogovi.common.LaunchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start: does the launcher's part under Robolectric (README: mvn test -Dtest=StartApp).
 * Launches LaunchActivity against the server replacement and prints each screen the app goes on
 * to, answering the first-run consent and guide as a person would.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Activity a = start(LaunchActivity.class);
        show(a);
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("[dialog] " + texts(consent.getWindow().getDecorView()));
            System.out.println("[tap] " + ((android.widget.TextView) consent.findViewById(R.id.textView_agree)).getText());
            consent.findViewById(R.id.textView_agree).performClick();
        }
        for (int i = 0; i < 3 && a != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            settle();
            Activity n = next(a);
            if (n == null) break;
            a = n;
            show(a);
            if (a.findViewById(R.id.splash_start) != null) {
                System.out.println("[tap] start");
                a.findViewById(R.id.splash_start).performClick();
            }
        }
    }

    private static void show(Activity a) {
        System.out.println("[screen] " + a.getClass().getName());
        System.out.println("[texts] " + texts(a.getWindow().getDecorView()));
    }
}
