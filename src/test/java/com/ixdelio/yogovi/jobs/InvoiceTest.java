package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.invoce.InvoiceManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class InvoiceTest extends AppTest {

    @Test
    public void applyForInvoice() {
        signIn();
        InvoiceManagerActivity manager = start(InvoiceManagerActivity.class);
        click(manager, R.id.invoice_manager_apply);
        Activity apply = next(manager);
        System.out.println("A " + apply + " " + toast() + " " + texts(apply.getWindow().getDecorView()));
        click(apply, R.id.invoice_new_content);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        type(apply, R.id.invoice_new_money, "100");
        type(apply, R.id.invoice_new_invoiceTitle, "张三");
        type(apply, R.id.invoice_new_receive_email, "a@b.cn");
        click(apply, R.id.invoice_new_save);
        System.out.println("A2 " + toast() + " " + texts(apply.getWindow().getDecorView()));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("POP " + pop + (pop == null ? "" : texts(pop.getContentView())));
        pop.getContentView().findViewById(R.id.receipt_gonext).performClick();
        settle();
        Activity done = next(apply);
        System.out.println("DONE " + done + " " + toast() + " " + texts(done.getWindow().getDecorView()));
        click(manager, R.id.invoice_manager_history);
        Activity hist = next(manager);
        System.out.println("H " + hist + " " + toast() + " " + texts(hist.getWindow().getDecorView()));
        android.widget.ListView l = hist.findViewById(R.id.invoice_history_listview);
        l.performItemClick(l, 0, 0);
        settle();
        Activity det = next(hist);
        System.out.println("DET " + det + " " + toast() + " " + texts(det.getWindow().getDecorView()));
        l.performItemClick(l, 1, 0);
        settle();
        det = next(hist);
        System.out.println("DET2 " + det + " " + toast() + " " + texts(det.getWindow().getDecorView()));
        click(det, R.id.invoice_detail_send);
        Activity mail = next(det);
        System.out.println("MAIL " + mail + " " + toast() + " " + texts(mail.getWindow().getDecorView()));
    }
}
