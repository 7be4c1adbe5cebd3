/*
 * Binds each product row of an order-confirmation list from a ConfirmOrderAddShopBean.DataBean
 * plus parallel per-position lists passed in through setters: image, name, price, quantity
 * stepper, delivery options, gift rules and discount summary. The row's delivery choice is written
 * into the MyShoHuoTypeBean at the same position and reported through OnItemProductDataListener.
 * Gift-picker, discount and quantity events go to the caller through the listener interfaces,
 * along with the row position and the stepper's current count. Choosing self-pickup posts a
 * request whose reply fills that row's pickup contact and address. Gift products are shown by a
 * ConfirmAddShopManzengAdapter built on each bind.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.common.CommonAdapter;
import com.ixdelio.yogovi.common.CommonViewHolder;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.ConfirmOrderAddShopBean;
import com.ixdelio.yogovi.model.MyCombListBean;
import com.ixdelio.yogovi.model.MyProductListBean;
import com.ixdelio.yogovi.model.MyShoHuoTypeBean;
import com.ixdelio.yogovi.model.ProductZiTiBean;
import com.ixdelio.yogovi.model.YoHuiBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.wiget.ItemDecorationPowerful;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.ixdelio.yogovi.wiget.ShopNumTextView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderAddShopAdater extends RecyclerView.Adapter<ConfirmOrderAddShopAdater.ViewHolder> {
    Context context;
    /**
     * Row source. Its size sets getItemCount, and every parallel list below is read with the same
     * position, so each one needs at least as many entries as this list.
     */
    List<ConfirmOrderAddShopBean.DataBean> dataBeanList;
    public OnItemZengPinDataListener onItemZengPinDataListener;
    public OnItemProductDataListener onItemProductDataListener;
    private OnChangedTextListener onChangedTextListener;
    /**
     * One decoration object is shared by every nested gift list, so removeItemDecoration in
     * onBindViewHolder can find and drop it before it is added again.
     */
    ItemDecorationPowerful itemDecorationPowerful;
    List<MyCombListBean> combListBeanList;
    public OnItemYoHuiListener onItemYoHuiListener;
    public OnItemZengPinListener onItemZengPinListener;
    /**
     * Per-row delivery state. onBindViewHolder reads the entry at each position and mutates it in
     * place, so the caller sees choices through the same objects it passed in.
     */
    List<MyShoHuoTypeBean> proShouHuoTypeList;
    List<YoHuiBean> yoHuiBeanList;
    /**
     * Optional quantities by position. When null, each row starts from its bean's goodsNum
     * instead.
     */
    List<Integer> numList;
    /**
     * One list is shared by every row. Each self-pickup request empties it before posting, and the
     * row that requested fills its text views from entry 0 of its own reply when the request finishes.
     */
    List<ProductZiTiBean.DataBean> productZiTiDataList = new ArrayList<>();

    /**
     * onBindViewHolder calls get(position) on this list, and on the comb and discount lists, with
     * no null check on the list itself, so all three must be set before the first bind.
     */
    public void setProShouHuoTypeList(List<MyShoHuoTypeBean> proShouHuoTypeList) {
        this.proShouHuoTypeList = proShouHuoTypeList;
    }

    public void setCombListBeanList(List<MyCombListBean> combListBeanList) {
        this.combListBeanList = combListBeanList;
    }

    public void setNumList(List<Integer> numList) {
        this.numList = numList;
    }

    public void setYoHuiBeanList(List<YoHuiBean> yoHuiBeanList) {
        this.yoHuiBeanList = yoHuiBeanList;
    }


    /**
     * Keeps the list reference it is given rather than a copy. The decoration is vertical, uses
     * the lucency colour and a size of 10.
     */
    public ConfirmOrderAddShopAdater(Context context, List<ConfirmOrderAddShopBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        itemDecorationPowerful = new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, context.getResources().getColor(R.color.lucency), 10);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_confirmorderaddshop, null);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ConfirmOrderAddShopBean.DataBean dataBean = dataBeanList.get(position);
        String activityId = dataBean.getActivityId();
        String activityName = dataBean.getActivityName();
        // The activity banner and its name appear only when activityId is non-empty. The same test
        // picks the activity price further down.
        if (!TextUtil.myIsEmpty(activityId)) {
            viewHolder.linearHuodong.setVisibility(View.VISIBLE);
            viewHolder.activityNameTextView.setText(TextUtil.IsEmptyAndGetStr(activityName));
        } else {
            viewHolder.linearHuodong.setVisibility(View.GONE);
        }
        List<ConfirmOrderAddShopBean.DataBean.GoodsImagesBean> goodsImages = dataBean.getGoodsImages();
        // Cleared first so a recycled row never keeps the previous product's picture when no image
        // below has referTarget 1.
        viewHolder.commonProductImg.setImageDrawable(null);
        if (goodsImages != null && goodsImages.size() > 0) {
            for (ConfirmOrderAddShopBean.DataBean.GoodsImagesBean goodsImagesBean : goodsImages) {
                String accessUrl = goodsImagesBean.getAccessUrl();
                int referTarget = goodsImagesBean.getReferTarget();
                // Only images with referTarget 1 are loaded. Each one found is loaded into the
                // same ImageView.
                if (referTarget == 1) {
                    MyGlideUtils.setImagePic(context, accessUrl, viewHolder.commonProductImg);
                }
            }
        }
        // An isVirtual of 1 hides the linear_xuNi block. Any other value shows it.
        if (dataBean.getIsVirtual() == 1) {
            //虚拟产品
            viewHolder.linear_xuNi.setVisibility(View.GONE);
        } else {
            viewHolder.linear_xuNi.setVisibility(View.VISIBLE);
        }
        int freeShipping = dataBean.getFreeShipping();
        String deliveryNote = dataBean.getDeliveryNote();
        // The note text is set here but stays hidden until the radio listener shows it for a
        // courier choice with a non-empty note.
        viewHolder.textKuaidiDetail.setText(deliveryNote);

        int liftSelf = dataBean.getLiftSelf();
        int goodsProperty = dataBean.getGoodsProperty();
        int hasProductStock = dataBean.getHasProductStock();
        // All four ruku/kuaidi variants start hidden, so a recycled row shows only what this row's
        // flags turn on below.
        viewHolder.linearRuku.setVisibility(View.GONE);
        viewHolder.linearKuaidi.setVisibility(View.GONE);
        viewHolder.linearRuku2.setVisibility(View.GONE);
        viewHolder.linearKuaidi2.setVisibility(View.GONE);
        // liftSelf 1 shows the pickup button plus plain variants: goodsProperty 1 gives kuaidi, 2
        // gives ruku, anything else both. liftSelf 0 hides pickup and uses the "2" variants for 1
        // and 2, but the plain pair for other values. For example, liftSelf 0 with goodsProperty 2
        // shows only linearRuku2.
        if (liftSelf == 1) {
            //可自提
            viewHolder.linearZiti.setVisibility(View.VISIBLE);
            if (goodsProperty == 1) {
                viewHolder.linearKuaidi.setVisibility(View.VISIBLE);
            } else if (goodsProperty == 2) {
                viewHolder.linearRuku.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linearRuku.setVisibility(View.VISIBLE);
                viewHolder.linearKuaidi.setVisibility(View.VISIBLE);
            }
        } else {
            //不可自提
            viewHolder.linearZiti.setVisibility(View.GONE);
            if (goodsProperty == 1) {
                viewHolder.linearKuaidi2.setVisibility(View.VISIBLE);
            } else if (goodsProperty == 2) {
                viewHolder.linearRuku2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linearRuku.setVisibility(View.VISIBLE);
                viewHolder.linearKuaidi.setVisibility(View.VISIBLE);
            }
        }

        // Overrides the table above. With no stock and goodsProperty 3, every option except
        // linearRuku2 is hidden, whatever liftSelf was.
        if (hasProductStock == 0 && goodsProperty == 3) {
            //没有库存时只显示linearRuku2
            viewHolder.linearZiti.setVisibility(View.GONE);
            viewHolder.linearRuku.setVisibility(View.GONE);
            viewHolder.linearKuaidi.setVisibility(View.GONE);
            viewHolder.linearKuaidi2.setVisibility(View.GONE);
            viewHolder.linearRuku2.setVisibility(View.VISIBLE);
        }

        final String goodsId = dataBean.getGoodsId();

        // The bean at this position is captured by the listeners below, so later radio changes
        // write into that exact object.
        final MyShoHuoTypeBean myShoHuoTypeBean = proShouHuoTypeList.get(position);
        //获取赠品的商品类型集合
        final List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList = myShoHuoTypeBean.getMyZengPinShouHuoTypeBeanList();

        // Hides every detail part first, then shows only those for the checked button. The stored
        // codes are 2 for ruku, 22 for ruku2, 3 for pickup, 1 for kuaidi and 11 for kuaidi2.
        RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //收货提货方式
                viewHolder.linearDetail.setVisibility(View.GONE);
                viewHolder.textKuaidiDetail.setVisibility(View.GONE);
                viewHolder.linearZitiDetail.setVisibility(View.GONE);
                viewHolder.baoyouImg.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.linear_ruku:
                        //选中入库
                        myShoHuoTypeBean.setProShouHuoType(2);
                        viewHolder.linearDetail.setVisibility(View.GONE);
                        break;
                    case R.id.linear_ruku2:
                        //选中不可自提时的入库
                        myShoHuoTypeBean.setProShouHuoType(22);
                        viewHolder.linearDetail.setVisibility(View.GONE);
                        break;
                    case R.id.linear_ziti:
                        //自提
                        myShoHuoTypeBean.setProShouHuoType(3);
                        viewHolder.linearDetail.setVisibility(View.VISIBLE);
                        viewHolder.linearZitiDetail.setVisibility(View.VISIBLE);
                        //自提要显示自提信息
                        requestProductZiTiData(goodsId, viewHolder.zitiNameAndPhone, viewHolder.zitiaddress);
                        break;
                    case R.id.linear_kuaidi:
                        //快递
                        myShoHuoTypeBean.setProShouHuoType(1);
                        // An empty delivery note leaves the detail area hidden even though courier
                        // is chosen. The free-shipping badge follows freeShipping == 1 either way.
                        if (!TextUtil.myIsEmpty(deliveryNote)) {
                            viewHolder.linearDetail.setVisibility(View.VISIBLE);
                            viewHolder.textKuaidiDetail.setVisibility(View.VISIBLE);
                        }
                        if (freeShipping == 1) {
                            viewHolder.baoyouImg.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.baoyouImg.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.linear_kuaidi2:
                        //不可自提时的快递
                        myShoHuoTypeBean.setProShouHuoType(11);
                        if (!TextUtil.myIsEmpty(deliveryNote)) {
                            viewHolder.linearDetail.setVisibility(View.VISIBLE);
                            viewHolder.textKuaidiDetail.setVisibility(View.VISIBLE);
                        }
                        if (freeShipping == 1) {
                            viewHolder.baoyouImg.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.baoyouImg.setVisibility(View.GONE);
                        }
                        break;
                }
                // Runs after every check change, including one caused by the setChecked calls
                // during binding, so the caller gets the initial choice too.
                if (onItemProductDataListener != null) {
                    onItemProductDataListener.sendProductData(position, myShoHuoTypeBean);
                }
            }
        };
        //选择配送方式的监听器
        viewHolder.zitiNameAndPhone.setTag(goodsId);
        // Attached before the setChecked calls below, which replaces any listener left by an
        // earlier bind. A programmatic check that changes state then runs this row's listener, not
        // a stale one.
        viewHolder.radioGroup.setOnCheckedChangeListener(listener);
        //选择配送方式
        int proShouHuoType = myShoHuoTypeBean.getProShouHuoType();
        // Restores the saved choice: 1, 11, 2 and 22 check their own buttons. Any other value,
        // such as 3 or an unset 0, checks pickup. If that changes the check state, the listener
        // stores 3 and requests the pickup details.
        if (proShouHuoType == 1) {
            viewHolder.linearKuaidi.setChecked(true);
        } else if (proShouHuoType == 11) {
            viewHolder.linearKuaidi2.setChecked(true);
        } else if (proShouHuoType == 2) {
            viewHolder.linearRuku.setChecked(true);
        } else if (proShouHuoType == 22) {
            viewHolder.linearRuku2.setChecked(true);
        } else {
            //自提
            viewHolder.linearZiti.setChecked(true);
        }

        // Either entry may be null: a null comb bean means no gift combination is chosen yet, and
        // a null discount bean hides the discount row.
        final MyCombListBean myCombListBean = combListBeanList.get(position);
        YoHuiBean yoHuiBean = yoHuiBeanList.get(position);

        // 999 is the stepper ceiling unless activityStockRestrict is 1, which replaces it with a
        // stock figure below.
        int maxNum = 999;
        int buyNum = 0;
        if (numList != null) {
            buyNum = numList.get(position);
        } else {
            buyNum = dataBean.getGoodsNum();
        }
        String goodsName = dataBean.getGoodsName();
        String goodsSpec = dataBean.getGoodsSpec();
        viewHolder.commonProductName.setText(goodsName + " " + goodsSpec);

        String price = "";
        // Activity rows show activityPrice and others goodsCurPrice, passed through
        // NumFormatUtil.hasTwopoint and prefixed with the yuan sign.
        if (!TextUtil.myIsEmpty(activityId)) {
            price = dataBean.getActivityPrice();
        } else {
            price = dataBean.getGoodsCurPrice();
        }
        viewHolder.commonProductPrice.setText("¥" + NumFormatUtil.hasTwopoint(price));

        int getPoint = dataBean.getGetPoint();
        //赠送类型，1有赠品，2无赠品
        int goodsDonateType = dataBean.getGoodsDonateType();
        // goodsDonateType 2 means no gift, which hides the gift row. Every other value shows it.
        if (goodsDonateType == 2) {
            viewHolder.relaManzeng.setVisibility(View.GONE);
        } else {
            viewHolder.relaManzeng.setVisibility(View.VISIBLE);
        }

        int activityStockRestrict = dataBean.getActivityStockRestrict();
        // Restriction 1 caps the stepper at goodsStock when activityId is empty, and at
        // activityTotalStock otherwise. Restriction 2 and any other value keep 999.
        if (activityStockRestrict == 1) {
            //有限库存
            if (TextUtils.isEmpty(activityId)) {
                maxNum = dataBean.getGoodsStock();
            } else {
                maxNum = dataBean.getActivityTotalStock();
            }


        } else if (activityStockRestrict == 2) {
            //无限库存
            maxNum = 999;
        }
        // The bounds are set before the value, and setNum uses buyNum from numList or goodsNum.
        viewHolder.confirmOrderRetailShopViewcombuNum.setMinNum(1);
        viewHolder.confirmOrderRetailShopViewcombuNum.setMaxNum(maxNum);
        viewHolder.confirmOrderRetailShopViewcombuNum.setNum(buyNum);

        dataBean.getUsePoint();
        dataBean.getUseCoin();

        // currentType 1 shows the points amount yoHuiJife, 2 shows the member price yoHuiPrice,
        // and any other value shows fixed text with no amount.
        if (yoHuiBean != null) {
            viewHolder.relaYoHui.setVisibility(View.VISIBLE);
            int currentType = yoHuiBean.getCurrentType();
            String yoHuiJife = yoHuiBean.getYoHuiJife();
            yoHuiBean.getGuoBi();
            String yoHuiPrice = yoHuiBean.getYoHuiPrice();
            if (currentType == 1) {
                viewHolder.yohuiTextView.setText("积分抵扣" + yoHuiJife);
            } else if (currentType == 2) {
                viewHolder.yohuiTextView.setText("会员优惠 " + yoHuiPrice);
            } else {
                viewHolder.yohuiTextView.setText("不使用优惠");
            }
        } else {
            viewHolder.relaYoHui.setVisibility(View.GONE);
        }

        // A non-zero getPoint shows the points per unit times the quantity as text. For example,
        // getPoint 10 and buyNum 3 produce "10x3" after the label.
        if (getPoint != 0) {
            //有赠送积分
            viewHolder.shopGifListItemName.setVisibility(View.VISIBLE);
            viewHolder.shopGifListItemName.setText("赠送积分" + getPoint + "x" + buyNum);
        } else {
            //无赠送积分
            viewHolder.shopGifListItemName.setVisibility(View.INVISIBLE);
        }

        List<ConfirmOrderAddShopBean.DataBean.GiveRuleListBean> giveRuleList = dataBean.getGiveRuleList();
        // The gift area appears only when the product has at least one give rule. What it shows
        // depends on whether a combination has been chosen.
        if (giveRuleList != null && giveRuleList.size() > 0) {
            viewHolder.linearManzeng.setVisibility(View.VISIBLE);
            if (myCombListBean != null) {
                viewHolder.manzengListView.setVisibility(View.VISIBLE);
                viewHolder.manzengListViewNoSelectText.setVisibility(View.GONE);
                String ruleDesc = myCombListBean.getRuleDes();
                // With exactly one rule that has exactly one combination, the description is shown
                // in red with no arrow, and this branch removes the click listener.
                if (giveRuleList.size() == 1) {
                    //如果满赠条件的规则只有一个
                    ConfirmOrderAddShopBean.DataBean.GiveRuleListBean giveRuleListBean = giveRuleList.get(0);
                    List<MyCombListBean> combList = giveRuleListBean.getCombList();
                    if (combList != null && combList.size() == 1) {
                        viewHolder.select_text.setText(TextUtil.IsEmptyAndGetStr(ruleDesc));
                        viewHolder.select_text.setTextColor(Color.parseColor("#ec2e14"));
                        viewHolder.select_text2.setVisibility(View.GONE);
                        viewHolder.zengpinnextView.setVisibility(View.GONE);
                        viewHolder.relaManzeng.setOnClickListener(null);
                    } else {
                        viewHolder.select_text.setText("选择赠品");
                        viewHolder.select_text.setTextColor(Color.parseColor("#8B8B8B"));
                        viewHolder.select_text2.setVisibility(View.VISIBLE);
                        viewHolder.select_text2.setText(TextUtil.IsEmptyAndGetStr(ruleDesc));
                        viewHolder.zengpinnextView.setVisibility(View.VISIBLE);
                        viewHolder.relaManzeng.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the position and the stepper's current count rather than
                                // buyNum, so a quantity changed after binding is what the picker
                                // receives.
                                onItemZengPinListener.getZengPin(position, viewHolder.confirmOrderRetailShopViewcombuNum.getNum());
                            }
                        });
                    }
                } else {
                    // With more than one rule the row is always a picker, whatever the chosen
                    // combination holds.
                    viewHolder.select_text.setText("选择赠品");
                    viewHolder.select_text.setTextColor(Color.parseColor("#8B8B8B"));
                    viewHolder.select_text2.setVisibility(View.VISIBLE);
                    viewHolder.select_text2.setText(TextUtil.IsEmptyAndGetStr(ruleDesc));
                    viewHolder.zengpinnextView.setVisibility(View.VISIBLE);
                    viewHolder.relaManzeng.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemZengPinListener.getZengPin(position, viewHolder.confirmOrderRetailShopViewcombuNum.getNum());
                        }
                    });
                }

                int giveRule = myCombListBean.getGiveRule();
                int multiple = 0;
                // The number of gift sets earned is buyNum divided by giveRule with integer
                // division. For example, 5 bought with giveRule 2 gives 2. A giveRule of 0 leaves
                // the value at 0 instead of dividing.
                if (giveRule != 0) {
                    multiple = buyNum / giveRule;
                }
                final List<MyProductListBean> productList = myCombListBean.getProductList();
                // A new nested adapter is built on every bind, carrying the product list, that
                // multiple and the shared gift delivery list of this row's bean.
                ConfirmAddShopManzengAdapter confirmAddShopManzengAdapter = new ConfirmAddShopManzengAdapter(context, productList, multiple, myZengPinShouHuoTypeBeanList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                viewHolder.manzengListView.setLayoutManager(linearLayoutManager);
                viewHolder.manzengListView.setHasFixedSize(true);
                viewHolder.manzengListView.setNestedScrollingEnabled(false);
                // Removing before adding keeps exactly one copy of the shared decoration when a
                // recycled row is bound again; otherwise the spacing would pile up on each bind.
                viewHolder.manzengListView.removeItemDecoration(itemDecorationPowerful);
                viewHolder.manzengListView.addItemDecoration(itemDecorationPowerful);
                viewHolder.manzengListView.setItemAnimator(new DefaultItemAnimator());
                viewHolder.manzengListView.setAdapter(confirmAddShopManzengAdapter);
                // When a gift's delivery choice changes in the nested list, the row's bean gets
                // the gift delivery list again and is reported with this row's position.
                confirmAddShopManzengAdapter.setOnItemZengPinDataListener(new ConfirmAddShopManzengAdapter.OnItemZengPinDataListener() {
                    @Override
                    public void sendZengPinData2(int position2, List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList2) {
                        //把赠品的提货方式保存到商品上并回传
                        myShoHuoTypeBean.setMyZengPinShouHuoTypeBeanList(myZengPinShouHuoTypeBeanList);
                        if (onItemZengPinDataListener != null) {
                            onItemZengPinDataListener.sendZengPinData(position, myShoHuoTypeBean);
                        }
                    }
                });
            } else {
                // No combination has been chosen: the product list is hidden, and the description
                // of every rule is listed instead, with a click opening the picker.
                viewHolder.select_text.setText("选择赠品");
                viewHolder.select_text.setTextColor(Color.parseColor("#8B8B8B"));
                viewHolder.select_text2.setVisibility(View.GONE);
                viewHolder.zengpinnextView.setVisibility(View.VISIBLE);
                viewHolder.manzengListView.setVisibility(View.GONE);
                viewHolder.manzengListViewNoSelectText.setVisibility(View.VISIBLE);
                CommonAdapter<ConfirmOrderAddShopBean.DataBean.GiveRuleListBean> commonAdapter = new CommonAdapter<ConfirmOrderAddShopBean.DataBean.GiveRuleListBean>(context, giveRuleList, R.layout.item_manzenglistview_selecttext) {
                    @Override
                    public void convert(CommonViewHolder holder, ConfirmOrderAddShopBean.DataBean.GiveRuleListBean o) {
                        holder.setText(R.id.item_ruleDesc, o.getRuleDes());
                    }
                };
                viewHolder.manzengListViewNoSelectText.setAdapter(commonAdapter);
                viewHolder.relaManzeng.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemZengPinListener.getZengPin(position, viewHolder.confirmOrderRetailShopViewcombuNum.getNum());
                    }
                });
            }


        } else {
            viewHolder.linearManzeng.setVisibility(View.GONE);
        }

        // Each stepper change is passed on with this row's position. Counts of 1 or less are
        // reported as 1.
        viewHolder.confirmOrderRetailShopViewcombuNum.getBuyNum(new ShopNumTextView.NumChangeListener() {
            @Override
            public void getNum(int num) {
                if (num <= 1) {
                    num = 1;
                }
                if (onChangedTextListener != null) {
                    onChangedTextListener.onChangedTextListener(position, num);
                }

            }
        });

        // Tapping the discount row passes the position and the stepper's current count to the
        // discount listener.
        viewHolder.relaYoHui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemYoHuiListener.getYoHui(position, viewHolder.confirmOrderRetailShopViewcombuNum.getNum());
            }
        });
    }


    @Override
    public int getItemCount() {

        // A null list yields an empty adapter instead of an exception.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public void setOnItemZengPinDataListener(OnItemZengPinDataListener onItemZengPinDataListener) {
        this.onItemZengPinDataListener = onItemZengPinDataListener;
    }

    public void setOnItemProductDataListener(OnItemProductDataListener onItemProductDataListener) {
        this.onItemProductDataListener = onItemProductDataListener;
    }

    public OnItemYoHuiListener getOnItemYoHuiListener() {
        return onItemYoHuiListener;
    }

    public void setOnItemYoHuiListener(OnItemYoHuiListener onItemYoHuiListener) {
        this.onItemYoHuiListener = onItemYoHuiListener;
    }

    public void setOnItemZengPinListener(OnItemZengPinListener onItemZengPinListener) {
        this.onItemZengPinListener = onItemZengPinListener;
    }

    public OnItemZengPinListener getOnItemZengPinListener() {
        return onItemZengPinListener;
    }

    /**
     * Holds the row's views. The constructor binds them all through ButterKnife, which throws if
     * the inflated layout lacks any of these ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activityNameTextView)
        TextView activityNameTextView;
        @BindView(R.id.linear_huodong)
        LinearLayout linearHuodong;
        @BindView(R.id.commonProduct_img)
        ImageView commonProductImg;
        @BindView(R.id.commonProduct_name)
        TextView commonProductName;
        @BindView(R.id.commonProduct_price)
        TextView commonProductPrice;
        @BindView(R.id.shop_gif_list_item_name)
        TextView shopGifListItemName;
        @BindView(R.id.confirm_order_retail_shopViewcombu_num)
        ShopNumTextView confirmOrderRetailShopViewcombuNum;
        @BindView(R.id.baoyouImg)
        ImageView baoyouImg;
        @BindView(R.id.linear_ruku)
        RadioButton linearRuku;
        @BindView(R.id.linear_ruku2)
        RadioButton linearRuku2;
        @BindView(R.id.linear_ziti)
        RadioButton linearZiti;
        @BindView(R.id.linear_kuaidi)
        RadioButton linearKuaidi;
        @BindView(R.id.linear_kuaidi2)
        RadioButton linearKuaidi2;
        @BindView(R.id.linear_select)
        RelativeLayout linearSelect;
        @BindView(R.id.radioGroup)
        RadioGroup radioGroup;
        @BindView(R.id.text_kuaidiDetail)
        TextView textKuaidiDetail;
        @BindView(R.id.zitiNameAndPhone)
        TextView zitiNameAndPhone;
        @BindView(R.id.zitiaddress)
        TextView zitiaddress;
        @BindView(R.id.linear_zitiDetail)
        LinearLayout linearZitiDetail;
        @BindView(R.id.linear_detail)
        LinearLayout linearDetail;
        @BindView(R.id.select_manzeng)
        LinearLayout selectManzeng;
        @BindView(R.id.rela_manzeng)
        RelativeLayout relaManzeng;
        @BindView(R.id.select_text)
        TextView select_text;
        @BindView(R.id.select_text2)
        TextView select_text2;
        @BindView(R.id.manzengListViewNoSelectText)
        NoScollListView manzengListViewNoSelectText;
        @BindView(R.id.manzengListView)
        RecyclerView manzengListView;
        @BindView(R.id.linear_manzeng)
        LinearLayout linearManzeng;
        @BindView(R.id.yohuiTextView)
        TextView yohuiTextView;
        @BindView(R.id.select_yohui)
        LinearLayout selectYohui;
        @BindView(R.id.rela_YoHui)
        RelativeLayout relaYoHui;
        @BindView(R.id.linear_xuNi)
        LinearLayout linear_xuNi;
        @BindView(R.id.zengpinnextView)
        ImageView zengpinnextView;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Given the the item position so we can get component to modify text
     * and deliver data
     */
    public interface OnChangedTextListener {
        void onChangedTextListener(int position, int num);
    }

    /**
     * 点击选择赠品按钮就是获得赠品
     */
    public interface OnItemZengPinListener {
        void getZengPin(int position, int num);
    }

    /**
     * 点击更换优惠按钮就是获得优惠
     */
    public interface OnItemYoHuiListener {
        void getYoHui(int position, int num);
    }

    /**
     * Receives a row's bean after a gift's delivery choice changes inside the nested gift list.
     */
    public interface OnItemZengPinDataListener {
        void sendZengPinData(int position, MyShoHuoTypeBean myShoHuoTypeBean);
    }

    /**
     * Receives a row's bean whenever its delivery radio choice changes, including changes made by
     * setChecked while the row is bound.
     */
    public interface OnItemProductDataListener {
        void sendProductData(int position, MyShoHuoTypeBean myShoHuoTypeBean);
    }

    public void setOnChangedTextListener(OnChangedTextListener onChangedTextListener) {
        this.onChangedTextListener = onChangedTextListener;
    }

    /**
     * Posts productIds to the pickup-address endpoint and, when the request ends, writes the first
     * returned contact and address into the two views. They are written only if the reply had data
     * and the name view's tag still equals productIds.
     */
    public void requestProductZiTiData(final String productIds, final TextView zitiNameAndPhone, final TextView zitiAddress) {
        // Emptied on every call, so the shared list holds at most the data of replies that arrive
        // after the latest request began.
        if (productZiTiDataList.size() > 0) {
            productZiTiDataList.clear();
        }
        // Each request gets its own list, so the text written in onFinish comes from this reply
        // even when several requests overlap.
        final List<ProductZiTiBean.DataBean> replyList = new ArrayList<>();
        // Sets the same tag onBindViewHolder sets, so a call made without a bind still passes its
        // own check in onFinish.
        zitiNameAndPhone.setTag(productIds);
        PostRequest<String> stringPostRequest = OkGo.<String>post(Contact.ProductZiTiAddress);
        // goodsIds carries the single product id passed in, and terminal is sent as the fixed
        // value 2.
        stringPostRequest.params("goodsIds", productIds);
        stringPostRequest.params("terminal", "2");
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // fastjson maps the body onto ProductZiTiBean. Only code 200 with a non-empty data
                // list copies entries into the shared list and into replyList.
                ProductZiTiBean productZiTiBean = JSON.parseObject(response.body(), ProductZiTiBean.class);
                int code = productZiTiBean.getCode();
                if (code == 200) {
                    List<ProductZiTiBean.DataBean> data = productZiTiBean.getData();
                    if (data != null && data.size() > 0) {
                        productZiTiDataList.addAll(data);
                        replyList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The tag check drops a reply when the view has since been bound to another
                // product or a later request for another id has started.
                if (replyList.size() > 0 && productIds.equals(zitiNameAndPhone.getTag())) {
                    ProductZiTiBean.DataBean dataBean = replyList.get(0);
                    String contactName = dataBean.getContactName();
                    String contactPhone = dataBean.getContactPhone();
                    String address = dataBean.getAddress();
                    // Only entry 0 is used; the name and phone are joined with a single space.
                    zitiNameAndPhone.setText(contactName + " " + contactPhone);
                    zitiAddress.setText(address);
                }
            }
        });
    }

}
