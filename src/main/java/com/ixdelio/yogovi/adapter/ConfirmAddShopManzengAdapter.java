/*
 * Shows each gift product of an order in a RecyclerView row and lets the user pick how it is
 * delivered, keeping that pick in a parallel list of delivery-type beans indexed by the same
 * position. onBindViewHolder fills picture, name and quantity, shows only the delivery radio
 * buttons the product supports, and restores the stored pick. Each change of the radio group
 * writes a type code into that position's bean and hands the whole list to the registered
 * listener. Choosing self-pickup also posts a request whose reply fills the row's pickup contact
 * and address.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.MyProductListBean;
import com.ixdelio.yogovi.model.MyShoHuoTypeBean;
import com.ixdelio.yogovi.model.ZengPinZiTiBean;
import com.ixdelio.yogovi.util.MyGlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmAddShopManzengAdapter extends RecyclerView.Adapter<ConfirmAddShopManzengAdapter.ViewHolder> {

    Context context;
    List<MyProductListBean> productListBeanList;
    /**
     * Factor applied to every product's stock when its quantity is shown: stock 2 with multiple 3
     * shows x6.
     */
    int multiple;
    /**
     * Parallel to productListBeanList: the bean at position i holds the delivery type for product
     * i and is edited in place by the radio listener; when null or empty, onBindViewHolder skips
     * all delivery-choice handling.
     */
    List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList;

    public ConfirmAddShopManzengAdapter(Context context, List<MyProductListBean> productListBeanList, int multiple, List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> myZengPinShouHuoTypeBeanList) {

        this.context = context;
        this.productListBeanList = productListBeanList;
        this.multiple = multiple;
        this.myZengPinShouHuoTypeBeanList = myZengPinShouHuoTypeBeanList;
    }

    /**
     * Receives the full delivery-type list after each radio change; while null, changes are only
     * stored in the list.
     */
    public OnItemZengPinDataListener onItemZengPinDataListener;


    @Override
    public int getItemCount() {
        return productListBeanList == null ? 0 : productListBeanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirmaddshop_manzeng, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final MyProductListBean productListBean = productListBeanList.get(position);
        //图片
        final String productPictureUrl = productListBean.getPictureUrl();
        MyGlideUtils.setImagePic(context, productPictureUrl, viewHolder.zengpinProductImg);
        //商品名称
        String productName = productListBean.getProductName();
        //商品规格
        String specification = productListBean.getSpecification();
        // Name and specification are joined with no separator.
        viewHolder.zengpinName.setText(productName + specification);

        //商品数量
        int stock = productListBean.getStock();//购买的赠品商品数量
        viewHolder.zengpinNum.setText("x" + stock * multiple);//数量要乘以倍数线，才是真是的购买数量
        //商品是否是虚拟商品，1是虚拟商品，隐藏配送方式
        if(productListBean.getIsVirtual()==1)
        {
            // Virtual products hide the whole delivery section; the else branch shows it again
            // because rows are recycled.
            viewHolder.linear_xuNi.setVisibility(View.GONE);
        }else{
            viewHolder.linear_xuNi.setVisibility(View.VISIBLE);
        }

        final int isFreeShipping = productListBean.getIsFreeShipping();//是否包邮，1：包邮;  2:不包邮

        final int liftSelf = productListBean.getLiftSelf(); //是否支持自提 ，1是 2否
        final int deliverType = productListBean.getDeliverType();//商品配送方式, 1入库，2快递，3入库和快递

        //判断显示支持的配送方式
        viewHolder.linearRuku.setVisibility(View.GONE);
        // All four delivery buttons start hidden so a recycled row keeps none from its previous
        // product; the branches below then show only the supported ones.
        viewHolder.linearKuaidi.setVisibility(View.GONE);
        viewHolder.linearRuku2.setVisibility(View.GONE);
        viewHolder.linearKuaidi2.setVisibility(View.GONE);
        // With self-pickup, deliverType 1 or 2 shows linearRuku or linearKuaidi; without it, 1 or
        // 2 shows linearRuku2 or linearKuaidi2 instead. Any other deliverType reaches the final
        // else of either branch and shows linearRuku and linearKuaidi.
        if (liftSelf == 1)//支持自提
        {
            viewHolder.linearZiti.setVisibility(View.VISIBLE);//显示自提
            if (deliverType == 1)//支持入库
            {
                viewHolder.linearRuku.setVisibility(View.VISIBLE);//显示入库
            } else if (deliverType == 2)//支持快递
            {
                viewHolder.linearKuaidi.setVisibility(View.VISIBLE);//显示快递

            } else {//支持入库和快递
                viewHolder.linearRuku.setVisibility(View.VISIBLE);//显示入库
                viewHolder.linearKuaidi.setVisibility(View.VISIBLE);//显示快递
            }
        } else {//不支持自提
            viewHolder.linearZiti.setVisibility(View.GONE);//不显示自提
            if (deliverType == 1)//支持入库
            {
                viewHolder.linearRuku2.setVisibility(View.VISIBLE);//显示入库
            } else if (deliverType == 2)//支持快递
            {
                viewHolder.linearKuaidi2.setVisibility(View.VISIBLE);//显示快递
            } else {//支持入库和快递
                viewHolder.linearRuku.setVisibility(View.VISIBLE);//显示入库
                viewHolder.linearKuaidi.setVisibility(View.VISIBLE);//显示快递
            }
        }

        //定义商品id 准备上传需要用到
        final String productId = productListBean.getProductId();
        //定义商品bean
        if (myZengPinShouHuoTypeBeanList != null && myZengPinShouHuoTypeBeanList.size() > 0) {
            // Expects the list to be at least as long as productListBeanList; the bean is captured
            // by the listener below and changed in place.
            final MyShoHuoTypeBean.MyZengPinShouHuoTypeBean myZengPinShouHuoTypeBean = myZengPinShouHuoTypeBeanList.get(position);
            RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // 在选择的时候，让所选地址隐藏，根据选择新地址显示
                    viewHolder.linearZitiDetail.setVisibility(View.GONE);
                    // Maps the checked button to a type code: linear_ruku 1, linear_ruku2 11,
                    // linear_kuaidi 2, linear_kuaidi2 22, linear_ziti 3. Any other id leaves the
                    // bean's type unchanged, but the list is still reported.
                    switch (checkedId) {
                        case R.id.linear_ruku:// 入库
                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(1);
                            break;
                        case R.id.linear_ruku2:// 入库
                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(11);
                            break;
                        case R.id.linear_kuaidi://快递
                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(2);
                            // Only the two express cases touch baoyouImg: isFreeShipping 1 shows
                            // it, any other value hides it.
                            if (isFreeShipping == 1) { //是否包邮，1：包邮;  2:不包邮

                                viewHolder.baoyouImg.setVisibility(View.VISIBLE);

                            } else {

                                viewHolder.baoyouImg.setVisibility(View.GONE);
                            }

                            break;
                        case R.id.linear_kuaidi2://快递
                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(22);
                            if (isFreeShipping == 1) { //是否包邮，1：包邮;  2:不包邮

                                viewHolder.baoyouImg.setVisibility(View.VISIBLE);

                            } else {

                                viewHolder.baoyouImg.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.linear_ziti://自提
                            // The detail panel appears before the reply arrives, so it shows the
                            // views' current text until the request completes with data.
                            viewHolder.linearZitiDetail.setVisibility(View.VISIBLE);
                            //请求自提网络，将自提信息放到data里面
                            requestZengPinZiTiData(productId, viewHolder.zitiNameAndPhone, viewHolder.zitiaddress);
                            myZengPinShouHuoTypeBean.setZengPinShouHuoType(3);

                            break;
                    }
                    //将修改过后的bean 重新类添加到集合中， 替换原来位置的数据
                    myZengPinShouHuoTypeBeanList.set(position, myZengPinShouHuoTypeBean);

                    //将数据传给监听者
                    if (onItemZengPinDataListener != null) {
                        // The whole list is passed, not just the changed bean, so the listener can
                        // read every row's current type at once.
                        onItemZengPinDataListener.sendZengPinData2(position, myZengPinShouHuoTypeBeanList);
                    }

                }
            };
            // Attached before the stored choice is checked below, so that setChecked fires it:
            // restoring a choice re-reports the list and, for self-pickup, starts the pickup
            // request. Replacing the listener first also keeps a recycled row's old listener from
            // editing the previous position's bean.
            viewHolder.radioGroup.setOnCheckedChangeListener(checkedChangeListener);
            //判断是否选中
            int zengPinShouHuoType = myZengPinShouHuoTypeBean.getZengPinShouHuoType();
            // Codes 1, 11, 2 and 22 select their own buttons; any other value, such as 3 or 0,
            // selects self-pickup. Checking a button that is already checked fires no change
            // event.
            if (zengPinShouHuoType == 1) {
                viewHolder.linearRuku.setChecked(true);
            } else if (zengPinShouHuoType == 11) {
                viewHolder.linearRuku2.setChecked(true);
            } else if (zengPinShouHuoType == 2) {
                viewHolder.linearKuaidi.setChecked(true);
            } else if (zengPinShouHuoType == 22) {
                viewHolder.linearKuaidi2.setChecked(true);
            } else {
                viewHolder.linearZiti.setChecked(true);
            }

        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay tied to an item only while the list is not reordered.
        return position;
    }

    /**
     * 定义一个接口
     */

    public interface OnItemZengPinDataListener {
        /**
         * Called from the radio listener, on the UI thread, with the position just changed and the
         * shared delivery-type list.
         */
        public void sendZengPinData2(int position, List<MyShoHuoTypeBean.MyZengPinShouHuoTypeBean> list);
    }

    public void setOnItemZengPinDataListener(OnItemZengPinDataListener onItemZengPinDataListener) {
        this.onItemZengPinDataListener = onItemZengPinDataListener;
    }

    //定义赠品自提地址集合 zengPinZiTiDataList， 返回的东西放到集合中，代替原来自提点，自提name  自提地址，
    List<ZengPinZiTiBean.DataBean> zengPinZiTiDataList = new ArrayList<>();

    /**
     * Fetches pick-up contact and address for productIds and writes the first result into the two
     * views. The shared result list is emptied first. onFinish runs after success or failure, so
     * the views change only when this request's own reply holds data and it is still the latest
     * request for those views.
     */
    public void requestZengPinZiTiData(String productIds, final TextView textViewName, final TextView textViewAddress) {

        // Shared across all rows: emptied at the start of each request and then filled by
        // whichever replies arrive afterwards.
        if (zengPinZiTiDataList.size() > 0) {
            zengPinZiTiDataList.clear();
        }
        // Read by this request's onFinish only, so another row's reply cannot reach these views.
        final List<ZengPinZiTiBean.DataBean> resultList = new ArrayList<>();
        final Object requestToken = new Object();
        // The token is stored on the name view; a later call for the same view replaces it, and
        // onFinish compares by identity, so an earlier reply that arrives late is ignored.
        textViewName.setTag(requestToken);

        PostRequest<String> request = OkGo.post(Contact.ZengPinZiTiAddress);
        request.params("productIds", productIds);
        request.params("terminal", "2");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                ZengPinZiTiBean ziTiBean = JSON.parseObject(body, ZengPinZiTiBean.class);
                // Only code 200 with non-empty data fills the lists; any other reply leaves
                // resultList empty, and onFinish changes nothing.
                if (ziTiBean.getCode() == 200) {
                    List<ZengPinZiTiBean.DataBean> data = ziTiBean.getData();
                    if (data != null && data.size() > 0) {
                        zengPinZiTiDataList.addAll(data);
                        resultList.addAll(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                //判断赠品自提数据集合是否有数据
                if (resultList.size() > 0 && textViewName.getTag() == requestToken) {
                    ZengPinZiTiBean.DataBean dataBean = resultList.get(0);
                    String contactName = dataBean.getContactName();
                    String contactPhone = dataBean.getContactPhone();
                    String address = dataBean.getAddress();
                    textViewName.setText(contactName + " " + contactPhone);
                    textViewAddress.setText(address);
                }

            }
        });

    }


    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor; its field names and
     * types must match what the binding class assigns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.radioGroup)
        RadioGroup radioGroup;
        @BindView(R.id.linear_ruku)
        RadioButton linearRuku;
        @BindView(R.id.zengpinNum)
        TextView zengpinNum;
        @BindView(R.id.baoyouImg)
        ImageView baoyouImg;
        @BindView(R.id.linear_select)
        RelativeLayout linearSelect;
        @BindView(R.id.zengpinProductImg)
        ImageView zengpinProductImg;
        @BindView(R.id.zengpinName)
        TextView zengpinName;
        @BindView(R.id.zitiNameAndPhone)
        TextView zitiNameAndPhone;
        @BindView(R.id.linear_ziti)
        RadioButton linearZiti;
        @BindView(R.id.linear_ruku2)
        RadioButton linearRuku2;
        @BindView(R.id.zitiaddress)
        TextView zitiaddress;
        @BindView(R.id.linear_zitiDetail)
        LinearLayout linearZitiDetail;
        @BindView(R.id.linear_kuaidi)
        RadioButton linearKuaidi;
        @BindView(R.id.linear_kuaidi2)
        RadioButton linearKuaidi2;
        @BindView(R.id.linear_xuNi)
        LinearLayout linear_xuNi;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
