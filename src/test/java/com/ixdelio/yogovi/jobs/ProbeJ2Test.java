package com.ixdelio.yogovi.jobs;

import android.app.Activity;
import android.content.Intent;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.activity.homepage.*;
import com.ixdelio.yogovi.activity.order.*;
import com.ixdelio.yogovi.activity.BrandHistoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProbeJ2Test extends AppTest {
    static Intent i(Class<?> c, String... kv) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }
    void p(String name, Intent in, Class<? extends Activity> c) {
        try {
            Activity a = start(in, c);
            System.out.println("PROBE " + name + " " + texts(a.getWindow().getDecorView()));
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " FAIL " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void probe() {
        next(signIn());
        p("notice", i(NoticeDetailACtivity.class, "loadUrl", "http://127.0.0.1:" + server.port() + "/h5/notice?contentId=9911"), NoticeDetailACtivity.class);
        p("timelimit", i(TimeLimitActivity.class, "activityId", "301"), TimeLimitActivity.class);
        p("zuhe", i(ZuHeListActivity.class), ZuHeListActivity.class);
        p("rexiao", i(RexiaoActivity.class), RexiaoActivity.class);
        p("dhpref", i(DuiHuanPrefectureActivity.class), DuiHuanPrefectureActivity.class);
        p("dhprod", i(DuiHuanProductActivity.class, "duihuanProductId", "201"), DuiHuanProductActivity.class);
        p("dhstock", i(DuiHuanStockActivity.class, "ruleId", "9501"), DuiHuanStockActivity.class);
        p("friends", i(FriendsCircleActivity.class), FriendsCircleActivity.class);
        p("search", i(HomePageSearchActivity.class, "defaultWords", "黑莓"), HomePageSearchActivity.class);
        p("uphuiyuan", i(UpHuiYuanActivity.class), UpHuiYuanActivity.class);
        p("brand", i(BrandHistoryActivity.class), BrandHistoryActivity.class);
        p("detail", i(ProductDetailActivity.class, "goodsId", "101"), ProductDetailActivity.class);
        p("detailcombo", i(ProductDetailActivity.class, "comboId", "401"), ProductDetailActivity.class);
        p("detailact", i(ProductDetailActivity.class, "goodsId", "104", "fromHuoDongActivityId", "301"), ProductDetailActivity.class);
        p("pingjia", i(ProductDetailPingJiaListActivity.class, "goodsName", "x", "goodsId", "101"), ProductDetailPingJiaListActivity.class);
        p("appraisals", i(ProductAppraisalsActivity.class, "orderCode", "7004"), ProductAppraisalsActivity.class);
        p("cart", i(AddShopListActivity.class), AddShopListActivity.class);
    }
}
