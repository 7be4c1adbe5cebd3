/*
 * Loads one delivery order by its code and shows its product, quantity, recipient and a QR image
 * built from the code. The user can then share or save a snapshot of that layout. onCreate reads
 * the orderCode extra and creates the WxShare helper before requestData, which depends on the
 * code. On success the response handler fills the bound views; otherwise it toasts the server
 * message. Share and save both render linear_share to a bitmap at tap time, so they capture
 * whatever the views hold at that moment, including empty views if the request has not finished.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.PickGoodDetailBean;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.SaveViewUtils;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 通知收货人
 */
public class NotifyPickGoodsActivity extends BaseActivity {
    @BindView(R.id.pickGoodsNum)
    TextView pickGoodsNum;
    @BindView(R.id.pickGoodsUnit)
    TextView pickGoodsUnit;
    @BindView(R.id.pickGoodsName)
    TextView pickGoodsName;
    @BindView(R.id.pickGoodsErweima)
    ImageView pickGoodsErweima;
    @BindView(R.id.pickGoodsImg)
    ImageView pickGoodsImg;
    @BindView(R.id.pickGoodsName2)
    TextView pickGoodsName2;
    @BindView(R.id.pickGoodsGuige)
    TextView pickGoodsGuige;
    @BindView(R.id.pickGoodsNum2)
    TextView pickGoodsNum2;
    @BindView(R.id.pickGoodsShouHuoName)
    TextView pickGoodsShouHuoName;
    @BindView(R.id.pickGoodsShouHuoPhone)
    TextView pickGoodsShouHuoPhone;
    @BindView(R.id.pickGoodsShouHuoCode)
    TextView pickGoodsShouHuoCode;
    @BindView(R.id.pickGoodsLinear_share)
    LinearLayout pickGoodsLinearShare;
    @BindView(R.id.pickGoodsLinear_save)
    LinearLayout pickGoodsLinearSave;
    @BindView(R.id.linear_share)
    LinearLayout linear_share;

    /**
     * Delivery code taken from the intent. It is sent as deliveryCode, shown as text and embedded
     * in the QR content.
     */
    String orderCode;//提货单号
    int goodsNum;
    String goodsName;
    String imageUrl;
    String specification;

    WxShare wxShare;

    public static void skipNotifyPickGoodsActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, NotifyPickGoodsActivity.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_pick_goods);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initEvent();
        requestData();
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "通知收货人", null);
    }

    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
        // The helper is created once per instance; the null check keeps a repeated initData call
        // from replacing it.
        if (wxShare == null) {
            wxShare = new WxShare(getContext());
        }
    }

    private void initEvent() {
        // One listener serves both buttons, told apart by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pickGoodsLinear_share:
                        // The bitmap is rendered from the linear_share layout each time the button
                        // is tapped, then handed to WxShare.
                        wxShare.shareImage(SaveViewUtils.saveImage(linear_share));
                        break;
                    case R.id.pickGoodsLinear_save:
                        // Names the file after TimeUtil.getCurrentTime() with a .png suffix. The
                        // boolean returned by saveBitmap decides which toast appears.
                        String fileName = TimeUtil.getCurrentTime() + ".png";
                        boolean b = FileUtil.saveBitmap(getContext(), SaveViewUtils.saveImage(linear_share), fileName);
                        if (b) {
                            showToast("保存图片成功");
                        } else {
                            showToast("保存图片失败");
                        }
                        break;
                }
            }
        };
        pickGoodsLinearShare.setOnClickListener(onClickListener);
        pickGoodsLinearSave.setOnClickListener(onClickListener);
    }

    public void requestData() {
        showLoading();
        PostRequest request = OkGo.post(Contact.PICKGOODDETAIL);
        // Tags the request with this activity, which OkGo lets callers use to cancel requests by
        // tag.
        request.tag(this);
        request.params("deliveryCode", orderCode);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PickGoodDetailBean bean = JSON.parseObject(response.body(), PickGoodDetailBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 200) {
                    PickGoodDetailBean.DataBean data = bean.getData();

                    // The quantity is shown twice: bare in pickGoodsNum and prefixed with x in
                    // pickGoodsNum2, so 3 becomes "3" and "x3".
                    goodsNum = data.getDeliveryRealnum();
                    pickGoodsNum.setText("" + goodsNum);
                    pickGoodsNum2.setText("x" + goodsNum);

                    goodsName = data.getProductName();
                    pickGoodsName.setText(goodsName);
                    pickGoodsName2.setText(goodsName);

                    specification = data.getSpecification();
                    pickGoodsGuige.setText(specification);

                    imageUrl = data.getProductImage();
                    MyGlideUtils.setImagePic(getContext(), imageUrl, pickGoodsImg);

                    String productUnit = data.getProductUnit();
                    pickGoodsUnit.setText(productUnit);

                    String receiverName = data.getReceiverName();
                    String receiverPhone = data.getReceiverPhone();
                    String userName = data.getUserName();
                    String userPhone = data.getUserPhone();
                    String liftSelf = data.getLiftSelf();
                    // A liftSelf of exactly "0" shows the order's receiver name and phone. Any
                    // other value, null included, shows the user's own name and phone.
                    if ("0".equals(liftSelf)) {
                        pickGoodsShouHuoName.setText(receiverName);
                        pickGoodsShouHuoPhone.setText(receiverPhone);
                    } else {
                        pickGoodsShouHuoName.setText(userName);
                        pickGoodsShouHuoPhone.setText(userPhone);
                    }
                    pickGoodsShouHuoCode.setText(orderCode);
                    // The QR content is Contact.LogisticsDynamics followed by deliveryCode= and
                    // the order code, drawn as a 480 by 480 bitmap with a null logo argument.
                    Bitmap bitmap = CodeUtils.createImage(Contact.LogisticsDynamics + "deliveryCode=" + orderCode, 480, 480, null);
                    pickGoodsErweima.setImageBitmap(bitmap);
                } else {
                    // On a non-200 code the views keep their layout defaults, and a toast appears
                    // only if the server message is non-empty.
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog whether the request succeeded or failed.
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
