/*
 * Feeds the fuller review list with one row per review entry, reusing recycled rows through the
 * ViewHolder kept in each row's tag. The avatar, name, time and text are filled the same way as in
 * ProductDetailPingjiaAdapter. Attached files go into a NoScrollGridView backed by a new
 * ProductDetailPingjiaListGridViewAdapter that draws one cell per file. A click listener set on
 * each bind maps the tapped cell to its place among the type-0 URLs and opens ImagePagerActivity
 * on that list.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

//商品详情页更多评价
public class ProductDetailPingjiaListAdapter extends BaseAdapter {
    Context context;
    /**
     * Kept by reference, and getCount calls size() on it directly, so it must not be null.
     */
    List<ProductDetailPingJiaBean.DataBean.PageContentBean> pingjiaDataList;
    ItemDecorationPowerful itemDecorationPowerful;
    public ProductDetailPingjiaListAdapter(Context context, List<ProductDetailPingJiaBean.DataBean.PageContentBean> pingjiaDataList ){
        this.context = context;
        this.pingjiaDataList = pingjiaDataList;
        itemDecorationPowerful =new ItemDecorationPowerful(LinearLayoutManager.HORIZONTAL, context.getResources().getColor(R.color.lucency), 10);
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
        // With no row to recycle, a new row is inflated against the parent without being attached,
        // and its holder is stored as the tag that the else branch reads back.
        if(view==null){
            view =LayoutInflater.from(context).inflate(R.layout.item_productdetail_pingjialist,viewGroup,false);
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
            // Shown when sellmonth returns 1 or more; anything lower shows the date as yyyy-MM-dd.
            viewHolder.productdetailPingjiaTime.setText("1个月前");
        }else{
            viewHolder.productdetailPingjiaTime.setText(TimeUtil.getTime(createTime,"yyyy-MM-dd"));
        }

        //文字评价显示
        String textComment = pingJiaDataBean.getTextComment();
        // Visibility is set in both branches because a recycled row keeps whatever state its last
        // entry left.
        if(TextUtil.myIsEmpty(textComment)){
            viewHolder.productdetail_pingjiaText.setVisibility(View.GONE);
        }else{
            viewHolder.productdetail_pingjiaText.setVisibility(View.VISIBLE);
            viewHolder.productdetail_pingjiaText.setText(textComment);
        }

        //图片评价显示
        final List<ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean> fileList = pingJiaDataBean.getFileList();
        //gridview
        final List<String> imgUrlList = new ArrayList<String>();
        // imgUrlList is created fresh on each bind as an ArrayList, which makes the cast in the
        // listener valid and gives the listener this row's own URLs.
        if(fileList!=null&&fileList.size()>0) {
            viewHolder.pingjiaGridview.setVisibility(View.VISIBLE);
            // The grid gets every file, not only images, so grid positions equal indices into
            // fileList.
            ProductDetailPingjiaListGridViewAdapter productDetailPingjiaListGridViewAdapter = new ProductDetailPingjiaListGridViewAdapter(context, fileList);
            viewHolder.pingjiaGridview.setAdapter(productDetailPingjiaListGridViewAdapter);
            //首先过滤出来需要的图片 再显示
            for (ProductDetailPingJiaBean.DataBean.PageContentBean.FileListBean fileListBean : fileList) {
                String addImgUrl = fileListBean.getAccessUrl();
                int fileType = fileListBean.getFileType();
                // Only fileType 0 entries count as pictures for the pager.
                if(fileType==0){
                    imgUrlList.add(addImgUrl);
                }
            }
            // Replacing the listener on each bind ties a reused grid to the current entry's
            // fileList and imgUrlList.
            viewHolder.pingjiaGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    // position is the index of the tapped grid cell; map it to its index in imgUrlList.
                    int imageIndex = 0;
                    // Counts type-0 files before the tapped cell. For types [1, 0, 0], tapping
                    // position 2 counts one picture, so the pager opens at imgUrlList[1], the URL
                    // of fileList[2]. Tapping the type-1 cell at position 0 opens at index 0.
                    for (int k = 0; k < position; k++) {
                        if (fileList.get(k).getFileType() == 0) {
                            imageIndex++;
                        }
                    }
                    Intent intent = new Intent(context,
                            ImagePagerActivity.class);
                    intent.putExtra("image_index", imageIndex);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imgUrlList);
                    context.startActivity(intent);
                }
            });
        }else{
            // Covers a null or empty file list, including a recycled row that showed a grid
            // before.
            viewHolder.pingjiaGridview.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Fields are filled by ProductDetailPingjiaListAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs.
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
        @BindView(R.id.pingjia_gridview)
        NoScrollGridView pingjiaGridview;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
