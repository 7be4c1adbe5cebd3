/*
 * Drives the invoice screens end to end. It applies from the manager page, reads the result back
 * from the history list and detail page, checks the apply form's rules, and resends an issued
 * invoice by email. The static helpers are shared steps: apply fills and saves the form, and
 * confirm presses the continue button in the popup shown after a successful save. A test calls
 * confirm only after an apply whose input passes the form's checks.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.invoce.InvoiceDetailNewActivity;
import com.ixdelio.yogovi.activity.invoce.InvoiceManagerActivity;
import com.ixdelio.yogovi.activity.invoce.InvoiceSuccessActivity;
import com.ixdelio.yogovi.activity.invoce.SendEmailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class InvoiceTest extends AppTest {

    /**
     * Collects every text under the activity's decor view, so an assertion covers everything drawn
     * in its window.
     */
    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Fills the apply form with the first content, the amount and the title, then saves. */
    static Activity apply(InvoiceManagerActivity manager, String money, String title) {
        click(manager, R.id.invoice_manager_apply);
        Activity apply = next(manager);
        click(apply, R.id.invoice_new_content);
        // The content field opens a list dialog, and picking item 0 chooses the first content;
        // settle() runs before the amount is typed so that choice is in place.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        type(apply, R.id.invoice_new_money, money);
        type(apply, R.id.invoice_new_invoiceTitle, title);
        click(apply, R.id.invoice_new_save);
        // Returns the form activity so callers can read its fields or take the activity it starts.
        return apply;
    }

    static void confirm() {
        // Takes the latest popup in the application, which here is the one raised by the save in
        // apply.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        press(pop.getContentView().findViewById(R.id.receipt_gonext));
    }

    @Test
    public void applyForInvoiceAndReadItBack() {
        signIn();
        InvoiceManagerActivity manager = tile("我的发票");
        Activity apply = apply(manager, "100", "张三");
        confirm();
        Activity done = next(apply);
        assertEquals(InvoiceSuccessActivity.class, done.getClass());
        Activity history = touch(manager, R.id.invoice_manager_history);
        // shownRow returns the laid-out child, so row 0 is the first visible history entry.
        Activity detail = touch(history, PickGoodsTest.shownRow(history, R.id.invoice_history_listview, 0), "first invoice");
        assertEquals(InvoiceDetailNewActivity.class, detail.getClass());
        // The detail must show the title and amount entered in apply, with the amount prefixed by
        // ¥, plus the status text "开票中".
        assertTrue(shown(detail).containsAll(Arrays.asList("张三", "¥100", "开票中")));
    }

    @Test
    public void applyRules() {
        signIn();
        InvoiceManagerActivity manager = tile("我的发票");
        // An empty title is rejected with a toast, so confirm is not called after this apply.
        apply(manager, "100", "");
        assertEquals("请输入发票抬头", toast());
        // 100000 is typed into the amount; the form is expected to bring it down to the usable
        // amount it shows.
        Activity apply = apply(manager, "100000", "张三");
        String money = ((TextView) apply.findViewById(R.id.invoice_new_money)).getText().toString();
        String canUse = ((TextView) apply.findViewById(R.id.invoice_new_canUseMoney)).getText().toString();
        // compareTo is used instead of equals so that values such as 100 and 100.00 count as equal
        // despite their different scale.
        assertEquals(0, new BigDecimal(money).compareTo(new BigDecimal(canUse)));
    }

    @Test
    public void aDecimalAmountIsKept() {
        // guards InvoiceNewActivity: "0.5" went through Integer.valueOf and crashed the form
        signIn();
        InvoiceManagerActivity manager = tile("我的发票");
        click(manager, R.id.invoice_manager_apply);
        Activity apply = next(manager);
        click(apply, R.id.invoice_new_content);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        type(apply, R.id.invoice_new_money, "0.5");
        // The field must still read exactly 0.5 after typing, so the form neither rejected nor
        // reformatted a decimal amount.
        assertEquals("0.5", ((TextView) apply.findViewById(R.id.invoice_new_money)).getText().toString());
    }

    @Test
    public void resendIssuedInvoiceByEmail() {
        signIn();
        Activity history = touch(tile("我的发票"), R.id.invoice_manager_history);
        // onScreen searches the view pager for the visible "已开票" text, so a matching text on a
        // page beside the current one is skipped.
        Activity detail = touch(history, PickGoodsTest.onScreen(history.findViewById(R.id.invoice_history_viewpager), "已开票"), "已开票");
        assertEquals("8201", detail.getIntent().getStringExtra("recordId"));
        click(detail, R.id.invoice_detail_send);
        Activity mail = next(detail);
        assertEquals(SendEmailActivity.class, mail.getClass());
        // An address without @ and a domain is rejected first; the same activity then accepts a
        // full address, reports success and finishes.
        type(mail, R.id.send_email_address, "zhang");
        click(mail, R.id.send_email_btn);
        assertEquals("请输入正确邮箱地址", toast());
        type(mail, R.id.send_email_address, "zhang@example.com");
        click(mail, R.id.send_email_btn);
        assertEquals("发送成功", toast());
        assertTrue(mail.isFinishing());
    }
}
