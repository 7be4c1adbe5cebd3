package com.ixdelio.yogovi.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.activity.order.*;
import com.ixdelio.yogovi.activity.returnsale.*;
import com.ixdelio.yogovi.activity.personInfo.*;
import com.ixdelio.yogovi.activity.my.*;
import com.ixdelio.yogovi.common.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SweepS1Test extends AppTest {
    static Intent in(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }
    static Intent route(Class<?> c, String url) { Intent i = in(c).setData(Uri.parse(url)); Uri u = Uri.parse(url); for (String n : u.getQueryParameterNames()) i.putExtra(n, u.getQueryParameter(n)); return i; }
    static <T extends Activity> T show(Intent i, Class<T> c) {
        T a = start(i, c);
        System.out.println("SWEEP " + c.getSimpleName() + " " + i.getExtras() + " -> " + texts(a.getWindow().getDecorView()) + " toast=" + toast());
        return a;
    }
    void in1() { next(signIn()); }

    @Test public void changePwdInit() { in1(); Activity a = show(in(ChangePwdInitActivity.class), ChangePwdInitActivity.class); click(a, com.ixdelio.yogovi.R.id.change_pwd_init_confirmBtn); System.out.println("SWEEP next " + next(a)); }
    @Test public void invitedSuccess() { in1(); show(in(InvitedRegisterSuccessActivity.class), InvitedRegisterSuccessActivity.class); }
    @Test public void invitedList() { in1(); show(in(InvitedRegisterListActivity.class).putExtra("ifCurrentMonth", "1"), InvitedRegisterListActivity.class); show(in(InvitedRegisterListActivity.class), InvitedRegisterListActivity.class); }
    @Test public void agreement() { show(in(RegisterAgreeMentActivity.class), RegisterAgreeMentActivity.class); }
    @Test public void confirmOrder() { in1(); show(route(ConfirmOrderActivity.class, "yogovi://confirmorder?goodsId=101&goodsNum=1"), ConfirmOrderActivity.class); }
    @Test public void ziti() { in1(); show(in(ZiTiAddressActivity.class).putExtra("orderCode", "7002"), ZiTiAddressActivity.class); }
    @Test public void freight() { in1(); show(in(FreightRuleActivity.class).putExtra("expressDetail", "<p>x</p>"), FreightRuleActivity.class); }
    @Test public void payResult() { in1(); show(route(PayResultBackActivity.class, "yogovi://x?errCode=1"), PayResultBackActivity.class); }
    @Test public void wx() { in1(); show(in(com.ixdelio.yogovi.wxapi.WXPayEntryActivity.class), com.ixdelio.yogovi.wxapi.WXPayEntryActivity.class); }
    @Test public void ali() { in1(); show(in(com.ixdelio.yogovi.walipayapi.AliPayActivity.class), com.ixdelio.yogovi.walipayapi.AliPayActivity.class); }
    @Test public void orderDetail() { in1(); show(route(OrderDetailActivity.class, "yogovi://orderdetail?orderCode=7002&sendType=2&source=payfinish"), OrderDetailActivity.class); }
    @Test public void orderDetailRetail() { in1(); show(route(OrderDetailRetailActivity.class, "yogovi://orderdetailretail?orderCode=7003&sendType=1"), OrderDetailRetailActivity.class); }
    @Test public void orderDetailNew() { in1(); for (String c : new String[]{"7001", "7002", "7003", "7004", "7005"}) show(in(OrderDetailNewActivity.class).putExtra("orderCode", c), OrderDetailNewActivity.class); }
    @Test public void retailStatus() { in1(); for (String s : new String[]{"2", "3", "4"}) show(route(RetailOrderStausListActivity.class, "yogovi://x?orderStatus=" + s), RetailOrderStausListActivity.class); }
    @Test public void stockList() { in1(); for (String s : new String[]{null, "2", "3", "4", "5"}) show(in(StockOrderListActivity.class).putExtra("type", "all").putExtra("orderStatus", s), StockOrderListActivity.class); }
    @Test public void stockFensi() { in1(); for (String f : new String[]{"All", "日", "月"}) show(in(StockOrderListFensiActivity.class).putExtra("userId", "1001").putExtra("type", "all").putExtra("fromType", f), StockOrderListFensiActivity.class); }
    @Test public void pos() { in1(); show(in(PosUpLoadActivity.class).putExtra("orderCode", "7002"), PosUpLoadActivity.class); show(in(POSExamProgressActivity.class).putExtra("orderCode", "7002"), POSExamProgressActivity.class); }
    @Test public void returnDetail() { in1(); show(in(ReturnGoodDetailActivity.class).putExtra("returnCode", "8101"), ReturnGoodDetailActivity.class); }
    @Test public void returnSuccess2() { in1(); show(in(ReturnSaleSuccess2Activity.class).putExtra("flag", 2).putExtra("payChannel", 0).putExtra("amountPayBalance", "199.0"), ReturnSaleSuccess2Activity.class); }

    static Object field(Object o, String n) { try { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o); } catch (Exception e) { throw new RuntimeException(e); } }
    @Test public void confirmPay() throws Exception {
        in1(); ConfirmOrderActivity a = show(route(ConfirmOrderActivity.class, "yogovi://confirmorder?goodsId=101&goodsNum=1"), ConfirmOrderActivity.class);
        a.findViewById(com.ixdelio.yogovi.R.id.confirm_order_custom_address_relative).performClick(); settle();
        System.out.println("SWEEP addr -> " + org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
        click(a, com.ixdelio.yogovi.R.id.caculation_total_gotopay); System.out.println("SWEEP pay toast=" + toast());
        java.lang.reflect.Method m = android.app.Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class); m.setAccessible(true);
        m.invoke(a, 278, 279, new Intent().setData(Uri.parse("x://y?data=" + Uri.encode("{\"addressCode\":\"901\",\"realname\":\"张三\",\"telphone\":\"13800000001\",\"city\":110100,\"provinceName\":\"北京市\",\"street\":\"建国路1号\"}"))));
        settle(); System.out.println("SWEEP afterAddr " + texts(a.getWindow().getDecorView()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(a, com.ixdelio.yogovi.R.id.caculation_total_gotopay); System.out.println("SWEEP pay2 toast=" + toast());
        Activity n = next(a); System.out.println("SWEEP paynext " + n + " " + (n == null ? "" : texts(n.getWindow().getDecorView())));
    }
    @Test public void invitedOk() { in1(); Activity a = show(in(InvitedRegisterSuccessActivity.class), InvitedRegisterSuccessActivity.class); click(a, com.ixdelio.yogovi.R.id.invited_register_success_btn); System.out.println("SWEEP invitedOk " + next(a) + a.isFinishing()); }
    @Test public void payBack() { in1(); org.robolectric.android.controller.ActivityController<PayResultBackActivity> c = org.robolectric.Robolectric.buildActivity(PayResultBackActivity.class, in(PayResultBackActivity.class)).create().start(); c.newIntent(route(PayResultBackActivity.class, "yogovi://x?errCode=1")); c.resume(); settle(); System.out.println("SWEEP payBack toast=" + toast() + " " + c.get().isFinishing()); }
    @Test public void posSave() { in1(); Activity a = show(in(PosUpLoadActivity.class).putExtra("orderCode", "7002"), PosUpLoadActivity.class); click(a, com.ixdelio.yogovi.R.id.pos_upload_save); System.out.println("SWEEP posSave toast=" + toast() + " " + a.isFinishing()); }
    @Test public void comboReturn() {
        Activity login = signIn(); next(login);
        OrderDetailNewActivity d = show(in(OrderDetailNewActivity.class).putExtra("orderCode", "7004"), OrderDetailNewActivity.class);
        Object bean = field(d, "dataBean");
        ComboApplyReturnActivity.skipComboApplyReturnFromOrder(d, (com.ixdelio.yogovi.model.OrderDetailNewBean.DataBean) bean, 0, 2);
        Activity a = next(d); System.out.println("SWEEP combo " + texts(a.getWindow().getDecorView()) + " toast=" + toast());
        click(a, com.ixdelio.yogovi.R.id.combo_apply_return_sumbit); System.out.println("SWEEP combo1 toast=" + toast());
        type(a, com.ixdelio.yogovi.R.id.combo_apply_return_edittext, "不想要了");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(a, com.ixdelio.yogovi.R.id.combo_apply_return_sumbit); System.out.println("SWEEP combo2 toast=" + toast());
        android.app.Dialog dl = org.robolectric.shadows.ShadowDialog.getLatestDialog(); System.out.println("SWEEP dialog " + texts(dl.getWindow().getDecorView())); dl.findViewById(com.ixdelio.yogovi.R.id.commondialog_rightbut).performClick(); settle(); System.out.println("SWEEP combo3 toast=" + toast());
        Activity n = next(a); System.out.println("SWEEP combonext " + n + " " + (n == null ? "" : texts(n.getWindow().getDecorView())));
    }
    @Test public void comboReturnDetail() { in1(); show(in(ReturnGoodDetailActivity.class).putExtra("orderCode", "7004").putExtra("comboOrder", 1), ReturnGoodDetailActivity.class); }

    static void lists(android.view.View v, StringBuilder sb) {
        if (v instanceof android.widget.ListView) { android.widget.ListAdapter ad = ((android.widget.ListView) v).getAdapter(); sb.append(" list=").append(ad == null ? -1 : ad.getCount()).append(" h=").append(v.getHeight()); }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) lists(((android.view.ViewGroup) v).getChildAt(i), sb);
    }
    @Test public void tabsWalk() {
        Activity login = signIn(); next(login);
        for (Class<? extends Activity> c : java.util.Arrays.<Class<? extends Activity>>asList(StockOrderListActivity.class, StockOrderListFensiActivity.class)) {
            Activity a = start(in(c).putExtra("userId", c == StockOrderListActivity.class ? null : "1001").putExtra("type", "all").putExtra("fromType", "All"), c);
            androidx.viewpager.widget.ViewPager vp = a.findViewById(com.ixdelio.yogovi.R.id.stockOrder_list_viewpager);
            for (int t = 0; t < 5; t++) { vp.setCurrentItem(t); settle(); StringBuilder sb = new StringBuilder(); androidx.fragment.app.Fragment f = ((java.util.List<androidx.fragment.app.Fragment>) field(a, "mFramentList")).get(t); lists(f.getView(), sb); System.out.println("SWEEP tab " + c.getSimpleName() + " " + t + sb + " " + texts(f.getView())); }
        }
        Activity a = start(in(StockOrderListActivity.class).putExtra("type", "all"), StockOrderListActivity.class);
        System.out.println("SWEEP rowclick " + OrdersTest.clickRow(a.getWindow().getDecorView(), "7001"));
        Activity d = next(a); System.out.println("SWEEP rownext " + d + " " + (d == null ? "" : texts(d.getWindow().getDecorView())));
    }

    @Test public void detailActions() {
        in1();
        Activity a = show(route(OrderDetailActivity.class, "yogovi://orderdetail?orderCode=7002&sendType=2"), OrderDetailActivity.class);
        click(a, com.ixdelio.yogovi.R.id.order_detail_pos_detail); Activity n = next(a); System.out.println("SWEEP posdetail " + n + " " + texts(n.getWindow().getDecorView()));
        Activity r = show(route(OrderDetailRetailActivity.class, "yogovi://orderdetailretail?orderCode=7001&sendType=1"), OrderDetailRetailActivity.class);
        click(r, com.ixdelio.yogovi.R.id.order_detail_retail_btn_right); n = next(r); System.out.println("SWEEP retailpay " + n + " toast=" + toast() + " " + (n == null ? "" : texts(n.getWindow().getDecorView())));
    }
}
