/*
 * Handles the WeChat SDK's payment callback: it parses order details packed into the intent's
 * extra data, then sends the user to a result screen chosen by the response code and sendType.
 * onCreate and onNewIntent both pass the current intent to the IWXAPI, which calls back onReq or
 * onResp. onResp reads the extra from getIntent(), so the stored intent must be the newest one.
 * Parsed values are kept in fields that all branches of the response switch share.
 */
package com.ixdelio.yogovi.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.balance.RechargeSuccessActivity;
import com.ixdelio.yogovi.activity.order.OrderDetailNewActivity;
import com.ixdelio.yogovi.activity.order.PayFinishActivity;
import com.ixdelio.yogovi.activity.pickgood.PickGoodDetailActivity;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.PayFinishBean;
import com.ixdelio.yogovi.util.TimeUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity
    extends BaseActivity implements IWXAPIEventHandler {

  private IWXAPI api;
  private String data;
  private  String orderCode;
  private float totalMoeny;
  private  String time;
  private float otherMoney;
  private float balanceMoney;
  private  int sendType;
  private  String from;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pay_result);
    api = WXAPIFactory.createWXAPI(this, Contact.APP_ID_WX, false);
    api.handleIntent(getIntent(), this);
  }


  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // onResp reads getIntent(), so without this the extras of the first payment would be parsed
    // again for a later one.
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  private String TAG = "WXpay";

  /**
   * Incoming requests are not handled; the activity closes.
   */
  @Override public void onReq(BaseReq baseReq) {
    finish();
  }

  @Override public void onResp(BaseResp baseResp) {
    // Extra data format: orderCode#total#timestampSeconds#other#balance#sendType#from
    data = getIntent().getStringExtra("_wxapi_payresp_extdata");
    // Without the extra there is nothing to route on, so the activity closes silently and shows no
    // toast.
    if (data == null) {
      finish();
      return;
    }
    String[] split = data.split("#");
    // Six fields are required, and a seventh is optional. For example, "A1#9.9#12#0#9.9#1" passes.
    if (split.length < 6) {
      finish();
      return;
    }
    try {
      orderCode = split[0];
      totalMoeny = Float.parseFloat(split[1]);
      // Appending three zeros turns the seconds value into milliseconds for TimeUtil, e.g. "12"
      // becomes 12000.
      time = split[2]+ "" + "000";
      time = TimeUtil.getTime(  Long.parseLong(time),"yyyy-MM-dd HH:mm");
      otherMoney = Float.parseFloat(split[3]);
      balanceMoney = Float.parseFloat(split[4]);
      sendType = Integer.parseInt(split[5]);
    } catch (NumberFormatException e) {
      finish();
      return;
    }
    // from is only assigned when a non-empty seventh field exists. Otherwise it keeps any value
    // from an earlier callback.
    if (split.length > 6 && !TextUtils.isEmpty(split[6])){
      from = split[6];
    }
    // For any non-zero sendType, every open activity whose simple class name is exactly
    // "PayAtTimeActivity" is finished. Because the match is by string, renaming that class stops
    // this.
    if (sendType != 0){
      if (mActivityList.size() > 0){
        for (int i = 0; i <mActivityList.size() ; i++) {
          if (mActivityList.get(i).getClass().getSimpleName().equals("PayAtTimeActivity")){
            mActivityList.get(i).finish();
          }
        }
      }
    }
    Log.d(TAG, "onResp: " + data);
    Log.d(TAG, "onResp: " + baseResp.errCode);
    // The SDK's errCode picks the branch. Only ERR_OK leads to a success screen.
    switch (baseResp.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        showToast("支付成功");
        // sendType 0 opens the recharge success screen with the total, the formatted time and a
        // channel label. Other values fill a PayFinishBean with type 1 and the parsed amounts.
        if (sendType == 0){
          RechargeSuccessActivity.skipRechargeSuccessActivity(getContext(),null,totalMoeny + "",time,"微信");
          finish();
        }else {
          PayFinishBean bean = new PayFinishBean();
          bean.setType(1);
          bean.setSendType(sendType);
          bean.setOrderCode(orderCode);
          bean.setTotalMoeny(totalMoeny + "");
          bean.setBalanceMoney(balanceMoney + "");
          bean.setOtherMoney(otherMoney + "");
          bean.setTime(time);
          PayFinishActivity.skipPayFinishActivity(getContext(),bean);
          finish();
        }
        break;
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        Log.e("PAY_GET", "异常：" + R.string.errcode_deny);
        showToast("支付失败");
        try {
          // sendType 1 and 2 open the order detail with "payfinish", 5 opens the pick-good detail,
          // and any other value just closes. If a navigation call throws, the catch only logs it,
          // and finish is skipped.
          if (sendType == 1) {
            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish",null);
            finish();
          } else if (sendType ==  2) {
            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish",null);
            finish();
          } else if (sendType ==  0) {
            finish();
          } else if (sendType ==  5) {
            PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
            finish();
          } else {
            finish();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Cancellation uses the same routing as a denied payment and differs only in its toast.
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        Log.e("PAY_GET", "异常：" + R.string.errcode_cancel);
        showToast("支付取消");
        try {
          if (sendType == 1) {
            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish",null);
            finish();
          } else if (sendType ==  2) {
            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish",null);
            finish();
          } else if (sendType ==  0) {
            finish();
          } else if (sendType ==  5) {
            PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
            finish();
          } else {
            finish();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Any other response code is treated as a failure and follows the same routing.
      default:
        showToast("支付失败");
        Log.d(TAG, "onResp: " +baseResp.errCode);
        try {
          if (sendType == 1) {
            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish",null);
            finish();
          } else if (sendType == 2) {
            OrderDetailNewActivity.skipOrderDetailNewActivity(getContext(), orderCode, "payfinish",null);
            finish();
          } else if (sendType ==  0) {
            finish();
          } else if (sendType ==  5) {
            PickGoodDetailActivity.skipPickGoodDetailActivity(getContext(),orderCode,"payfinish");
            finish();
          } else {
            finish();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        break;
    }
  }
}
