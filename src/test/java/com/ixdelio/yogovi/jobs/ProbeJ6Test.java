package com.ixdelio.yogovi.jobs;

import android.app.Activity;
import com.ixdelio.yogovi.AppTest;
import org.junit.Test;

public class ProbeJ6Test extends AppTest {
    static final String[] NAMES = System.getProperty("probe") != null ? System.getProperty("probe").split(",") : new String[]{
        "activity.honor.HonorActivity", "activity.honor.HonorLevelActivity", "activity.honor.HonorTraineeActivity", "activity.my.MedalActivity",
        "activity.find.FindActivity", "activity.findmodle.SmallClassListActivity", "activity.findmodle.SmallWebDetailActivity", "activity.findmodle.VideoActivity",
        "NewDacymActivity", "activity.find.AppraisalsActivity", "activity.find.QiQuanListActivity", "activity.find.QiQuanDetailActivity",
        "activity.find.QiQuanResultActivity", "activity.find.QiQuanZhuanActivity", "activity.find.QuYuManagerActivity",
        "activity.findmodle.MessageActivity", "activity.findmodle.MessageDetailActivity", "activity.personInfo.PersonInfoActivity",
        "activity.personInfo.Name_authActivity", "activity.personInfo.BiometricsActivity", "activity.personInfo.PersonAddressActivity",
        "activity.personInfo.Ecodectivity", "activity.personInfo.ChangeInfoActivity", "activity.personInfo.PersonNumActivity",
        "activity.personInfo.WriteOffActivity", "activity.my.SystemPermissionsActivity", "activity.my.YinsiActivity", "activity.AboutUsActivity",
        "activity.contract.ContactActivity", "activity.contract.ContractDetailActivity", "activity.contract.CompeleInfoActivity",
        "activity.contract.SignDrawActivity", "activity.my.FeedBackActivity", "activity.my.FeedBackListActivity",
        "activity.mall.ToBeVIPActivity", "activity.mall.ToUpActivity", "activity.mall.XuHuoActivity", "activity.mall.Partner_raiderActivity",
        "activity.personInfo.PersonChangeNameActivity", "activity.personInfo.PersonChangeOldPhoneActivity", "activity.personInfo.PersonChangePhoneActivity",
        "activity.personInfo.PersonChangePhoneSuccessActivity", "activity.personInfo.PersonChangePwdActivity"};

    @Test
    @SuppressWarnings("unchecked")
    public void probe() throws Exception {
        signIn();
        StringBuilder sb = new StringBuilder();
        for (String n : NAMES) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.ixdelio.yogovi." + n);
                Activity a = start(c);
                sb.append("OK ").append(n).append(" ").append(texts(a.getWindow().getDecorView())).append("\n");
            } catch (Throwable t) {
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                t.printStackTrace(System.out); sb.append("FAIL ").append(n).append(" ").append(c).append(" @ ").append(c.getStackTrace().length > 0 ? c.getStackTrace()[0] : "").append("\n");
                for (StackTraceElement e : c.getStackTrace()) if (e.getClassName().startsWith("com.ixdelio")) { sb.append("    ").append(e).append("\n"); break; }
            }
        }
        System.out.println("PROBE\n" + sb);
    }
}
