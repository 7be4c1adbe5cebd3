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
import com.ixdelio.yogovi.util.TimeUtil;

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
        assertEquals(com.ixdelio.yogovi.activity.balance.BalanceListActivity.class, next(d).getClass());
        assertTrue(BalanceTest.shown(BalanceTest.balance()).containsAll(Arrays.asList("+120.0", "服务费", "4120.0")));
    }

    @Test
    public void marketByMonthAndRegionRewards() {
        BalanceTest.home("13800000001", "a123456");
        Activity equity = tile("我的权益");
        assertTrue(texts(equity.getWindow().getDecorView()).containsAll(Arrays.asList("合伙人", "3,000.00")));
        click(equity, R.id.my_equity_detail);
        Activity detail = next(equity);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("1200.00", "较 3月份 增长了100.00 (10%)")));
        click(detail, R.id.my_equity_detail_search_relative);
        List<String> found = texts(detail.getWindow().getDecorView());
        assertTrue(found.toString(), found.contains("重新查询"));
        pick(detail, R.id.my_equity_detail_monthList, 0);
        List<String> month = texts(next(detail).getWindow().getDecorView());
        assertTrue(month.containsAll(Arrays.asList("零售奖励", "120.00")));
        // This month's query lists the seed's settlement only when its month is this month.
        assertEquals(month.contains(TimeUtil.getCurrentTime("yyyy年MM月")), found.contains("零售奖励"));
        Activity region = start(com.ixdelio.yogovi.activity.equity.QuyuJiangLiActivity.class);
        assertTrue(texts(region.getWindow().getDecorView()).containsAll(Arrays.asList("2次", "黑莓原浆 250ml×12")));
        click(region, R.id.linear_jihui);
        assertTrue(texts(next(region).getWindow().getDecorView()).containsAll(Arrays.asList("区域奖励发放", "+1")));
    }
}
