package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.order.StockOrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrdersTest extends AppTest {
    /** Clicks the shown list row that holds the text. */
    static boolean clickRow(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof AdapterView) {
            AdapterView<?> l = (AdapterView<?>) v;
            for (int i = 0; i < l.getChildCount(); i++)
                if (texts(l.getChildAt(i)).contains(text)) {
                    int p = l.getFirstVisiblePosition() + i;
                    l.performItemClick(l.getChildAt(i), p, l.getItemIdAtPosition(p));
                    settle();
                    return true;
                }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickRow(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void explore() {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StockOrderListActivity.class);
        i.putExtra("type", "all");
        i.putExtra("orderStatus", "4");
        Activity a = start(i, StockOrderListActivity.class);
        System.out.println("LIST " + texts(a.getWindow().getDecorView()));
        assertTrue(clickRow(a.getWindow().getDecorView(), "7006"));
        Activity d = next(a);
        System.out.println("DET " + d + texts(d.getWindow().getDecorView()));
        click(d, R.id.order_detail_retail_wuliu);
        Activity l = next(d);
        System.out.println("LOG " + l + texts(l.getWindow().getDecorView()));
    }
}
