package com.ixdelio.yogovi.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.custom.*;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.HealFragmentBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class Sweeps2Test extends AppTest {
    static String all(Activity a) { return String.join("|", texts(a.getWindow().getDecorView())); }
    static void p(String tag, Activity a) { System.out.println("SWEEP " + tag + " => " + (a == null ? "null" : a.getClass().getSimpleName() + " :: " + all(a))); }
    static void tap(Activity a, int id) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); click(a, id); }
    static Intent in(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }

    @Test public void crmTabs() {
        next(signIn());
        Activity crm = start(CrmPageActivity.class);
        p("crm0", crm);
        for (int id : new int[]{R.id.rela1, R.id.rela2, R.id.rela3, R.id.rela4}) { tap(crm, id); p("week", next(crm)); }
        ListView l = crm.findViewById(R.id.crmpage_listview);
        System.out.println("SWEEP plans today " + (l.getAdapter() == null ? -1 : l.getAdapter().getCount()));
        android.view.View cal = crm.findViewById(R.id.miui10Calendar);
        float rh = 44 * crm.getResources().getDisplayMetrics().density, x = cal.getWidth() * 4.5f / 7, y = rh * 3.5f;
        System.out.println("SWEEP cal " + cal.getWidth() + "x" + cal.getHeight());
        android.view.ViewGroup root = (android.view.ViewGroup) cal.getParent();
        for (int i = 0; i < root.getChildCount(); i++) System.out.println("SWEEP child " + i + " " + root.getChildAt(i).getClass().getSimpleName() + " " + root.getChildAt(i).getHeight() + " " + root.getChildAt(i).getVisibility());
        System.out.println("SWEEP root " + root.getHeight() + " " + crm.getWindow().getDecorView().getHeight());
        cal.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, x, y, 0));
        cal.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 1, x, y, 0));
        settle();
        p("crm18", crm);
        try { System.out.println("SWEEP tz " + java.util.TimeZone.getDefault().getID() + " " + new String(new java.net.URL(Contact.TimePlan + "?uid=1001&time=2026-12-18").openStream().readAllBytes(), "UTF-8")); } catch (Exception ex) { throw new RuntimeException(ex); }
        pick(crm, R.id.crmpage_listview, 0);
        p("todo18", next(crm));
        click(crm, R.id.crmpage_jiankang);
        p("crm1", crm);
        tap(crm, R.id.go_next);
        Activity ew = next(crm);
        p("erweima", ew);
        tap(ew, R.id.saveImage);
        System.out.println("SWEEP toast " + toast());
        click(crm, R.id.crmpage_custom);
        p("crm2", crm);
        tap(crm, R.id.linear_search);
        Activity s = next(crm);
        p("search", s);
        type(s, R.id.dingdan_search_edit, "赵");
        settle();
        p("search2", s);
        ListView sl = s.findViewById(R.id.base_listview);
        sl.performItemClick(sl.getAdapter().getView(0, null, sl), 0, 0);
        settle();
        p("searchpick", next(s));
    }

    @Test public void pickerSearch() {
        next(signIn());
        Activity a = start(in(CustomAddressLisActivity.class).putExtra("type", "1").putExtra("flag", "3"), CustomAddressLisActivity.class);
        tap(a, R.id.linear_search);
        Activity s = next(a);
        p("addrsearch", s);
        type(s, R.id.address_search_edit, "张三");
        settle();
        p("addrsearch2", s);
        ListView al = s.findViewById(R.id.base_listview);
        al.getAdapter().getView(0, null, al).findViewById(R.id.custom_address_list_item).performClick();
        settle();
        System.out.println("SWEEP addrsearch finishing " + s.isFinishing() + " " + a.isFinishing());
        tap(a, R.id.custom_address_list_newaddre);
        Activity e = next(a);
        p("addaddr", e);
    }

    @Test public void jiankang() {
        next(signIn());
        Activity d = start(in(JianKangDetailActivity.class).putExtra("healthId", "9971").putExtra("fromFragment", true), JianKangDetailActivity.class);
        p("jkdetail", d);
        tap(d, R.id.seeBaoGao);
        p("baogao", next(d));
        tap(d, R.id.seeCustomDetail);
        p("cdetail", next(d));
    }

    @Test public void customer() {
        next(signIn());
        Activity c = start(in(CustomDetailActivity.class).putExtra("customerId", "9931"), CustomDetailActivity.class);
        try { java.lang.reflect.Field fb = CustomInfoFragment.class.getDeclaredField("customDetailBean"); fb.setAccessible(true);
            CustomInfoFragment cf = ((CustomDetailActivity) c).customInfoFragment;
            System.out.println("SWEEP race bean=" + fb.get(cf) + " view=" + cf.getView() + " added=" + cf.isAdded()); } catch (Exception ex) { throw new RuntimeException(ex); }
        tap(c, R.id.linear_editor);
        Activity e = next(c);
        p("edit", e);
        tap(c, R.id.linear_label);
        Activity sl = next(c);
        p("setlabel", sl);
        com.zhy.view.flowlayout.TagFlowLayout f = sl.findViewById(R.id.flowLayout);
        System.out.println("SWEEP tags " + f.getChildCount());
        f.getChildAt(1).performClick();
        settle();
        p("setlabel2", sl);
        type(e, R.id.add_cus_remark, "改过的备注");
        tap(e, R.id.add_cus_submit);
        System.out.println("SWEEP edit toast " + toast() + " " + e.isFinishing());
        Activity c2 = start(in(CustomDetailActivity.class).putExtra("customerId", "9931"), CustomDetailActivity.class);
        p("cdetail2", c2);
        Activity m = start(ManagerLabelActivity.class);
        p("mlabel", m);
    }

    @Test public void addressAndVisit() {
        next(signIn());
        Activity a = start(in(CustomAddressLisActivity.class).putExtra("type", "2").putExtra("flag", "ChangeInfoActivity"), CustomAddressLisActivity.class);
        p("addrlist", a);
        Activity v = start(in(VisitDetailActivity.class).putExtra("dailyId", "9951"), VisitDetailActivity.class);
        p("visit", v);
        Activity t = start(in(TodoDetailActivity.class).putExtra("planId", "9961"), TodoDetailActivity.class);
        p("todo", t);
        Activity h = start(in(HealQuestionListActivity.class).putExtra("titleName", "每周运动").putExtra("stringName", ""), HealQuestionListActivity.class);
        p("healq", h);
        HealFragmentBean.DataBean b = JSON.parseObject("{\"healthId\":\"9971\",\"customerId\":\"9931\",\"sleepTime\":\"23点\",\"eatRegular\":\"规律\",\"drinkHabit\":\"偶尔\",\"doSports\":\"每周2次\",\"smoking\":\"否\",\"backberryly\":1}", HealFragmentBean.DataBean.class);
        Activity eh = start(in(EditHealInfoActivity.class).putExtra("healthId", "9971").putExtra("dataBean", b), EditHealInfoActivity.class);
        p("edithealth", eh);
        tap(eh, R.id.add_cus_submit);
        System.out.println("SWEEP toast " + toast() + " finishing " + eh.isFinishing());
        tap(v, R.id.go_editor);
        p("visitedit", v);
        tap(t, R.id.go_editor);
        p("todoedit", t);
        tap(t, R.id.rela_selectCustom);
        Activity crm = next(t);
        p("pickcrm", crm);
        tap(crm, R.id.linear_search);
        Activity sc = next(crm);
        type(sc, R.id.dingdan_search_edit, "孙");
        settle();
        pick(sc, R.id.base_listview, 0);
        System.out.println("SWEEP picked " + sc.isFinishing() + crm.isFinishing());
        p("todopicked", t);
        type(t, R.id.edit_content, "送样品2");
        tap(t, R.id.go_next);
        System.out.println("SWEEP todo toast " + toast() + " " + t.isFinishing());
        type(v, R.id.edit_content, "日志2");
        tap(v, R.id.go_next);
        System.out.println("SWEEP visit toast " + toast() + " " + v.isFinishing());
        pick(h, R.id.listview, 1);
        tap(h, R.id.go_ok);
        System.out.println("SWEEP healq " + h.isFinishing());
        ListView al = a.findViewById(R.id.custom_address_list_listview);
        al.getAdapter().getView(1, null, al).findViewById(R.id.custom_list_item_edit).performClick();
        Activity ea = next(a);
        p("editaddr", ea);
        type(ea, R.id.edit_custom_address_stree, "漕溪北路3号");
        tap(ea, R.id.edit_custom_address_save);
        System.out.println("SWEEP editaddr toast " + toast() + " " + ea.isFinishing());
    }

    @Test public void web() throws Exception {
        for (String u : new String[]{Contact.AGREEMENT, Contact.SCRET, Contact.AccountNum, Contact.Licence, Contact.AlbumHtml, Contact.AudioHtml, Contact.CamereHtml,
                Contact.LocationHtml, Contact.BiometricsHtml, Contact.HelpCenter + "?userId=1001&createName=x&sources=2", Contact.OnLineKefu + "?userId=1001",
                Contact.SCHOOL + "?userId=1001&come=2", Contact.FriendsCircleHtml + "?userId=1001&come=2", Contact.KuaiDiGuiZeWeb + "?productId=1",
                Contact.ProdcutDetailQAHtml + "?userId=1001", Contact.ProdcutDetailQADetailHtml + "?id=1", Contact.HealthHtml + "?healthId=9971", Contact.HomePageSaoma + "speCode=A1"}) {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(u).openConnection();
            System.out.println("SWEEP web " + c.getResponseCode() + " " + u);
            Activity w = start(in(MyWebviewActivity.class).putExtra(Contact.LOADURL, u), MyWebviewActivity.class);
        }
    }
}
