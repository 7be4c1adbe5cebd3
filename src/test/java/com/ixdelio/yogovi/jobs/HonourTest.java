/*
 * Checks the honour screens through the UI. For the account that signIn() uses with no arguments,
 * the honour tile opens a HonorActivity with its high content visible, and the medal page lists
 * both an earned medal and the "未获得" label. After signing in as another account, the same content
 * is hidden.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.honor.HonorActivity;

import org.junit.Test;

import java.util.List;

public class HonourTest extends AppTest {

    @Test
    public void honourPosterAndMedalsAreShown() {
        signIn();
        Activity honor = tile("我的荣誉");
        assertEquals(HonorActivity.class, honor.getClass());
        assertEquals(View.VISIBLE, honor.findViewById(R.id.honor_high_content).getVisibility());
        List<String> medals = texts(tile("我的勋章").getWindow().getDecorView());
        assertTrue(medals.toString(), medals.contains("销售之星") && medals.contains("未获得"));
        // The second account is expected to lack the level that shows honor_high_content, so the
        // view is GONE rather than INVISIBLE.
        signIn("13800000003", "c123456");
        assertEquals(View.GONE, tile("我的荣誉").findViewById(R.id.honor_high_content).getVisibility());
    }
}
