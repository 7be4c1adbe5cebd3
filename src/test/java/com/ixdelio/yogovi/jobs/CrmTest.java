/*
 * Walks the CRM screens from a signed-in start: adding and filtering customers, the detail and
 * edit pages, visit logs, to-dos, the calendar and labels. Small static helpers wrap the repeated
 * gestures. all flattens a screen to one string for assertions, pop and pickDate handle popups and
 * date pickers, and customer opens a named customer. planTodo fills the to-do form, and touchDay
 * turns a date into a tap on the calendar grid.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.custom.CreateTodoActivity;
import com.ixdelio.yogovi.activity.custom.CreateVisitActivity;
import com.ixdelio.yogovi.activity.custom.ManagerLabelActivity;
import com.lzy.okgo.OkGo;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Request;


public class CrmTest extends AppTest {

    /**
     * Joining with "|" means a contains check also proves the pieces sit next to each other in
     * view order, as in "当前客户3人|李四|13900000000".
     */
    private static String all(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    private static PopupWindow pop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Accepts the picker with its positive button, so the chosen value is whatever date it opened
     * on.
     */
    private static void pickDate(Activity a, int row) {
        click(a, row);
        press(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The CRM screen's customer list, then the customer's row. */
    private static Activity customer(String name) {
        Activity crm = tile("客户管理");
        click(crm, R.id.crmpage_custom);
        assertTrue(OrdersTest.clickRow(crm.getWindow().getDecorView(), name));
        return next(crm);
    }

    @Test
    public void addedCustomerIsListed() {
        next(signIn());
        Activity crm = tile("客户管理");
        click(crm, R.id.crmpage_custom);
        click(crm, R.id.linear_add);
        Activity add = next(crm);
        // A submit with no name is refused first; after the name and phone are typed, the save
        // shows a confirm popup whose OK button must finish the add screen.
        click(add, R.id.add_cus_submit);
        assertEquals("请填写用户姓名", toast());
        type(add, R.id.add_cus_name, "李四");
        type(add, R.id.add_cus_phone, "13900000000");
        click(add, R.id.add_cus_submit);
        press(pop().getContentView().findViewById(R.id.go_ok));
        assertTrue(add.isFinishing());
        // The tile is opened again so the list is read fresh. The count text followed directly by
        // 李四 shows three customers with the new one in the first row.
        crm = tile("客户管理");
        click(crm, R.id.crmpage_custom);
        assertTrue(all(crm), all(crm).contains("当前客户3人|李四|13900000000"));
        click(crm, R.id.crmpage_jiankang);
        assertTrue(all(crm), all(crm).contains("客户：李四 13900000000"));
    }

    @Test
    public void tagFilterStaysAfterOpeningACustomer() {
        // Fault: coming back from a customer dropped the customer tab's tag filter.
        next(signIn());
        Activity crm = tile("客户管理");
        click(crm, R.id.crmpage_custom);
        press(crm, ProductTest.find(crm.findViewById(R.id.flowLayout), TextView.class, "意向客户"));
        assertTrue(all(crm), all(crm).contains("当前客户1人|赵先生"));
        assertTrue(OrdersTest.clickRow(crm.getWindow().getDecorView(), "赵先生"));
        next(crm);
        back(crm);
        // After returning from the customer, a pull of 300 on the refresh view reloads the list.
        // The tag filter must still keep one customer and leave the other out.
        swipe(crm.findViewById(R.id.base_refresh), 300);
        assertTrue(all(crm), all(crm).contains("当前客户1人|赵先生") && !all(crm).contains("孙女士"));
    }

    @Test
    public void customerDetailShowsTheRecord() {
        next(signIn());
        String shown = all(customer("赵先生"));
        assertTrue(shown, shown.contains("赵先生|") && shown.contains("|13900000001|") && shown.contains("介绍了黑莓原浆，客户有兴趣"));
    }

    @Test
    public void editWithoutANewRegionPickKeepsTheRegionCodes() throws Exception {
        // Fault: saving an edit without picking the region again sent blank region codes.
        next(signIn());
        Activity c = customer("赵先生");
        Activity edit = touch(c, R.id.linear_editor);
        click(edit, R.id.add_cus_submit);
        assertTrue(edit.isFinishing());
        // Reads the stored record straight from the server with OkGo's OkHttpClient, around the
        // screens. The base address comes from the yogovi.server system property, and the raw body
        // serves as the assertion message.
        String stored = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("yogovi.server") + "crm/customer/detail?customerId=9931").build()).execute().body().string();
        JSONObject data = JSON.parseObject(stored).getJSONObject("data");
        // The province, city and area codes are joined with "|" and must equal the customer's
        // existing codes after an edit that never touched the region.
        assertEquals(stored, "110000|110100|110105", data.getString("provinceCode") + "|" + data.getString("cityCode") + "|" + data.getString("areaCode"));
    }

    @Test
    public void visitIsLoggedAndListed() {
        next(signIn());
        Activity c = customer("赵先生");
        // The visit-log tab must be selected first; the add button then has to open
        // CreateVisitActivity, as asserted below.
        press(ProductTest.find(c.getWindow().getDecorView(), TextView.class, "拜访日志"));
        Activity visit = touch(c, R.id.go_add);
        assertEquals(CreateVisitActivity.class, visit.getClass());
        click(visit, R.id.go_next);
        assertEquals("请输入日志内容", toast());
        type(visit, R.id.edit_content, "回访口感");
        click(visit, R.id.rela_visitType);
        Activity types = next(visit);
        ListView l = types.findViewById(R.id.listview);
        // The first visit type is picked by pressing the list's first child view, so that row must
        // already be laid out.
        press(l.getChildAt(0));
        pickDate(visit, R.id.rela_visitTime);
        click(visit, R.id.go_next);
        assertEquals("提交成功", toast());
        Activity list = touch(tile("客户管理"), R.id.linear_visitlog);
        assertTrue(all(list), all(list).contains("回访口感"));
    }

    /** Plans a to-do for the customer 赵先生 at the picker's first time, now. */
    private static void planTodo(String content) {
        Activity c = customer("赵先生");
        click(c, R.id.common_title_right_linear);
        press(pop().getContentView().findViewById(R.id.visit_custom));
        Activity todo = next(c);
        assertEquals(CreateTodoActivity.class, todo.getClass());
        type(todo, R.id.edit_content, content);
        pickDate(todo, R.id.rela_endTime);
        // With content and an end time but no reminder, the submit is refused. Picking a reminder
        // below, the option at index 1, is therefore required.
        click(todo, R.id.go_next);
        assertEquals("请选择提醒时间", toast());
        click(todo, R.id.rela_remind);
        Activity remind = next(todo);
        ListView l = remind.findViewById(R.id.noScollListView);
        press(l.getChildAt(1));
        click(todo, R.id.go_next);
        assertEquals("提交成功", toast());
    }

    /** Touches the day's cell on the CRM page's calendar, whose month shows that day. */
    private static void touchDay(Activity crm, LocalDate day) {
        View cal = crm.findViewById(R.id.miui10Calendar);
        // first is the Monday on or before the 1st, because Joda numbers Monday 1 to Sunday 7. i
        // counts days from it, giving column i % 7 and row i / 7. For example, if the 1st is a
        // Wednesday (3), first is two days earlier, and the 10th gives i = 11, column 4, row 1.
        LocalDate first = day.withDayOfMonth(1).minusDays(day.withDayOfMonth(1).getDayOfWeek() - 1);
        int i = Days.daysBetween(first, day).getDays();
        // Each cell is a seventh of the calendar's width and 44 dp tall. Rows are shifted down by
        // one cell height, so the calendar's top band is skipped.
        float w = cal.getWidth() / 7f, h = 44 * crm.getResources().getDisplayMetrics().density;
        Rect cell = new Rect((int) (w * (i % 7)), (int) (h * (i / 7 + 1)), (int) (w * (i % 7 + 1)), (int) (h * (i / 7 + 2)));
        // Scrolling the cell into view and resting before reading the calendar's window location
        // keeps the tap coordinates current.
        cal.requestRectangleOnScreen(new Rect(cell), true);
        rest(crm);
        int[] at = new int[2];
        cal.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // Down and up go to the root view at the calendar's window position plus the cell centre,
        // so the touch passes through normal dispatch like a real tap.
        cal.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + cell.exactCenterX(), at[1] + cell.exactCenterY(), 0));
        cal.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + cell.exactCenterX(), at[1] + cell.exactCenterY(), 0));
        settle();
    }

    @Test
    public void todoIsPlannedAndListed() {
        next(signIn());
        planTodo("寄送新品");
        Activity list = touch(tile("客户管理"), R.id.rela_next);
        // The list must open with its heading followed by the expired group, and must include the
        // new to-do.
        assertTrue(all(list), all(list).startsWith("待办事项|已过期|") && all(list).contains("寄送新品"));
    }

    @Test
    public void aPickedDayKeepsItsOwnPlansWhenThePageComesBack() {
        // Fault: coming back to the page listed today's plans under another picked day.
        next(signIn());
        planTodo("今日回访");
        Activity crm = tile("客户管理");
        assertTrue(all(crm), all(crm).contains("今日回访"));
        LocalDate today = new LocalDate();
        // Picks tomorrow, or yesterday on the month's last day, so the picked day stays inside the
        // month the calendar already shows.
        touchDay(crm, today.getDayOfMonth() == today.dayOfMonth().getMaximumValue() ? today.minusDays(1) : today.plusDays(1));
        assertTrue(all(crm), !all(crm).contains("今日回访"));
        // Leaving through rela1 and coming back must not put today's plan back under the picked
        // day.
        press(crm, crm.findViewById(R.id.rela1));
        back(crm);
        assertTrue(all(crm), !all(crm).contains("今日回访"));
    }

    @Test
    public void labelIsAddedInManagement() {
        next(signIn());
        Activity crm = tile("客户管理");
        click(crm, R.id.crmpage_custom);
        ViewGroup tags = crm.findViewById(R.id.flowLayout);
        // The last chip in the tag flow layout opens tag management.
        Activity m = touch(crm, tags.getChildAt(tags.getChildCount() - 1), "管理");
        assertEquals(ManagerLabelActivity.class, m.getClass());
        click(m, R.id.add_label);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.crm_edit)).setText("老朋友");
        press(d.findViewById(R.id.crm_rightbut));
        assertEquals("添加成功", toast());
        assertTrue(all(m), all(m).contains("老朋友"));
    }

    @Test
    public void deselectingATagKeepsTheTagEndingInItsName() {
        // Fault: deselecting a tag also cut its name from the end of another chosen tag's name.
        next(signIn());
        Activity c = customer("赵先生");
        Activity label = touch(c, R.id.linear_label);
        click(label, R.id.edittext);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.crm_edit)).setText("客户");
        press(d.findViewById(R.id.crm_rightbut));
        click(label, R.id.common_title_left_linear);
        back(c);
        label = touch(c, R.id.linear_label);
        TextView tag = ProductTest.find(label.findViewById(R.id.flowLayout), TextView.class, "客户");
        // Two presses select and then deselect "客户". The field must keep "意向客户", whose name ends
        // in the deselected one.
        press(label, tag);
        press(label, tag);
        assertEquals("意向客户,输入标签", ((TextView) label.findViewById(R.id.edittext)).getText().toString());
    }
}
