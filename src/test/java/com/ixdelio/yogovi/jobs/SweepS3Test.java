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

    @Test public void notice() { in1();
        open("notice1", c -> com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity.skipNoticeDetailACtivity(c, Contact.NOTICEDETAIL + "contentId=9911&userId=1001", null, null, null, null));
        open("notice2", c -> com.ixdelio.yogovi.activity.findmodle.NoticeDetailACtivity.skipNoticeDetailACtivity(c, Contact.RESEARCH, "青禾健康研究院", "健康喝黑莓，尽在青禾", null, "1"));
    }
    @Test public void duihuan() { in1(); open("duihuan", c -> com.ixdelio.yogovi.activity.homepage.DuiHuanProductActivity.skipDuiHuanProductActivity(c, "201")); }
    @Test public void circle() { in1(); open("circle", c -> com.ixdelio.yogovi.activity.homepage.FriendsCircleActivity.skipFriendsCircleActivity(c)); }
    @Test public void pingjia() { in1(); open("pingjia", c -> com.ixdelio.yogovi.activity.order.ProductDetailPingJiaListActivity.skipProductDetailPingJiaListActivity(c, "黑莓原浆 250ml×12", "101")); }
    @Test public void balanceDetail() { in1();
        open("bal1", c -> com.ixdelio.yogovi.activity.balance.BanlanceDetailActivity.skipBanlanceDetailActivity(c, "9601", "充值"));
        open("bal2", c -> com.ixdelio.yogovi.activity.balance.BanlanceDetailActivity.skipBanlanceDetailActivity(c, "9602", "订单支付"));
    }
    @Test public void rechargeSuccess() { in1();
        open("rs1", c -> com.ixdelio.yogovi.activity.balance.RechargeSuccessActivity.skipRechargeSuccessActivity(c, "9701", null, null, null));
    }
    @Test public void widthDrawHistory() { in1();
        Activity a = show("wdh", com.ixdelio.yogovi.activity.balance.WidthDrawHistoryActivity.class);
        androidx.viewpager.widget.ViewPager vp = a.findViewById(com.ixdelio.yogovi.R.id.width_draw_card_history_viewpager);
        for (int t = 0; t < 4; t++) { vp.setCurrentItem(t); settle(); androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(t); StringBuilder sb = new StringBuilder(); if (f.getView() != null) lists(f.getView(), sb); System.out.println("SWEEP wdh tab" + t + " " + (f.getView() == null ? "noview" : texts(f.getView()) + sb.toString())); }
        open("wds", c -> com.ixdelio.yogovi.activity.balance.WidthDrawSuccessActivity.skipWidthDrawSuccessActivity(c, "9711", 0));
    }
    @Test public void transferMoney() { in1();
        open("tms", c -> com.ixdelio.yogovi.activity.balance.TransferMoneySuccessActivity.skipTransferMoneySuccessActivity(c, "9721", "TransferMoneyListActivity"));
        open("ntm", c -> com.ixdelio.yogovi.activity.balance.NotifyTransferMoneyActivity.skipNotifyTransferMoneyActivity(c, "9721"));
    }
    @Test public void freeze() { in1(); open("freeze", c -> com.ixdelio.yogovi.activity.balance.FreezeIntegalActivity.skipFreezeIntegalActivity(c)); }
    @Test public void bankApply() { in1(); Activity a = open("bankok", c -> com.ixdelio.yogovi.activity.balance.BankApplySuccessActivity.skipBankApplySuccessActivity(c)); }
    @Test public void integal() { in1();
        open("intdet", c -> com.ixdelio.yogovi.activity.my.MyIntegalDetailActivity.skipMyIntegalDetailActivity(c, "9611"));
        open("intok", c -> com.ixdelio.yogovi.activity.my.TransferMyIntegalSuccessActivity.skipMyIntegalTransferSuccessActivity(c, "9731"));
    }
    @Test public void guobi() { in1();
        open("gbdet", c -> com.ixdelio.yogovi.activity.my.MyGuoBiDetailActivity.skipMyGuoBiDetailActivity(c, "9621"));
        open("gbok", c -> com.ixdelio.yogovi.activity.my.TransferGuoBiSuccessActivity.skipTransferGuoBiSuccessActivity(c, "9731"));
    }
    @Test public void equity() { in1();
        Activity a = show("eqs", com.ixdelio.yogovi.activity.equity.MyEquityServiceActivity.class);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) { StringBuilder sb = new StringBuilder(); if (f.getView() != null) lists(f.getView(), sb); System.out.println("SWEEP eqs frag " + f.getClass().getSimpleName() + " " + (f.getView() == null ? "noview" : texts(f.getView()) + sb.toString())); }
        open("eqsd1", c -> com.ixdelio.yogovi.activity.equity.MyEquityServiceDetailActivity.skipMyEquityServiceDetailActivity(c, "9981", 0));
        open("eqsd2", c -> com.ixdelio.yogovi.activity.equity.MyEquityServiceDetailActivity.skipMyEquityServiceDetailActivity(c, "9982", 1));
        open("quyud", c -> com.ixdelio.yogovi.activity.equity.QuyuJiangliDetailActivity.skipQuyuJiangliDetailActivity(c));
    }
    @Test public void honor() { in1();
        Activity a = show("hl", com.ixdelio.yogovi.activity.honor.HonorLevelActivity.class);
        show("ht", com.ixdelio.yogovi.activity.honor.HonorTraineeActivity.class);
    }
    @Test public void small() { in1();
        Activity a = show("scl", com.ixdelio.yogovi.activity.findmodle.SmallClassListActivity.class);
        open("swd", c -> com.ixdelio.yogovi.activity.findmodle.SmallWebDetailActivity.skipSmallWebDetailActivity(c, Contact.NOTICEDETAIL + "contentId=9921&userId=1001", "9921", "黑莓的营养价值", "黑莓的营养价值简介", null));
    }
    @Test public void appraisals() { in1(); open("appr", c -> com.ixdelio.yogovi.activity.find.AppraisalsActivity.skipAppraisalsActivity(c)); }
    @Test public void qiquan() { in1();
        open("qql", c -> com.ixdelio.yogovi.activity.find.QiQuanListActivity.skipQiQuanListActivity(c));
        open("quyu", c -> com.ixdelio.yogovi.activity.find.QuYuManagerActivity.skipQuYuManagerActivity(c));
        show("dacym", com.ixdelio.yogovi.NewDacymActivity.class);
    }
    @Test public void message() { in1();
        open("msg1", c -> com.ixdelio.yogovi.activity.findmodle.MessageDetailActivity.skipMessageDetailActivity(c, 1));
        open("msg2", c -> com.ixdelio.yogovi.activity.findmodle.MessageDetailActivity.skipMessageDetailActivity(c, 2));
    }
    @Test public void personal() { in1();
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
    @Test public void contract() { in1();
        open("cdet", c -> com.ixdelio.yogovi.activity.contract.ContractDetailActivity.skipContractDetailActivity(c, Contact.CONTRACTDETAIL + "userId=1001"));
        open("cinfo", c -> com.ixdelio.yogovi.activity.contract.CompeleInfoActivity.skipCompeleInfoActivity(c));
    }
    @Test public void mall() { in1();
        click(tab, com.ixdelio.yogovi.R.id.tab_check_rbtn_three);
        System.out.println("SWEEP huiyuan " + desc(tab));
        open("xuhuo", c -> com.ixdelio.yogovi.activity.mall.XuHuoActivity.skipXuHuoActivity(c));
        open("toup", c -> com.ixdelio.yogovi.activity.mall.ToUpActivity.skipToUpActivity(c));
        open("raider", c -> com.ixdelio.yogovi.activity.mall.Partner_raiderActivity.skipPartner_raiderActivity(c));
    }
}
