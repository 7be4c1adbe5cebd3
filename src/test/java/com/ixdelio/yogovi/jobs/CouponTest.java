/*
 * Drives the coupon screens in Robolectric. One test redeems a code through the coupon dialog and
 * follows a coupon to the goods it buys. The other hosts the two order-coupon fragments directly
 * and reads their list rows for a given order total.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.my.CouponOrderAlreadyUseFragment;
import com.ixdelio.yogovi.activity.my.CouponOrderCanUseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponTest extends AppTest {

    /**
     * The dialog is taken as the latest one shown, so this must run right after the click that
     * opens it, before any other dialog appears.
     */
    static void exchange(Activity a, String code) {
        click(a, R.id.linear_duihuancoupon);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.coupon_editText)).setText(code);
        press(d.findViewById(R.id.coupon_goNext));
    }

    @Test
    public void exchangeACodeAndSeeWhatTheCouponBuys() {
        BalanceTest.home("13800000001", "a123456");
        Activity a = tile("优惠券");
        // Before redeeming, the unused count reads 1; after a successful redeem it reads 2 and the
        // new coupon's row is listed.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("未使用(1)", "满100减10")));
        exchange(a, "GIFT2024");
        assertEquals("兑换成功", toast());
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("未使用(2)", "兑换券 满150减20")));
        // The use button of the first shown row opens a page, which must list the goods that
        // coupon buys.
        press(PickGoodsTest.shownRow(a, R.id.couponListView, 0).findViewById(R.id.coupon_rightNowuse));
        assertTrue(texts(next(a).getWindow().getDecorView()).contains("黑莓果汁 300ml×24 300ml"));
        // The same code is refused the second time with another toast, so a code redeems only
        // once.
        exchange(a, "GIFT2024");
        assertEquals("该兑换码已使用", toast());
    }

    /**
     * Passes the same total as both the remaining amount and the goods total for one unit of goods
     * 101. It then builds each adapter row through getView instead of reading the ListView's
     * children, so rows that are not laid out still count. An empty adapter returns an empty list.
     */
    static List<String> orderCoupons(Fragment f, String total) {
        Bundle b = new Bundle();
        b.putString("goodsId", "101");
        b.putString("goodsNum", "1");
        b.putString("shengyuMoney", total);
        b.putString("goodsTotalPrice", total);
        f.setArguments(b);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's view exists before the list is
        // looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        ListView l = f.getView().findViewById(R.id.base_listview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) out.addAll(texts(l.getAdapter().getView(i, null, l)));
        return out;
    }

    @Test
    public void theOrderOffersOnlyTheCouponsItsTotalReaches() {
        signIn();
        // At a total of 150, "满100减10" is in the first fragment's list and the second list is
        // empty. At 50, it shows in the second list instead.
        assertTrue(orderCoupons(new CouponOrderCanUseFragment(), "150").contains("满100减10"));
        assertTrue(orderCoupons(new CouponOrderAlreadyUseFragment(), "150").isEmpty());
        assertTrue(orderCoupons(new CouponOrderAlreadyUseFragment(), "50").contains("满100减10"));
    }
}
