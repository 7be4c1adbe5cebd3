package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.repertory.MyReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StockTest extends AppTest {

    @Test
    public void transferGoodsToAnotherUser() {
        signIn();
        MyReportActivity stock = start(MyReportActivity.class);
        ListView list = stock.findViewById(R.id.my_reporter_listview);
        View row = list.getAdapter().getView(0, null, list);
        System.out.println("ROW " + texts(row));
        row.findViewById(R.id.product_reporty_tranfer).performClick();
        settle();
        Activity transfer = next(stock);
        System.out.println("T " + transfer + " " + toast());
        System.out.println("TT " + texts(transfer.getWindow().getDecorView()));
        type(transfer, R.id.transfergood_receiverAccount, "13800000003");
        type(transfer, R.id.transfergood_receiverName, "王五");
        click(transfer, R.id.transfergood_save);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("D " + d + " " + toast());
        ((EditText) d.findViewById(R.id.dialog_userpwd_edit)).setText("a123456");
        d.findViewById(R.id.dialog_userpwd_confirm).performClick();
        settle();
        Activity done = next(transfer);
        System.out.println("DONE " + done + " " + toast() + " " + texts(done.getWindow().getDecorView()));
    }

    @Test
    public void exchange() {
        signIn();
        MyReportActivity stock = start(MyReportActivity.class);
        ListView list = stock.findViewById(R.id.my_reporter_listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.product_reporty_exchange).performClick();
        settle();
        Activity active = next(stock);
        System.out.println("EA " + active + " " + toast() + " " + texts(active.getWindow().getDecorView()));
        ListView l = active.findViewById(R.id.exchange_active_listviewe);
        l.getAdapter().getView(0, null, l).findViewById(R.id.exchange_active_item_confirm).performClick();
        settle();
        Activity now = next(active);
        System.out.println("EN " + now + " " + toast() + " " + texts(now.getWindow().getDecorView()));
        click(now, R.id.exchange_now_startExchange);
        ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_rightbut).performClick();
        settle();
        Activity done = next(now);
        System.out.println("ED " + done + " " + toast() + " " + texts(done.getWindow().getDecorView()));
        stock = start(MyReportActivity.class);
        list = stock.findViewById(R.id.my_reporter_listview);
        System.out.println("ES " + texts(list.getAdapter().getView(0, null, list)) + texts(list.getAdapter().getView(1, null, list)));
    }
}
