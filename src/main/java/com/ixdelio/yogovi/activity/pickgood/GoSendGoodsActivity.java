/*
 * Shows a gift product, lets the user pick one of its specifications and a quantity limited by
 * their stock, then sends it as a gift and shares it to a WeChat mini program. On each resume it
 * fetches the specification list. When that request finishes, it fetches the user's stock for the
 * current spuCode. When that finishes, it marks each specification selectable if the stock covers
 * its rate, and repaints the tags. The adapter's getView and the tag click listener both copy the
 * chosen specification into shared fields and reset the quantity counter from maxNum. The send
 * request reads those fields and the counter.
 */
package com.ixdelio.yogovi.activity.pickgood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.DictionaryBean;
import com.ixdelio.yogovi.model.KucunNumBean;
import com.ixdelio.yogovi.model.PickGoodSpuBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TitleView;
import com.ixdelio.yogovi.wiget.ShopNumTextView;
import com.ixdelio.yogovi.wxapi.WxShare;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 赠送商品详情
 */
public class GoSendGoodsActivity extends BaseActivity {
    TagFlowLayout tagFlowLayout;
    LinearLayout linear_pickSpu;

    /**
     * Specification rows from the last successful spec request. getChanpinView rewrites their
     * select flags in place, and the tag adapter reads them when drawing.
     */
    List<PickGoodSpuBean.DataBean> dataBeanList;

    String productId, goodsName;//提货列表商品id
    String pictureUrl, spuCode, storageUnit,goodsSpc;
    /**
     * Stock units used by one counted unit. The counter's maximum is maxNum divided by this, so it
     * must stay above zero.
     */
    int productRate = 1;//拆包规格
    /**
     * Index of the highlighted tag. It is kept across resumes, so the same position is treated as
     * selected when the list is rebuilt.
     */
    int selectItem = 0;//选中项
    /**
     * Stock from the last stock query. It stays 0 until a query returns a non-empty number, and
     * keeps its old value when a query fails.
     */
    int maxNum;//库存数量
    /**
     * A value of 0 makes requestSendGoods refuse to send.
     */
    int hasStrock;//是否有库存
    String sendJiluCode;
    TextView sendgoodsTextView;

    TagAdapter sputagAdapter;

    ImageView mImageViewPro;
    TextView mTextViewProName, mTextViewProSlogn, mTextViewProResi;
    ShopNumTextView mshopNUmView;

    /**
     * Starts this screen. The id becomes both the initial productId and the spuCode for the first
     * stock query.
     */
    public static void skipZengSongGoodsDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, GoSendGoodsActivity.class);
        intent.putExtra("productId", id);
        context.startActivity(intent);

    }

    WxShare wxShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zeng_song_goods_detail);
        ButterKnife.bind(this);
        initTitlte();
        initData();
        initView();
        initEvent();
    }

    private void initTitlte() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "赠送页", null);
    }


    private void initData() {
        productId = getIntent().getStringExtra("productId");
        // The same extra seeds spuCode, so the first stock query uses the id the launcher passed
        // in.
        spuCode = getIntent().getStringExtra("productId");

        // Created once and reused by the share after a successful send.
        if (wxShare == null)
            wxShare = new WxShare(getContext());


    }

    private void initView() {
        linear_pickSpu = (LinearLayout) findViewById(R.id.linear_pickSpu);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.tagFlowLayout);

        mImageViewPro = (ImageView) findViewById(R.id.pickgood_image);
        mTextViewProName = (TextView) findViewById(R.id.pickgood_name);
        mTextViewProSlogn = (TextView) findViewById(R.id.pickgood_standard);
        mTextViewProResi = (TextView) findViewById(R.id.pickgood_resinum);
         sendgoodsTextView=(TextView)findViewById(R.id.sendgoodsTextView);

        mshopNUmView = (ShopNumTextView) findViewById(R.id.pickgood_num);
        // The counter stays at 0 of 0 until specs and stock arrive and a tag is drawn as selected.
        mshopNUmView.setNum(0);
        mshopNUmView.setMaxNum(0);
        mshopNUmView.setToastText("您当前库存量不足,无法提更多货");


    }

    private void initEvent() {

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The index is stored even for a spec that cannot be selected. The next repaint
                // then highlights that spec, and getView copies its fields as well.
                selectItem = position;
                PickGoodSpuBean.DataBean dataBean = dataBeanList.get(position);
                boolean selectFlag = dataBean.isSelectFlag();
                // Only a spec whose rate the stock covers takes over the shared fields here.
                if (selectFlag) {
                    productId = dataBean.getProductId();
                    productRate = dataBean.getProductRate();
                    goodsName=dataBean.getProductName();
                    goodsSpc=dataBean.getSpecification();
                    spuCode = dataBean.getSpuCode();
                    hasStrock=dataBean.getHasStrock();
                    storageUnit=dataBean.getStorageUnit();
                    // Uses maxNum from the previous query. For example, 25 in stock at rate 6
                    // allows at most 4 and starts at 1, while 5 at rate 6 gives a maximum of 0 and
                    // a count of 0.
                    if (maxNum > 0) {
                        if (maxNum < productRate) {
                            mshopNUmView.setMaxNum(0);
                            mshopNUmView.setNum(0);
                        } else {
                            int i = maxNum / productRate;
                            mshopNUmView.setMaxNum(i);
                            mshopNUmView.setNum(1);
                        }

                    } else {
                        mshopNUmView.setNum(0);
                        mshopNUmView.setMaxNum(0);
                    }

                    pictureUrl = dataBean.getProductImage();

                    MyGlideUtils.setImagePic(getContext(), pictureUrl, mImageViewPro);
                    mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(goodsName));
                    mTextViewProSlogn.setText("规格:" + TextUtil.IsEmptyAndGetStr(goodsSpc));



                    // Refreshes stock for the new spuCode. When that query completes, the flags
                    // are recomputed and the tags repainted, which reruns the getView copy for
                    // selectItem.
                    requestKucunNum();//请求商品库存数量
                } else {
                    showToast("产品所需库存不足，不可提货");
                }

                return false;
            }
        });

        sendgoodsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              requestSendGoods();
            }
        });
    }

    /**
     * Fetches the spec list for the id passed at launch, not for the current spuCode, and builds
     * the tag adapter. The stock query is chained from onFinish, so it runs whether or not this
     * request succeeded.
     */
    private void requestSpu() {
        showLoading();
        PostRequest<String> request = OkGo.<String>post(Contact.PickGoodSpu);
        request.params("spuCode", getIntent().getStringExtra("productId"), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PickGoodSpuBean pickGoodSpuBean = JSON.parseObject(response.body(), PickGoodSpuBean.class);
                // A non-200 code keeps the old list and adapter and shows no message.
                if (pickGoodSpuBean.getCode() == 200) {
                    dataBeanList = pickGoodSpuBean.getData();
                    // An empty or null list hides the spec section, and no adapter is created.
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        linear_pickSpu.setVisibility(View.VISIBLE);

                        sputagAdapter = new TagAdapter<PickGoodSpuBean.DataBean>(dataBeanList) {
                            @Override
                            public View getView(FlowLayout parent, int position, PickGoodSpuBean.DataBean o) {
                                String paramName = o.getParamName();

                                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_pickgood_type,
                                        tagFlowLayout, false);


                                tv.setText(paramName);
                                boolean selectFlag = o.isSelectFlag();
                                // The tag at selectItem pushes its spec into the shared fields and
                                // the counter every time it is drawn. Any repaint therefore resets
                                // the quantity to 1 or 0.
                                if (position == selectItem) {//选中
                                    productRate = o.getProductRate();
                                    productId=o.getProductId();
                                    spuCode=o.getSpuCode();
                                    hasStrock=o.getHasStrock();
                                    storageUnit=o.getStorageUnit();
                                    pictureUrl = o.getProductImage();
                                    MyGlideUtils.setImagePic(getContext(), pictureUrl, mImageViewPro);
                                    goodsName=o.getProductName();
                                    goodsSpc=o.getSpecification();
                                    mTextViewProName.setText(TextUtil.IsEmptyAndGetStr(goodsName));
                                    mTextViewProSlogn.setText("规格:" + TextUtil.IsEmptyAndGetStr(goodsSpc));

                                    // Green is applied first. The flag check below turns it grey
                                    // when the stock does not cover this spec.
                                    tv.setTextColor(Color.parseColor("#00C726"));
                                    tv.setBackgroundResource(R.drawable.green_null_bg);


                                    if (maxNum > 0) {
                                        if (maxNum < productRate) {
                                            mshopNUmView.setMaxNum(0);
                                            mshopNUmView.setNum(0);
                                        } else {
                                            int i = maxNum / productRate;
                                            mshopNUmView.setMaxNum(i);
                                            mshopNUmView.setNum(1);
                                        }

                                    } else {
                                        mshopNUmView.setNum(0);
                                        mshopNUmView.setMaxNum(0);
                                    }


                                    if (selectFlag) {

                                        tv.setTextColor(Color.parseColor("#00C726"));
                                        tv.setBackgroundResource(R.drawable.green_null_bg);
                                    } else {

                                        tv.setTextColor(Color.parseColor("#8B8B8B"));
                                        tv.setBackgroundResource(R.mipmap.pick_goods_noselect);
                                    }

                                } else {
                                    // Unselected tags are drawn dark when the stock covers them
                                    // and greyed out when it does not.
                                    if (selectFlag) {

                                        tv.setTextColor(Color.parseColor("#313131"));
                                        tv.setBackgroundResource(R.drawable.grey_null_bg);
                                    } else {
                                        tv.setTextColor(Color.parseColor("#8B8B8B"));
                                        tv.setBackgroundResource(R.mipmap.pick_goods_noselect);
                                    }

                                }

                                return tv;
                            }
                        };
                        tagFlowLayout.setAdapter(sputagAdapter);
                    } else {
                        linear_pickSpu.setVisibility(View.GONE);
                    }


                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();

                // Runs on finish, so stock is fetched even after a failed spec request.
                requestKucunNum();//请求商品库存数量
            }
        });
    }


//请求商品库存数量
    private void requestKucunNum() {
        PostRequest<String> request = OkGo.<String>post(Contact.KucunNum);
        // The server's productId parameter receives spuCode, not productId.
        request.params("productId", spuCode, new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                KucunNumBean kucunNumBean = JSON.parseObject(response.body(), KucunNumBean.class);
                int code = kucunNumBean.getCode();
                String message = kucunNumBean.getMessage();
                if (code == 200) {
                    KucunNumBean.DataBean data = kucunNumBean.getData();
                    if (data != null) {
                        String productNum = data.getProductNum();
                        if (!TextUtils.isEmpty(productNum)) {
                            // maxNum is replaced only when a non-empty number comes back.
                            maxNum = Integer.parseInt(productNum);


                        }

                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        // A failed query shows the server message but leaves maxNum as it was.
                        showToast(message);
                    }


                }

            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Flags are recomputed even when the stock query fails, using the last known
                // maxNum.
                getChanpinView();
            }
        });
    }

    /**
     * Marks each spec selectable when maxNum is at least its rate, then tells the adapter to
     * redraw. For example, 10 in stock marks rates 1 and 10 as selectable and rate 12 as not.
     */
    private void getChanpinView() {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                PickGoodSpuBean.DataBean dataBean = dataBeanList.get(i);
                int productRate = dataBean.getProductRate();
                if (maxNum < productRate) {
                    dataBean.setSelectFlag(false);
                } else {
                    dataBean.setSelectFlag(true);
                }
                dataBeanList.set(i, dataBean);

            }
            // The adapter already exists at this point, because a non-empty list is only stored by
            // the same success handler that builds it.
            sputagAdapter.notifyDataChanged();
        }

    }

//  赠送商品
    private void requestSendGoods() {
        // Only a zero flag blocks sending. The flag comes from whichever spec was last copied into
        // the shared fields.
        if (hasStrock==0){
            showToast("暂时缺货");
            return;
        }
        GetRequest<String> request = OkGo.<String>get(Contact.SendGoodsGo);
        request.params("productId", productId, new boolean[0]);
        // Sends the quantity in counter units, without multiplying it by productRate.
        request.params("productNum", mshopNUmView.getNum(), new boolean[0]);
        request.params("userId", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                     // The response data is taken as the gift record id, and that id goes into the
                     // share path.
                     sendJiluCode=defaultBean.getData().toString();
                    if (!TextUtil.myIsEmpty(sendJiluCode)) {
                        // The list screen opens and this activity finishes before the share
                        // starts. The share still uses this activity's fields and resources.
                        SendGoodsListActivity.skipSendGoodsListActivity(getContext());
                        finish();
                        // Joins the sender name, product name and count per storage unit. For
                        // example, a count of 2 with unit box ends in 2/box.
                        String title=mLoginBean.getUserName()+"送您一份礼物。"+goodsName+"、"+mshopNUmView.getNum()+"/"+storageUnit;
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.sendgoods_share);

                        // Uses userName_mini, which getAppIdAndAppSecret may have replaced. The
                        // giftId query value carries the returned record id.
                        wxShare.shareXCXToWeiXin(userName_mini,//小程序原始id
                                "/pagesIndex/goodsGift/sendGift?giftId="+sendJiluCode,//小程序文件路径
                                title, ""
                                , bmp);

                    }

                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }

                }

            }


        });
    }

    /**
     * Default values, overwritten when the dictionary request returns matching items.
     */
    String appid_mini="YOUR_MINI_APP_ID";
    String appSecret_mini="YOUR_MINI_APP_SECRET";
    String userName_mini="YOUR_MINI_PROGRAM_USER_NAME";
    /**
     * Loads the mini-program settings from the dictionary entry small_program_code. In the first
     * group returned, each item whose value matches one of the three names stores its item name
     * into the field of that name.
     */
    public void getAppIdAndAppSecret() {

        final GetRequest<String> request = OkGo.<String>get(Contact.BALANCECHANGETYPE);
        request.params("dictValues", "small_program_code", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DictionaryBean dictionaryBean = JSON.parseObject(response.body(), DictionaryBean.class);
                int code = dictionaryBean.getCode();
                String message = dictionaryBean.getMessage();
                if (code == 200) {
                    List<DictionaryBean.DataBean> dataBeanList = dictionaryBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        List<DictionaryBean.DataBean.ItemsBean> itemBeans = dataBeanList.get(0).getItems();
                        if (itemBeans != null && itemBeans.size() > 0) {
                            for (DictionaryBean.DataBean.ItemsBean itemsBean : itemBeans) {
                                String itemValue = itemsBean.getItemValue();
                                if (itemValue.equals("appid_mini")) {
                                    appid_mini=itemsBean.getItemName();

                                }

                                if (itemValue.equals("appSecret_mini")) {
                                    appSecret_mini=itemsBean.getItemName();

                                }
                                if (itemValue.equals("userName_mini")) {
                                    userName_mini=itemsBean.getItemName();

                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }


                }
            }


        });


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume. Returning to this screen therefore refetches specs,
        // stock and settings, and resets the counter.
        requestSpu();//查询商品规格
        getAppIdAndAppSecret();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
