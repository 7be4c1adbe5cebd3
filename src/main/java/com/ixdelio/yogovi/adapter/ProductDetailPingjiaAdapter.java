/*
 * Feeds a ListView with product reviews, one row per entry of the list given to the constructor.
 * getView reuses a recycled row through the ViewHolder kept in its tag, then fills the avatar,
 * name, time and text. For entries with attached files it builds a horizontal RecyclerView backed
 * by a new ProductDetailPingjiaRecycleViewAdapter, which receives both the full file list, which
 * decides the cells, and the type-0 URLs, which it passes to the image viewer on a tap. One item
 * decoration instance is shared by every row's RecyclerView.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ProductDetailPingJiaBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.CircleImageView;
import com.ixdelio.yogovi.wiget.ItemDecorationPowerful;
import com.ixdelio.yogovi.wiget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPingjiaAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied, and must not be null, since getCount and getItem call into it
     * without a check.
     */
    List<ProductDetailPingJiaBean.DataBean.PageContentBean> pingjiaDataList;
    ItemDecorationPowerful itemDecorationPowerful;
    public ProductDetailPingjiaAdapter(Context context,List<ProductDetailPingJiaBean.DataBean.PageContentBean> pingjiaDataList ){
        this.context = context;
        this.pingjiaDataList = pingjiaDataList;
        // Built once so that getView can remove and re-add this same instance on each reused row's
        // RecyclerView.
        itemDecorationPowerful =new ItemDecorationPowerful(LinearLayoutManager.HORIZONTAL, context.getResources().getColor(R.color.lucency), 15);
    }

    @Override
    public int getCount() {
        return pingjiaDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return pingjiaDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle, so one is inflated against the
        // parent without being attached, and its holder is stored as the tag that the else branch
        // reads back.
        if(view==null){
            view =LayoutInflater.from(context).inflate(R.layout.item_productdetail_pingjia,viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder  = (ViewHolder) view.getTag();
        }
        ProductDetailPingJiaBean.DataBean.PageContentBean pingJiaDataBean = pingjiaDataList.get(i);
        String headImageUrl = pingJiaDataBean.getHeadImageUrl();
        MyGlideUtils.setImagePicAndDefaultPic(context,headImageUrl,viewHolder.productdetailPingjiaImg, R.mipmap.default_img);

        //评价人信息处理
        String userName = pingJiaDataBean.getUserName();
        viewHolder.productdetailPingjiaName.setText(NumFormatUtil.getXingText(userName));

        //评价时间处理
        long createTime = pingJiaDataBean.getCreateTime();
        //一个月前
        if(TimeUtil.sellmonth(createTime, TimeUtil.getCurrentTime())>=1){
            // Reached when sellmonth returns 1 or more; below that, the else branch formats the
            // creation time with the pattern yyyy-MM-dd, a four-digit year, month and day joined
            // by hyphens.
            viewHolder.productdetailPingjiaTime.setText("1个月前");
        }else{
            viewHolder.productdetailPingjiaTime.setText(TimeUtil.getTime(createTime,"yyyy-MM-dd"));
        }

        //文字评价显示
        String textComment = pingJiaDataBean.getTextComment();
        // Both branches set visibility because a recycled row may arrive hidden or shown by its
        // previous entry.
        if(TextUtil.myIsEmpty(textComment)){
            viewHolder.productdetail_pingjiaText.setVisibility(View.GONE);
        }else{
            viewHolder.productdetail_pingjiaText.setVisibility(View.VISIBLE);
            viewHolder.productdetail_pingjiaText.setText(textComment);
        }

        //图片评价显示
        List<ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean> fileList = pingJiaDataBean.getFileList();
        if(fileList!=null&&fileList.size()>0) {
            viewHolder.productdetailRecycleview.setVisibility(View.VISIBLE);
            List<String> imgUrlList = new ArrayList<>();
            //首先过滤出来需要的图片 再显示
            for (ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean fileListBean : fileList) {
                int fileType = fileListBean.getFileType();
                String addImgUrl = fileListBean.getAccessUrl();
                // Only fileType 0 URLs go into imgUrlList, while the full fileList still decides
                // the cells; for file types [0, 1, 0] the strip shows three cells and imgUrlList
                // holds two URLs.
                if(fileType==0){
                    imgUrlList.add(addImgUrl);
                }
            }
            // A new adapter and layout manager are set on every bind, so a reused row never keeps
            // the previous entry's files.
            ProductDetailPingjiaRecycleViewAdapter productDetailPingjiaRecycleViewAdapter = new ProductDetailPingjiaRecycleViewAdapter(context, fileList, imgUrlList);
            LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            viewHolder.productdetailRecycleview.setLayoutManager(layoutManager);
            viewHolder.productdetailRecycleview.setHasFixedSize(true);
            viewHolder.productdetailRecycleview.setNestedScrollingEnabled(false);

            // Removing first keeps the shared decoration attached only once; re-adding it on a
            // reused row without the removal would apply its offsets twice.
            viewHolder.productdetailRecycleview.removeItemDecoration(itemDecorationPowerful);
            viewHolder.productdetailRecycleview.addItemDecoration(itemDecorationPowerful);

            viewHolder.productdetailRecycleview.setItemAnimator(new DefaultItemAnimator());
            viewHolder.productdetailRecycleview.setAdapter(productDetailPingjiaRecycleViewAdapter);
        }else{
            // Covers a null or empty file list, including a recycled row that showed pictures
            // before.
            viewHolder.productdetailRecycleview.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Fields are filled by ProductDetailPingjiaAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.productdetail_pingjiaImg)
        CircleImageView productdetailPingjiaImg;
        @BindView(R.id.productdetail_pingjiaName)
        TextView productdetailPingjiaName;
        @BindView(R.id.productdetail_pingjiaTime)
        TextView productdetailPingjiaTime;
        @BindView(R.id.productdetail_pingjiaText)
        TextView productdetail_pingjiaText;
        @BindView(R.id.productdetail_recycleview)
        RecyclerView productdetailRecycleview;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
