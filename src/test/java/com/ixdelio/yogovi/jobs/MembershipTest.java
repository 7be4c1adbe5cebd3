/*
 * Checks the member and mall tabs and the upgrade flow. It covers the tab texts for the user's
 * level and product categories, the level chooser popup, the offers page reached from the member
 * tab for a higher-level account, and an upgrade order that leads to payment.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.PayAtTimeActivity;
import com.ixdelio.yogovi.activity.mall.ToBeVIPActivity;
import com.ixdelio.yogovi.activity.mall.ToUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MembershipTest extends AppTest {

    @Test
    public void memberAndMallTabsShowTheUsersLevelAndCategories() {
        // The tab activity is taken from next(signIn()); its radio buttons switch between the tab
        // contents checked below.
        Activity tab = next(signIn());
        click(tab, R.id.tab_check_rbtn_three);
        assertTrue(texts(tab.getWindow().getDecorView()).contains("合伙人，您好"));
        click(tab, R.id.tab_check_rbtn_two);
        assertTrue(texts(tab.getWindow().getDecorView()).contains("黑莓饮品"));
        // The third tab is selected again so that jilu_quyu is clicked while that tab's content is
        // showing.
        click(tab, R.id.tab_check_rbtn_three);
        click(tab, R.id.jilu_quyu);
        // The latest popup must offer both level options, "会员" and "合伙人".
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).containsAll(java.util.Arrays.asList("会员", "合伙人")));
    }

    @Test
    public void vipLevelReachesTheVipOffersFromTheMemberTab() {
        // A second account whose level makes linear_top1 open ToBeVIPActivity.
        signIn("13800000004", "d123456");
        Activity vip = member(R.id.linear_top1);
        assertEquals(ToBeVIPActivity.class, vip.getClass());
        assertTrue(texts(vip.getWindow().getDecorView()).contains("合伙人升级套餐"));
    }

    @Test
    public void offersAreListed() {
        signIn();
        assertTrue(texts(member(R.id.linear_top2).getWindow().getDecorView()).contains("黑莓原浆"));
        // For the default account the same entry opens a page with both the rights heading and the
        // upgrade package.
        List<String> raiders = texts(member(R.id.linear_top1).getWindow().getDecorView());
        assertTrue(raiders.toString(), raiders.contains("合伙人权益") && raiders.contains("合伙人升级套餐"));
    }

    @Test
    public void upgradeOrderGoesToPayment() {
        signIn();
        ToUpActivity up = start(ToUpActivity.class);
        // Pressing the first package row updates the text view, whose first text must start with
        // "20套库存".
        press(((RecyclerView) up.findViewById(R.id.recyclerView)).getChildAt(0));
        assertTrue(texts(up.findViewById(R.id.text)).get(0).startsWith("20套库存"));
        click(up, R.id.go_next);
        assertEquals(PayAtTimeActivity.class, next(up).getClass());
    }
}
