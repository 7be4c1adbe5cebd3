/*
 * Signs in and switches through the bottom tabs in turn, checking one text each page is expected
 * to show; the home page is checked first without a click.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;

import org.junit.Test;

public class TabsTest extends AppTest {

    private static void shows(Activity tabs, int button, String text) {
        // A button of 0 means stay on the tab already shown.
        if (button != 0) click(tabs, button);
        assertTrue(text, texts(tabs.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void eachTabShowsItsPage() {
        Activity tabs = next(signIn());
        shows(tabs, 0, "黑莓尝鲜组合");
        shows(tabs, R.id.tab_check_rbtn_two, "黑莓原浆");
        shows(tabs, R.id.tab_check_rbtn_three, "合伙人，您好");
        shows(tabs, R.id.tab_check_rbtn_four, "共1件商品");
        shows(tabs, R.id.tab_check_rbtn_five, "张三");
    }
}
