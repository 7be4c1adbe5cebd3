package com.ixdelio.yogovi.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.http.Contact;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

public class SweepS3Test extends AppTest {
    static Activity tab;
    static void in1() { tab = next(signIn()); }
    static Intent in(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }
    static String desc(Activity a) {
        StringBuilder sb = new StringBuilder(); lists(a.getWindow().getDecorView(), sb);
        return a.getClass().getSimpleName() + " -> " + texts(a.getWindow().getDecorView()) + sb + " toast=" + toast();
    }
    static Activity open(String tag, Consumer<Context> skip) {
        skip.accept(tab);
        Activity a = next(tab);
        System.out.println("SWEEP " + tag + " " + (a == null ? "NOTHING" : desc(a)));
        return a;
    }
    static <T extends Activity> T show(String tag, Class<T> c) {
        T a = start(in(c), c);
        System.out.println("SWEEP " + tag + " " + desc(a));
        return a;
    }
    static Object field(Object o, String n) { try { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o); } catch (Exception e) { throw new RuntimeException(e); } }
    static void lists(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.AdapterView) { android.widget.Adapter ad = ((android.widget.AdapterView<?>) v).getAdapter(); sb.append(" list=").append(ad == null ? -1 : ad.getCount()).append(" h=").append(v.getHeight()); }
        if (v instanceof androidx.recyclerview.widget.RecyclerView) { androidx.recyclerview.widget.RecyclerView.Adapter<?> ad = ((androidx.recyclerview.widget.RecyclerView) v).getAdapter(); sb.append(" rv=").append(ad == null ? -1 : ad.getItemCount()).append(" h=").append(v.getHeight()); }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), sb);
    }
    static void after(String tag, Activity a) {
        Activity n = next(a);
        System.out.println("SWEEP " + tag + " next=" + (n == null ? "none" : desc(n)) + " toast=" + toast() + " finishing=" + a.isFinishing());
    }

    static String fetch(String u) { try { java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(u).openConnection(); java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(); java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(); byte[] buf = new byte[4096]; int n; while ((n = in.read(buf)) > 0) b.write(buf, 0, n); return c.getResponseCode() + " " + b.toString("UTF-8"); } catch (Exception e) { return e.toString(); } }
    static void web(Activity a) { android.webkit.WebView w = findWeb(a.getWindow().getDecorView()); String u = w == null ? null : org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl(); System.out.println("SWEEP web " + u + " => " + (u == null ? "" : fetch(u).replaceAll("\\s+", " ")).substring(0, Math.min(300, u == null ? 0 : fetch(u).length()))); }
    static android.webkit.WebView findWeb(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { android.webkit.WebView l = findWeb(((ViewGroup) v).getChildAt(i)); if (l != null) return l; }
        return null;
    }
    @Test public void notice() { in1();
        web(open("swd", c -> com.ixdelio.yogovi.activity.findmodle.SmallWebDetailActivity.skipSmallWebDetailActivity(c, Contact.NOTICEDETAIL + "contentId=9921&userId=1001", "9921", "黑莓的营养价值", "黑莓的营养价值简介", null)));
        web(open("cdet", c -> com.ixdelio.yogovi.activity.contract.ContractDetailActivity.skipContractDetailActivity(c, Contact.CONTRACTDETAIL + "userId=1001")));
        web(open("cdet2", c -> com.ixdelio.yogovi.activity.contract.ContractDetailActivity.skipContractDetailActivity(c, Contact.CONTRACTDETAIL2 + "userId=1001")));
        web(open("notice1", c -> com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity.skipNoticeDetailACtivity(c, Contact.NOTICEDETAIL + "contentId=9911&userId=1001", null, null, null, null)));
        web(open("notice2", c -> com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity.skipNoticeDetailACtivity(c, Contact.RESEARCH, "青禾健康研究院", "健康喝黑莓，尽在青禾", null, "1")));
    }
    @org.junit.Ignore @Test public void duihuan() { in1(); open("duihuan", c -> com.ixdelio.yogovi.activity.homepage.DuiHuanProductActivity.skipDuiHuanProductActivity(c, "201")); }
    @org.junit.Ignore @Test public void circle() { in1(); open("circle", c -> com.ixdelio.yogovi.activity.homepage.FriendsCircleActivity.skipFriendsCircleActivity(c)); }
    @org.junit.Ignore @Test public void pingjia() { in1(); open("pingjia", c -> com.ixdelio.yogovi.activity.order.ProductDetailPingJiaListActivity.skipProductDetailPingJiaListActivity(c, "黑莓原浆 250ml×12", "101")); }
    @org.junit.Ignore @Test public void balanceDetail() { in1();
        open("bal1", c -> com.ixdelio.yogovi.activity.balance.BanlanceDetailActivity.skipBanlanceDetailActivity(c, "9601", "充值"));
        open("bal2", c -> com.ixdelio.yogovi.activity.balance.BanlanceDetailActivity.skipBanlanceDetailActivity(c, "9602", "订单支付"));
    }
    @org.junit.Ignore @Test public void rechargeSuccess() { in1();
        open("rs1", c -> com.ixdelio.yogovi.activity.balance.RechargeSuccessActivity.skipRechargeSuccessActivity(c, "9701", null, null, null));
    }
    @org.junit.Ignore @Test public void widthDrawHistory() { in1();
        Activity a = show("wdh", com.ixdelio.yogovi.activity.balance.WidthDrawHistoryActivity.class);
        androidx.viewpager.widget.ViewPager vp = a.findViewById(com.ixdelio.yogovi.R.id.width_draw_card_history_viewpager);
        for (int t = 0; t < 4; t++) { vp.setCurrentItem(t); settle(); androidx.fragment.app.Fragment f = ((java.util.List<androidx.fragment.app.Fragment>) field(a, "mFramentList")).get(t); StringBuilder sb = new StringBuilder(); if (f.getView() != null) lists(f.getView(), sb); System.out.println("SWEEP wdh tab" + t + " " + (f.getView() == null ? "noview" : texts(f.getView()) + sb.toString())); }
        open("wds", c -> com.ixdelio.yogovi.activity.balance.WidthDrawSuccessActivity.skipWidthDrawSuccessActivity(c, "9711", 0));
    }
    @org.junit.Ignore @Test public void transferMoney() { in1();
        open("tms", c -> com.ixdelio.yogovi.activity.balance.TransferMoneySuccessActivity.skipTransferMoneySuccessActivity(c, "9721", "TransferMoneyListActivity"));
        open("ntm", c -> com.ixdelio.yogovi.activity.balance.NotifyTransferMoneyActivity.skipNotifyTransferMoneyActivity(c, "9721"));
    }
    @org.junit.Ignore @Test public void freeze() { in1(); open("freeze", c -> com.ixdelio.yogovi.activity.balance.FreezeIntegalActivity.skipFreezeIntegalActivity(c)); }
    @org.junit.Ignore @Test public void bankApply() { in1(); Activity a = open("bankok", c -> com.ixdelio.yogovi.activity.balance.BankApplySuccessActivity.skipBankApplySuccessActivity(c)); }
    @org.junit.Ignore @Test public void integal() { in1();
        open("intdet", c -> com.ixdelio.yogovi.activity.my.MyIntegalDetailActivity.skipMyIntegalDetailActivity(c, "9611"));
        open("intok", c -> com.ixdelio.yogovi.activity.my.TransferMyIntegalSuccessActivity.skipMyIntegalTransferSuccessActivity(c, "9731"));
    }
    @org.junit.Ignore @Test public void guobi() { in1();
        open("gbdet", c -> com.ixdelio.yogovi.activity.my.MyGuoBiDetailActivity.skipMyGuoBiDetailActivity(c, "9621"));
        open("gbok", c -> com.ixdelio.yogovi.activity.my.TransferGuoBiSuccessActivity.skipTransferGuoBiSuccessActivity(c, "9731"));
    }
    @org.junit.Ignore @Test public void equity() { in1();
        Activity a = show("eqs", com.ixdelio.yogovi.activity.equity.MyEquityServiceActivity.class);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) { StringBuilder sb = new StringBuilder(); if (f.getView() != null) lists(f.getView(), sb); System.out.println("SWEEP eqs frag " + f.getClass().getSimpleName() + " " + (f.getView() == null ? "noview" : texts(f.getView()) + sb.toString())); }
        open("eqsd1", c -> com.ixdelio.yogovi.activity.equity.MyEquityServiceDetailActivity.skipMyEquityServiceDetailActivity(c, "9981", 0));
        open("eqsd2", c -> com.ixdelio.yogovi.activity.equity.MyEquityServiceDetailActivity.skipMyEquityServiceDetailActivity(c, "9982", 1));
        open("quyud", c -> com.ixdelio.yogovi.activity.equity.QuyuJiangliDetailActivity.skipQuyuJiangliDetailActivity(c));
    }
    @org.junit.Ignore @Test public void honor() { in1();
        Activity a = show("hl", com.ixdelio.yogovi.activity.honor.HonorLevelActivity.class);
        show("ht", com.ixdelio.yogovi.activity.honor.HonorTraineeActivity.class);
    }
    @org.junit.Ignore @Test public void small() { in1();
        Activity a = show("scl", com.ixdelio.yogovi.activity.findmodle.SmallClassListActivity.class);
        open("swd", c -> com.ixdelio.yogovi.activity.findmodle.SmallWebDetailActivity.skipSmallWebDetailActivity(c, Contact.NOTICEDETAIL + "contentId=9921&userId=1001", "9921", "黑莓的营养价值", "黑莓的营养价值简介", null));
    }
    @org.junit.Ignore @Test public void appraisals() { in1(); open("appr", c -> com.ixdelio.yogovi.activity.find.AppraisalsActivity.skipAppraisalsActivity(c)); }
    @org.junit.Ignore @Test public void qiquan() { in1();
        open("qql", c -> com.ixdelio.yogovi.activity.find.QiQuanListActivity.skipQiQuanListActivity(c));
        open("quyu", c -> com.ixdelio.yogovi.activity.find.QuYuManagerActivity.skipQuYuManagerActivity(c));
        show("dacym", com.ixdelio.yogovi.NewDacymActivity.class);
    }
    @org.junit.Ignore @Test public void message() { in1();
        open("msg1", c -> com.ixdelio.yogovi.activity.findmodle.MessageDetailActivity.skipMessageDetailActivity(c, 1));
        open("msg2", c -> com.ixdelio.yogovi.activity.findmodle.MessageDetailActivity.skipMessageDetailActivity(c, 2));
    }
    @org.junit.Ignore @Test public void personal() { in1();
        open("ecode", c -> com.ixdelio.yogovi.activity.personInfo.Ecodectivity.skipEcodectivity(c));
        open("chinfo", c -> com.ixdelio.yogovi.activity.personInfo.ChangeInfoActivity.skipChangInfoActivity(c));
        open("name1", c -> com.ixdelio.yogovi.activity.personInfo.PersonChangeNameActivity.skipPersonChangNameActivity(c, 1, "张三"));
        open("name3", c -> com.ixdelio.yogovi.activity.personInfo.PersonChangeNameActivity.skipPersonChangNameActivity(c, 3, "张三@example.com"));
        open("num", c -> com.ixdelio.yogovi.activity.personInfo.PersonNumActivity.skipPersonNumActivity(c));
        open("writeoff", c -> com.ixdelio.yogovi.activity.personInfo.WriteOffActivity.skipWriteOffActivity(c));
        open("perm", c -> com.ixdelio.yogovi.activity.my.SystemPermissionsActivity.skipSystemPermissionsActivity(c));
        open("yinsi", c -> com.ixdelio.yogovi.activity.my.YinsiActivity.skipYinsiActivity(c));
        open("about", c -> com.ixdelio.yogovi.activity.AboutUsActivity.skipAboutUsActivity(c));
        open("addr", c -> com.ixdelio.yogovi.activity.personInfo.PersonAddressActivity.skipPersonAddressActivity(c, "北京市北京市朝阳区", "建国路1号", 110000, 110100, 110105));
        open("auth", c -> com.ixdelio.yogovi.activity.personInfo.Name_authActivity.skipName_authActivity(c));
    }
    @org.junit.Ignore @Test public void contract() { in1();
        open("cdet", c -> com.ixdelio.yogovi.activity.contract.ContractDetailActivity.skipContractDetailActivity(c, Contact.CONTRACTDETAIL + "userId=1001"));
        open("cinfo", c -> com.ixdelio.yogovi.activity.contract.CompeleInfoActivity.skipCompeleInfoActivity(c));
    }
    @org.junit.Ignore @Test public void mall() { in1();
        click(tab, com.ixdelio.yogovi.R.id.tab_check_rbtn_three);
        System.out.println("SWEEP huiyuan " + desc(tab));
        open("xuhuo", c -> com.ixdelio.yogovi.activity.mall.XuHuoActivity.skipXuHuoActivity(c));
        open("toup", c -> com.ixdelio.yogovi.activity.mall.ToUpActivity.skipToUpActivity(c));
        open("raider", c -> com.ixdelio.yogovi.activity.mall.Partner_raiderActivity.skipPartner_raiderActivity(c));
    }

    static void clickAll(Activity host, View root, int... ids) {
        for (int id : ids) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); View v = root.findViewById(id); if (v == null) { System.out.println("SWEEP click " + id + " MISSING"); continue; } v.performClick(); settle(); Activity n = next(host); System.out.println("SWEEP click " + host.getResources().getResourceEntryName(id) + " vis=" + v.getVisibility() + " -> " + (n == null ? "none dialog=" + (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? null : texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())) : desc(n)) + " toast=" + toast()); }
    }
    @Test public void huiyuanClicks() { in1();
        click(tab, com.ixdelio.yogovi.R.id.tab_check_rbtn_three);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); settle();
        System.out.println("SWEEP huiyuan2 " + desc(tab));
        for (androidx.fragment.app.Fragment fr : ((androidx.fragment.app.FragmentActivity) tab).getSupportFragmentManager().getFragments()) if (fr instanceof com.ixdelio.yogovi.HuiYuanFragment) System.out.println("SWEEP xuhuo list " + field(fr, "mallLingShouBeanList"));
        int[] ids = {com.ixdelio.yogovi.R.id.linear_top1, com.ixdelio.yogovi.R.id.linear_top2, com.ixdelio.yogovi.R.id.linear_huiyuan_kucun_icon, com.ixdelio.yogovi.R.id.linear_huiyuan_tihuo_icon, com.ixdelio.yogovi.R.id.linear_huiyuan_duihuan_icon, com.ixdelio.yogovi.R.id.linear_huiyuan_kehu_icon, com.ixdelio.yogovi.R.id.shuju_more, com.ixdelio.yogovi.R.id.linear_Monthfensi, com.ixdelio.yogovi.R.id.linear_Monthorder, com.ixdelio.yogovi.R.id.shichang_quyu, com.ixdelio.yogovi.R.id.fuwufei_quyu, com.ixdelio.yogovi.R.id.linear_quyuGuanli, com.ixdelio.yogovi.R.id.kaohe_quyu, com.ixdelio.yogovi.R.id.qiquan_quyu, com.ixdelio.yogovi.R.id.linearHetong, com.ixdelio.yogovi.R.id.linearHuiBen, com.ixdelio.yogovi.R.id.imageView_sucai, com.ixdelio.yogovi.R.id.imageView_shangxueyuan, com.ixdelio.yogovi.R.id.img4, com.ixdelio.yogovi.R.id.jilu_quyu};
        View t2 = tab.findViewById(com.ixdelio.yogovi.R.id.linear_top2); System.out.println("SWEEP t2 clickable=" + t2.isClickable() + " listener=" + org.robolectric.Shadows.shadowOf(t2).getOnClickListener() + " text=" + ((android.widget.TextView) tab.findViewById(com.ixdelio.yogovi.R.id.linear_top1_textView2)).getText());
        t2.performClick(); settle(); System.out.println("SWEEP t2 next=" + org.robolectric.Shadows.shadowOf(tab).peekNextStartedActivity() + " app=" + org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        for (androidx.fragment.app.Fragment fr : ((androidx.fragment.app.FragmentActivity) tab).getSupportFragmentManager().getFragments()) if (fr instanceof com.ixdelio.yogovi.HuiYuanFragment) clickAll(tab, fr.getView(), ids);
    }
    @org.junit.Ignore @Test public void settingsClicks() { in1();
        Activity a = open("chinfo", c -> com.ixdelio.yogovi.activity.personInfo.ChangeInfoActivity.skipChangInfoActivity(c));
        clickAll(a, a.getWindow().getDecorView(), com.ixdelio.yogovi.R.id.change_info_phone, com.ixdelio.yogovi.R.id.lin_receiveAddress, com.ixdelio.yogovi.R.id.linear_aboutwe, com.ixdelio.yogovi.R.id.lin_person, com.ixdelio.yogovi.R.id.linear_fuwuxieyi, com.ixdelio.yogovi.R.id.linear_zizhi, com.ixdelio.yogovi.R.id.linear_yinsi, com.ixdelio.yogovi.R.id.linear_shengwu, com.ixdelio.yogovi.R.id.linear_feedback);
        Activity y = open("yinsi", c -> com.ixdelio.yogovi.activity.my.YinsiActivity.skipYinsiActivity(c));
        clickAll(y, y.getWindow().getDecorView(), com.ixdelio.yogovi.R.id.linear_quanxian, com.ixdelio.yogovi.R.id.linear_yinsi);
        Activity h = show("hl", com.ixdelio.yogovi.activity.honor.HonorLevelActivity.class);
        clickAll(h, h.getWindow().getDecorView(), com.ixdelio.yogovi.R.id.honor_level_pre, com.ixdelio.yogovi.R.id.honor_level_pro);
    }
    @org.junit.Ignore @Test public void qiquanFlow() { in1();
        com.ixdelio.yogovi.activity.find.QiQuanZhuanActivity zhuan = start(com.ixdelio.yogovi.activity.find.QiQuanZhuanActivity.class);
        type(zhuan, com.ixdelio.yogovi.R.id.editTextNumber, "13800000002");
        type(zhuan, com.ixdelio.yogovi.R.id.editTextName, "李四");
        type(zhuan, com.ixdelio.yogovi.R.id.editTextQiQuanNum, "30");
        click(zhuan, com.ixdelio.yogovi.R.id.goNextZhuan);
        password("a123456");
        Activity r = next(zhuan); System.out.println("SWEEP qqres " + desc(r));
        Activity l = open("qql", c -> com.ixdelio.yogovi.activity.find.QiQuanListActivity.skipQiQuanListActivity(c));
        android.widget.ListView lv = findList(l.getWindow().getDecorView());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0); settle();
        Activity d = next(l); System.out.println("SWEEP qqdet " + (d == null ? "none" : desc(d)));
    }
    static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView && v.getVisibility() == View.VISIBLE) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { android.widget.ListView l = findList(((ViewGroup) v).getChildAt(i)); if (l != null) return l; }
        return null;
    }
    @org.junit.Ignore @Test public void rowClicks() { in1();
        Activity a = show("wdh", com.ixdelio.yogovi.activity.balance.WidthDrawHistoryActivity.class);
        android.widget.ListView lv = findList(a.getWindow().getDecorView());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0); settle();
        Activity d = next(a); System.out.println("SWEEP wdhrow " + (d == null ? "none" : desc(d)));
        Activity s = show("scl", com.ixdelio.yogovi.activity.findmodle.SmallClassListActivity.class);
        lv = findList(s.getWindow().getDecorView());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0); settle();
        d = next(s); System.out.println("SWEEP sclrow " + (d == null ? "none" : desc(d)));
        Activity m = open("msg2", c -> com.ixdelio.yogovi.activity.findmodle.MessageDetailActivity.skipMessageDetailActivity(c, 1));
        lv = findList(m.getWindow().getDecorView());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0); settle();
        d = next(m); System.out.println("SWEEP msgrow " + (d == null ? "none" : desc(d)));
    }
}
