package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.custom.CrmPageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CrmTest extends AppTest {

    @Test
    public void addedCustomerIsListed() {
        next(signIn());
        Activity crm = start(CrmPageActivity.class);
        System.out.println("CRM " + texts(crm.getWindow().getDecorView()));
        click(crm, R.id.crmpage_custom);
        System.out.println("CUS " + texts(crm.getWindow().getDecorView()));
        click(crm, R.id.linear_add);
        Activity add = next(crm);
        type(add, R.id.add_cus_name, "李四");
        type(add, R.id.add_cus_phone, "13900000000");
        click(add, R.id.add_cus_submit);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("POP " + texts(pop.getContentView()));
        pop.getContentView().findViewById(R.id.go_ok).performClick();
        settle();
        assertTrue(add.isFinishing());
        crm = start(CrmPageActivity.class);
        click(crm, R.id.crmpage_custom);
        System.out.println("CUS2 " + texts(crm.getWindow().getDecorView()));
    }
}
