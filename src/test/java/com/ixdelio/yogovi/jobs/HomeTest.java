/*
 * Checks the home screen and the pages it links to: banner, notice, hot goods, combos, activities,
 * circle, categories, messages, search, the exchange area, member upgrade and brand pages. Most
 * tests start from next(signIn()) and assert on the flattened texts that shown returns. Some pages
 * are started directly with an Intent carrying the id or link they need.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.BrandHistoryActivity;
import com.ixdelio.yogovi.activity.findmodle.MessageActivity;
import com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity;
import com.ixdelio.yogovi.activity.homepage.DuiHuanPrefectureActivity;
import com.ixdelio.yogovi.activity.homepage.DuiHuanProductActivity;
import com.ixdelio.yogovi.activity.homepage.DuiHuanStockActivity;
import com.ixdelio.yogovi.activity.homepage.FriendsCircleActivity;
import com.ixdelio.yogovi.activity.homepage.HomePageSearchActivity;
import com.ixdelio.yogovi.activity.homepage.RexiaoActivity;
import com.ixdelio.yogovi.activity.homepage.TimeLimitActivity;
import com.ixdelio.yogovi.activity.homepage.UpHuiYuanActivity;
import com.ixdelio.yogovi.activity.homepage.ZuHeListActivity;
import com.ixdelio.yogovi.activity.order.ConfirmOrderRetailAddShopActivity;
import com.ixdelio.yogovi.activity.order.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

public class HomeTest extends AppTest {

    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void countdownsStopWhenTheHomeScreenCloses() {
        // Fault: the activity countdowns kept running into the closed screen's views, and the one that
        // ended called back into the closed page.
        Activity tab = next(signIn());
        // The first row's seconds view is kept before closing, so it can still be read after the
        // screen is gone.
        TextView seconds = ((ListView) tab.findViewById(R.id.huodong_listView)).getChildAt(0).findViewById(R.id.secondtime);
        close(tab);
        String shown = seconds.getText().toString();
        // Three seconds of main-looper idle would move a running countdown, so unchanged text
        // proves the timers stopped with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, seconds.getText().toString());
    }

    @Test
    public void homeShowsTheShopAndOpensItsPages() {
        Activity tab = next(signIn());
        List<String> home = shown(tab);
        assertTrue(home.toString(), home.contains("五一发货通知") && home.contains("黑莓尝鲜组合") && home.contains("立减40元")
                && home.contains("黑莓原浆 250ml×12 250ml"));

        Activity banner = touch(tab, R.id.banner1);
        assertEquals(ProductDetailActivity.class, banner.getClass());
        // Each link is checked by the id its Intent carries, here goods 101, notice 9911 and combo
        // 401.
        assertEquals("101", banner.getIntent().getStringExtra("goodsId"));

        Activity notice = touch(tab, R.id.linear_news);
        assertEquals(NoticeDetailACtivity.class, notice.getClass());
        assertTrue(notice.getIntent().getStringExtra("loadUrl").contains("contentId=9911"));

        Activity hot = touch(tab, R.id.baokuanMore);
        assertEquals(RexiaoActivity.class, hot.getClass());
        assertTrue(shown(hot).contains("黑莓原浆 500ml×6 500ml"));

        Activity combos = touch(tab, R.id.zuhe_more);
        assertEquals(ZuHeListActivity.class, combos.getClass());
        assertTrue(shown(combos).contains("黑莓尝鲜组合"));
        // The first combo row gives two targets: its name opens the product detail, and its buy
        // button opens the order-confirm screen.
        View combo = ((ListView) tab.findViewById(R.id.zuhe_listView)).getChildAt(0);
        Activity comboPage = touch(tab, combo.findViewById(R.id.zuhe_name), "套餐名");
        assertEquals(ProductDetailActivity.class, comboPage.getClass());
        assertEquals("401", comboPage.getIntent().getStringExtra("comboId"));
        assertEquals(ConfirmOrderRetailAddShopActivity.class, touch(tab, combo.findViewById(R.id.zuhe_buy), "购买").getClass());

        Activity one = touch(tab, ((ListView) tab.findViewById(R.id.huodong_listView)).getChildAt(0), "活动");
        assertEquals(ProductDetailActivity.class, one.getClass());
        assertTrue(shown(one).contains("限时特惠 黑莓礼盒 礼盒装"));

        Activity circle = touch(tab, R.id.linearLayout1);
        assertEquals(FriendsCircleActivity.class, circle.getClass());
        assertTrue(shown(circle).contains("今日推荐：黑莓原浆"));
        // The two category shortcuts must pass categories 11 and 12.
        assertEquals("11", touch(tab, R.id.linearLayout3).getIntent().getStringExtra("categoryId"));
        assertEquals("12", touch(tab, R.id.linearLayout4).getIntent().getStringExtra("categoryId"));
        assertEquals(MessageActivity.class, touch(tab, R.id.message_rela).getClass());
    }

    @Test
    public void titleBarIsOpaqueAgainBackAtTheTop() {
        // Fault: the title bar kept its 0.8 alpha after the page was scrolled back to the top.
        Activity tab = next(signIn());
        View page = tab.findViewById(R.id.scrollview), bar = tab.findViewById(R.id.home_title_linear);
        // Swiping away from the top sets the bar's alpha to 0.8. Swiping back must restore exactly
        // 1.0, hence the zero tolerance.
        swipe(page, -300);
        assertEquals(0.8f, bar.getAlpha(), 0.01);
        swipe(page, 300);
        assertEquals(1.0f, bar.getAlpha(), 0);
    }

    @Test
    public void timeLimitListsTheActivityGoods() {
        next(signIn());
        // TimeLimitActivity needs activityId 301 in its Intent to load that activity's goods.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TimeLimitActivity.class).putExtra("activityId", "301");
        Activity a = start(i, TimeLimitActivity.class);
        assertTrue(shown(a).contains("限时特惠 黑莓礼盒 礼盒装"));
        pick(a, R.id.listview, 0);
        assertEquals("104", next(a).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void searchFindsGoodsByNameAndByTheDefaultWord() {
        Activity tab = next(signIn());
        assertEquals("黑莓", ((TextView) tab.findViewById(R.id.searchText)).getText().toString());
        Activity s = touch(tab, R.id.linear_search);
        assertEquals(HomePageSearchActivity.class, s.getClass());
        // Searching with an empty field uses the default word "黑莓" and lists the 500ml goods.
        // Typing "果汁" must narrow the results so that goods drop out.
        click(s, R.id.text_search);
        assertTrue(shown(s).toString(), shown(s).toString().contains("黑莓原浆 500ml"));
        type(s, R.id.product_search_edit, "果汁");
        click(s, R.id.text_search);
        List<String> l = shown(s);
        assertTrue(l.toString(), l.toString().contains("黑莓果汁") && !l.toString().contains("黑莓原浆 500ml"));
    }

    @Test
    public void exchangeAreaLeadsToTheStockExchange() {
        next(signIn());
        Activity area = member(R.id.linear_huiyuan_duihuan_icon);
        assertEquals(DuiHuanPrefectureActivity.class, area.getClass());
        assertTrue(shown(area).contains("黑莓原浆"));
        pick(area, R.id.listview, 0);
        Activity stock = next(area);
        assertEquals(DuiHuanStockActivity.class, stock.getClass());
        List<String> l = shown(stock);
        assertTrue(l.toString(), l.contains("原浆换果汁") && l.contains("黑莓果汁"));

        // The exchange product page is started directly with id 201.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DuiHuanProductActivity.class).putExtra("duihuanProductId", "201");
        assertTrue(shown(start(i, DuiHuanProductActivity.class)).contains("原浆换果汁"));
    }

    @Test
    public void memberUpgradeAndBrandPagesShowTheirContent() {
        next(signIn());
        assertTrue(shown(start(UpHuiYuanActivity.class)).contains("合伙人升级套餐"));
        // The brand page reads its classify and dictionary parameters from the Intent's data URI,
        // not from extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BrandHistoryActivity.class)
                .setData(Uri.parse("yogovi://brand?contentClassify=1&dictValues=brandType"));
        List<String> l = shown(start(i, BrandHistoryActivity.class));
        assertTrue(l.toString(), l.contains("品牌故事") && l.contains("品牌故事一"));
    }
}
