package com.ixdelio.yogovi.jobs;

import android.app.Activity;
import com.ixdelio.yogovi.AppTest;
import org.junit.Test;

public class ProbeJ6Test extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void probe() throws Exception {
        next(signIn());
        for (String n : new String[]{"activity.find.AppraisalsActivity", "activity.find.QuYuManagerActivity", "NewDacymActivity", "activity.personInfo.ChangeInfoActivity", "activity.my.YinsiActivity"}) {
            Activity a = start((Class<? extends Activity>) Class.forName("com.ixdelio.yogovi." + n));
            System.out.println("PROBE " + n + texts(a.getWindow().getDecorView()));
        }
    }
}
