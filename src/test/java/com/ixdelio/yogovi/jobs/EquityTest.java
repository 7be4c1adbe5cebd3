package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.equity.MyEquityDaiLingQuFragment;
import com.ixdelio.yogovi.activity.equity.MyEquityServiceActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class EquityTest extends AppTest {

    @Test
    public void claimAServiceFeeIntoTheBalance() {
        BalanceTest.home("13800000001", "a123456");
        MyEquityServiceActivity s = start(MyEquityServiceActivity.class);
        ((androidx.viewpager.widget.ViewPager) s.findViewById(R.id.equity_service_viewpager)).setCurrentItem(1);
        settle();
        ListView l = null;
        for (Fragment f : s.getSupportFragmentManager().getFragments())
            if (f instanceof MyEquityDaiLingQuFragment) l = f.getView().findViewById(R.id.base_listview);
        assertTrue(texts(l).contains("2024/04"));
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
        settle();
        Activity d = next(s);
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(Arrays.asList("120.0", "2024年04月", "确认领取")));
        click(d, R.id.service_detail_goDo);
        assertEquals("已领取", toast());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        click(d, R.id.service_detail_goDo);
        Activity balance = next(d);
        click(balance, R.id.linear_see);
        List<String> shown = texts(balance.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("+120.0", "服务费", "4120.0")));
    }
}
