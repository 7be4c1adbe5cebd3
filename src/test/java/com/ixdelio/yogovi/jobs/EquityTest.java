/*
 * Checks the equity screens: claiming a pending service fee into the balance, and the monthly
 * performance, search and region-reward pages. month turns a seed timestamp into the month the
 * screens show it under, so the expected texts follow the current clock.
 */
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

    /** The month ("yyyy-MM", in the app's zone) of a seed time once the server has moved the seed's times from its seedTime to now. */
    static String month(long seedMs) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM");
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08:00"));
        // The result is seedMs shifted by (now - 1797379200000), formatted in GMT+08:00. Seed
        // 1794823200000 is 2,556,000,000 ms, about 29.6 days, earlier than that constant, so it
        // lands in the month of roughly 29.6 days before now.
        return f.format(new java.util.Date(seedMs + System.currentTimeMillis() - 1797379200000L));
    }

    @Test
    public void claimAServiceFeeIntoTheBalance() {
        BalanceTest.home("13800000001", "a123456");
        MyEquityServiceActivity s = member(R.id.fuwufei_quyu);
        press(ProductTest.find(s.getWindow().getDecorView(), android.widget.TextView.class, "待领取(1)"));
        rest(s);
        ListView l = null;
        // Walks the fragment manager's fragments to find the pending-claim fragment; the list
        // stays null if no such fragment is attached.
        for (Fragment f : s.getSupportFragmentManager().getFragments())
            if (f instanceof MyEquityDaiLingQuFragment) l = f.getView().findViewById(R.id.base_listview);
        // The list shows the month as "yyyy/MM", while the detail shows it with 年 and 月 in place
        // of the dash and at the end.
        String m = month(1794823200000L), shownMonth = m.replace("-", "年") + "月";
        assertTrue(texts(l).contains(m.replace("-", "/")));
        press(l.getChildAt(0));
        Activity d = next(s);
        assertTrue(texts(d.getWindow().getDecorView()).containsAll(Arrays.asList("120.0", shownMonth, "确认领取")));
        click(d, R.id.service_detail_SeeDetail);
        assertTrue(texts(next(d).getWindow().getDecorView()).containsAll(Arrays.asList(shownMonth, "零售奖励", "120.00")));
        // The system clock is moved forward one second before each goDo tap, so the two taps are a
        // second apart in app time. The first tap claims the fee; the second opens the balance
        // list.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        click(d, R.id.service_detail_goDo);
        assertEquals("已领取", toast());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        click(d, R.id.service_detail_goDo);
        assertEquals(com.ixdelio.yogovi.activity.balance.BalanceListActivity.class, next(d).getClass());
        // The balance list must show the 120.0 credit as a service fee, with the total at 4120.0.
        assertTrue(BalanceTest.shown(BalanceTest.balance()).containsAll(Arrays.asList("+120.0", "服务费", "4120.0")));
    }

    @Test
    public void marketByMonthAndRegionRewards() {
        BalanceTest.home("13800000001", "a123456");
        Activity equity = tile("我的权益");
        assertTrue(texts(equity.getWindow().getDecorView()).containsAll(Arrays.asList("合伙人", "3,000.00")));
        Activity detail = touch(equity, R.id.my_equity_detail);
        String m = month(1794823200000L);
        // Both comparison texts take their month numbers from m through YearMonth. For January,
        // minusMonths(1) wraps the year and the first text reads "较 12月份", while the year-ago text
        // reuses January's number.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(m, "1200.00",
                "较 " + java.time.YearMonth.parse(m).minusMonths(1).getMonthValue() + "月份 增长了100.00 (10%)", "较去年 " + java.time.YearMonth.parse(m).getMonthValue() + "月份 增长了500.00 (20%)")));
        pick(detail, R.id.my_equity_detail_monthList, 0);
        assertTrue(texts(next(detail).getWindow().getDecorView()).containsAll(Arrays.asList(m.replace("-", "年") + "月", "零售奖励", "120.00")));
        click(detail, R.id.my_equity_detail_search_relative);
        List<String> found = texts(detail.getWindow().getDecorView());
        // After the search, this month's result replaces the list, showing 30.00 and no longer
        // 120.00.
        assertTrue(found.toString(), found.containsAll(Arrays.asList("本月业绩", "重新查询", "零售奖励", "30.00")) && !found.contains("120.00"));
        Activity region = touch(member(R.id.linear_quyuGuanli), R.id.rela_jiangliJiHui);
        assertTrue(texts(region.getWindow().getDecorView()).containsAll(Arrays.asList("2次", "黑莓原浆 250ml×12")));
        assertTrue(texts(touch(region, R.id.linear_jihui).getWindow().getDecorView()).containsAll(Arrays.asList("区域奖励发放", "+1")));
    }
}
