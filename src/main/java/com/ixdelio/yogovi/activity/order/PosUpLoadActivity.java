/*
 * Lets the user attach POS receipt photos for an order and resubmit them for approval. Each picked
 * image is uploaded on its own to Contact.POSPAY. The returned file id is appended to posImages,
 * while the path and a compressed bitmap go into the shared static lists Bimp.drr and Bimp.bmp
 * that the grid adapter displays. Save sends the order code and the collected ids to
 * Contact.POSEXAMUPLOAD and closes on success. getInfo loads the order's approval amount when the
 * screen opens.
 */
package com.ixdelio.yogovi.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.PayPosAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.BaseApiResponse;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.PosDetailBean;
import com.ixdelio.yogovi.model.PosUpBean;
import com.ixdelio.yogovi.util.Bimp;
import com.ixdelio.yogovi.util.CamerUtil;
import com.ixdelio.yogovi.util.FileUtil;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;

import java.io.File;
import java.io.IOException;

//POS审批 里面点击去上传，这个页面，显示金额，上传照片 以及保存
public class PosUpLoadActivity extends BaseActivity {
    NoScrollGridView mNoScrollGridView;
    private PayPosAdapter payPosAdapter;
    /**
     * File ids from the server, each followed by a comma, e.g. "a,b,". Their order matches
     * Bimp.drr and Bimp.bmp, so the same position refers to the same photo in all three.
     */
    private String posImages = "";
    private String orderCode;
    TextView mButton;
    private TextView mTextMoney;

    public static void skipPosUpLoadActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, PosUpLoadActivity.class);
        intent.putExtra("orderCode", orderCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_up_load);
        initTitle();
        initData();
        initView();
        initEvent();
        getInfo();
    }

    private void initTitle() {
        TitleView title = new TitleView(this);
        title.setTitle(0, "返回", "重新上传", null);
    }

    private void initData() {
        orderCode = getIntent().getStringExtra("orderCode");
    }

    private void initView() {
        mNoScrollGridView = (NoScrollGridView) findViewById(R.id.pos_upload_pciture);
        payPosAdapter = new PayPosAdapter();
        mNoScrollGridView.setAdapter(payPosAdapter);
        mTextMoney = (TextView) findViewById(R.id.pos_upload_money);
        mButton = (TextView) findViewById(R.id.pos_upload_save);
    }

    private void initEvent() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(posImages)) {
                    showToast("请上传POS图片");
                } else {
                    uploadPos();
                }
            }
        });
        payPosAdapter.setCLick(new PayPosAdapter.PosClickLinstener() {
            @Override
            public void imageClick(int position) {
                // A position equal to the picture count is the extra cell after the images. It
                // opens the gallery picker with request code 273, which onActivityResult matches.
                // Any other position opens the image viewer at that index.
                if (position == Bimp.bmp.size()) {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 273);
                } else {
                    Intent intent = new Intent(PosUpLoadActivity.this, ImagePagerActivity.class);
                    intent.putStringArrayListExtra("image_urls", Bimp.drr);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }

            @Override
            public void delete(int position) {
                if (Bimp.bmp.size() > 0) {
                    Bimp.bmp.remove(position);
                    Bimp.drr.remove(position);
                    // The entry at the deleted position is rebuilt out of the id string. Example:
                    // "a,b," split gives ["a","b"], and deleting position 0 leaves "b,", so ids
                    // stay aligned with the bitmap list.
                    String[] posI = posImages.split(",");
                    posImages = "";
                    for (int i = 0; i < posI.length; i++) {
                        if (position == i) {
                        } else {
                            posImages = posImages + posI[i] + ",";
                        }
                    }
                    payPosAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 273) {
            if (resultCode == Activity.RESULT_OK) {
                String startPicPath = CamerUtil.getPhotoPathByLocalUri(this, data);
                try {
                    TimeUtil.getCurrentTime();
                    // The bitmap is resized and compressed for the grid thumbnail. The upload
                    // itself sends the file at the real path resolved from the picker Intent.
                    Bitmap bp = FileUtil.compressBmpFromBmp(Bimp.revitionImageSize(startPicPath));
                    posFileUpLoad(FileUtil.getRealPathFromUri(getContext(), data), bp);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("图片读取失败，请重新选择");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bimp's lists are static and outlive this screen. Clearing them here keeps the next visit
        // from showing earlier photos.
        Bimp.clear();
    }

    public void posFileUpLoad(String filePath, Bitmap bp) {
        showLoading();
        PostRequest<String> postRequest = OkGo.<String>post(Contact.POSPAY);
        postRequest.params("createUid", mLoginBean.getUserId());
        postRequest.params("file", new File(filePath));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PosUpBean upBean = JSON.parseObject(response.body(), PosUpBean.class);
                int code = upBean.getCode();
                String message = upBean.getMessage();
                if (code == 200) {
                    PosUpBean.DataBean dataBean = upBean.getData();
                    // The path and bitmap are added only after the server returns a file id. This
                    // keeps the three lists the same length. A failed upload adds nothing and
                    // shows the server message if there is one.
                    posImages = posImages + dataBean.getFileId() + ",";
                    Bimp.drr.add(filePath);
                    Bimp.bmp.add(bp);
                    payPosAdapter.notifyDataSetChanged();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    public void uploadPos() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("orderCode", orderCode);
        // posImages is sent as built, including its trailing comma. The click handler only calls
        // this when it is non-empty.
        requestParams.addFormDataPart("posImages", posImages);
        requestParams.addFormDataPart("userId", getLoginBean().getUserId());
        HttpRequest.post(Contact.POSEXAMUPLOAD, requestParams, new MyBaseHttpRequestCallback<BaseApiResponse>(PosUpLoadActivity.this) {
            @Override
            public void onLogicFailure(BaseApiResponse model) {
                super.onLogicFailure(model);
            }

            @Override
            public void onLogicSuccess(BaseApiResponse model) {
                super.onLogicSuccess(model);
                PosUpLoadActivity.this.finish();
            }
        });
    }

    public void getInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("orderCode", orderCode);
        HttpRequest.post(Contact.POSEXAM, requestParams, new MyBaseHttpRequestCallback<PosDetailBean>(PosUpLoadActivity.this) {
            @Override
            public void onLogicSuccess(PosDetailBean posDetailBean) {
                super.onLogicSuccess(posDetailBean);
                // The amount shown is the approval record's amountTotal, turned into a string and
                // passed through hasTwopoint. A response without data leaves the text unchanged.
                if (posDetailBean != null && posDetailBean.getData() != null) {
                    PosDetailBean.OrderPOsAPProveBean orderPosApprove = posDetailBean.getData().getOrderPosApprove();
                    mTextMoney.setText("¥" + NumFormatUtil.hasTwopoint(orderPosApprove.getAmountTotal() + ""));
                }
            }

            @Override
            public void onLogicFailure(PosDetailBean posDetailBean) {
                super.onLogicFailure(posDetailBean);
                if (posDetailBean != null && !TextUtils.isEmpty(posDetailBean.getMessage())) {
                    showToast(posDetailBean.getMessage());
                }
            }
        });
    }
}
