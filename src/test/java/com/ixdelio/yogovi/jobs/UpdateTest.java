/*
 * Checks the update prompt. The installed version is lowered, the dialog shown after sign-in must
 * give version "1.0.0", its notes and the update button, and once closed with version_Del it must
 * not return when the tabs start again.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.TabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class UpdateTest extends AppTest {

    private static void installOlderVersion() {
        // Edits Robolectric's package record for the app in place, setting versionCode 0 and name
        // "0.9.0", so the app reads a lower installed version.
        PackageInfo p = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        p.versionCode = 0;
        p.versionName = "0.9.0";
    }

    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is showing and its version_Code view has text; no dialog,
        // a hidden one or any other dialog gives null.
        TextView v = d == null || !d.isShowing() ? null : d.findViewById(R.id.version_Code);
        return v != null && v.length() > 0 ? d : null;
    }

    @Test
    public void newerVersionOffersTheUpdateUntilSkipped() {
        installOlderVersion();
        next(signIn());
        Dialog d = shownDialog();
        assertEquals("1.0.0", ((TextView) d.findViewById(R.id.version_Code)).getText().toString());
        assertEquals("修复已知问题", ((TextView) d.findViewById(R.id.version_Desc)).getText().toString());
        assertEquals("立即更新", ((TextView) d.findViewById(R.id.versionchecklib_version_dialog_commit)).getText().toString());
        press(d.findViewById(R.id.version_Del));
        assertFalse(d.isShowing());
        // Clears the recorded dialogs so the latest dialog after the restart can only be one shown
        // by that start.
        ShadowDialog.reset();
        start(TabActivity.class);
        assertEquals(null, shownDialog());
    }
}
