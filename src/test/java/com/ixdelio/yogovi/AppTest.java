package com.ixdelio.yogovi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Runs the app under Robolectric against one server replacement on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("yogovi.server", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    @Before
    public void resetServer() {
        server.reset();
        screens.clear();
    }

    /** Signs in through LoginActivity as a person would; the app keeps the user for later screens. */
    public static Activity signIn(String phone, String password) {
        Activity login = start(com.ixdelio.yogovi.common.LoginActivity.class);
        type(login, R.id.login_name, phone);
        type(login, R.id.login_pwd, password);
        click(login, R.id.login_read);
        click(login, R.id.login_btn);
        return login;
    }

    /** Signs in as the seed's first user. */
    public static Activity signIn() {
        return signIn("13800000001", "a123456");
    }

    /** Runs the main looper until no request is in flight and nothing is queued. */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 10 : 5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
    }

    public static <T extends Activity> T start(Intent intent, Class<T> cls) {
        // The screen is laid out before the replies to what it asks on resume come in, as on a device.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        T a = c.create().start().postCreate(null).visible().resume().topActivityResumed(true).get();
        screens.put(a, c);
        settle();
        return a;
    }

    /** The person comes back to screen a after leaving it for another screen or app: a is paused and stopped, then restarted and resumed. */
    public static void back(Activity a) {
        screens.get(a).pause().stop().restart().resume().topActivityResumed(true);
        settle();
    }

    /** The person closes the app from the recent screens list: a is paused, stopped and destroyed. */
    public static void close(Activity a) {
        screens.get(a).pause().stop().destroy();
    }

    /** The activity that the given one started last, created and resumed. */
    public static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) return null;
        if (i.getComponent() == null) {
            i.setComponent(i.resolveActivity(from.getPackageManager()));
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            return start(i, c);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        shadowOf(a).setCurrentFocus(e);
        e.setText(text);
    }

    public static void click(Activity a, int id) {
        press(a, a.findViewById(id));
    }

    /** Types the password into the app's password dialog and confirms it. */
    public static void password(String pwd) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_userpwd_edit)).setText(pwd);
        press(d.findViewById(R.id.dialog_userpwd_confirm));
    }

    /** Opens TabActivity and taps the tab with this button id. */
    public static Activity tab(int button) {
        Activity tabs = start(TabActivity.class);
        press(tabs, tabs.findViewById(button));
        return tabs;
    }

    /** Opens TabActivity and taps its My tab. */
    static Activity myTab() {
        return tab(R.id.tab_check_rbtn_five);
    }

    /** Scrolls v into view and, a moment later, touches its middle where it shows on screen; returns the screen that touch opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T touch(Activity a, View v, String what) {
        press(a, v);
        Activity opened = next(a);
        assertNotNull("touching " + what + " opens nothing", opened);
        return (T) opened;
    }

    /** Scrolls v into view and, a moment later, touches its middle where it shows on screen. */
    public static void press(Activity a, View v) {
        while (shadowOf(a).getNextStartedActivity() != null) ; // screens opened before this touch are not its answer
        press(v);
    }

    /** Scrolls v into view and, a moment later, touches the middle of what shows of it in its window (the screen's, a dialog's or a popup's). */
    public static void press(View v) {
        press(v, 1);
    }

    /** As press, but touches twice in quick succession, the second touch before the screen has answered the first. */
    public static void pressTwice(View v) {
        press(v, 2);
    }

    private static void press(View v, int times) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // as a finger puts the screen in touch mode
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
        rest(v.getRootView());
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < times; i++, t += 100) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        // A list answers a touch on its row once the row has shown itself pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
        settle();
    }

    /** Drags a finger dy px down (up when negative) from the middle of what shows of v, and holds it still before lifting, so nothing flings. */
    public static void swipe(View v, int dy) {
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }

    /** A person touches after the screen has come to rest: time passes and frames are drawn, the first ending scroll animations, the next settling what waits for their end (a pager's page). */
    public static void rest(Activity a) {
        rest(a.getWindow().getDecorView());
    }

    private static void rest(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 2; i++) {
            root.draw(frame);
            settle();
        }
    }

    /**
     * Opens the My tab, scrolls the tile titled so into view and touches its title where it shows
     * on screen; returns the screen that touch opens.
     */
    public static <T extends Activity> T tile(String title) {
        Activity tabs = myTab();
        View v = titled(tabs.getWindow().getDecorView(), title);
        assertNotNull("no tile " + title, v);
        return touch(tabs, v, title);
    }

    /** Touches the view with this id where it shows on screen; returns the screen that touch opens. */
    public static <T extends Activity> T touch(Activity a, int id) {
        return touch(a, a.findViewById(id), a.getResources().getResourceEntryName(id));
    }

    /** Opens the My tab and touches its header view with this id (head, settings, messages, balance, points, coins). */
    public static <T extends Activity> T header(int id) {
        return touch(myTab(), id);
    }

    /** Opens the member tab and touches its view with this id (looked up in that tab, as the home tab shares some ids). */
    public static <T extends Activity> T member(int id) {
        Activity tabs = tab(R.id.tab_check_rbtn_three);
        return touch(tabs, tabs.findViewById(R.id.huiyuan_scrollView).findViewById(id), tabs.getResources().getResourceEntryName(id));
    }

    private static View titled(View v, String title) {
        if (v.getId() == R.id.grid_recy_item_name && v.isShown() && title.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = titled(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Touches row i of the list where it shows. */
    public static void pick(Activity a, int listId, int i) {
        android.widget.ListView l = a.findViewById(listId);
        press(a, l.getChildAt(i - l.getFirstVisiblePosition()));
    }

    /** The text of the last toast, whether a plain one or one with the app's own view. */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            return String.join(" ", texts(t.getView()));
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
