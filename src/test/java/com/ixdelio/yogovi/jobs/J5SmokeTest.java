package com.ixdelio.yogovi.jobs;

import android.app.Activity;
import com.ixdelio.yogovi.AppTest;
import org.junit.Test;

public class J5SmokeTest extends AppTest {
    @Test
    public void all() throws Exception {
        signIn();
        String[] names = {"activity.balance.BalanceListActivity","activity.balance.BanlanceDetailActivity","activity.balance.RechargeActivity","activity.balance.RechargeListActivity","activity.balance.RechargeSuccessActivity","activity.balance.WidthDrawActivity","activity.balance.WidthDrawHistoryActivity","activity.balance.WidthDrawSuccessActivity","activity.balance.TransferMoneyActivity","activity.balance.TransferMoneyListActivity","activity.balance.NotifyTransferMoneyActivity","activity.balance.TransferMoneySuccessActivity","activity.balance.FreezeIntegalActivity","activity.balance.BandCardActivity","activity.balance.AddBandCardActivity","activity.balance.BandCardDetailActivity","activity.balance.BankApplyForActivity","activity.balance.BankApplySuccessActivity","activity.balance.BankRecevieAddressActivity","activity.my.MyIntegalActivity","activity.my.MyIntegalDetailActivity","activity.my.TransferMyIntegalActivity","activity.my.TransferMyIntegalSuccessActivity","activity.my.MyGuoBiActivity","activity.my.MyGuoBiDetailActivity","activity.my.TransferGuoBiActivity","activity.my.TransferGuoBiSuccessActivity","activity.my.CouponActivity","activity.my.CouponProductActivity","activity.equity.MyEquityActivity","activity.equity.MyEquityDetailActivity","activity.equity.MonthDetailActivity","activity.equity.MyEquityServiceActivity","activity.equity.MyEquityServiceDetailActivity","activity.equity.QuyuJiangLiActivity","activity.equity.QuyuJiangliDetailActivity"};
        for (String n : names) {
            try {
                @SuppressWarnings("unchecked") Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.ixdelio.yogovi." + n);
                Activity a = start(c);
                System.out.println("SMOKE OK " + n + " " + texts(a.getWindow().getDecorView()));
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                System.out.println("SMOKE FAIL " + n + " " + r);
                for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().startsWith("com.ixdelio")) { System.out.println("   at " + e); break; }
            }
        }
    }
}
