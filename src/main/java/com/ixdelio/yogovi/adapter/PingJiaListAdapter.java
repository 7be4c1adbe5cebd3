/*
 * Shows a list of product reviews: product image, name, quantity and spec, a relative or dated
 * time, the comment text and a grid of review photos. Each row's views are bound once through
 * ButterKnife into the ViewHolder kept in the view tag, then filled from the review bean at that
 * position. Tapping a grid photo opens ImagePagerActivity with all of that review's photo URLs and
 * the tapped index, so the user can page through them.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.PingJiaListBean;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;
import com.ixdelio.yogovi.wiget.NoScrollGridView;
import com.ixdelio.yogovi.wiget.photoZoom.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class PingJiaListAdapter extends BaseAdapter {
	Context context;
	List<PingJiaListBean.DataBean> dataBeanList;

	public PingJiaListAdapter(Context context, List<PingJiaListBean.DataBean>  dataBeanList) {
		this.context = context;
		this.dataBeanList = dataBeanList;
	}

	@Override
	public int getCount() {
		return dataBeanList == null ? 0 : dataBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pingjia, null);
			// The ViewHolder constructor binds its annotated fields to this row's views.
			holder = new ViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PingJiaListBean.DataBean dataBean = dataBeanList.get(position);
		//商品图
		String goodsPicture = dataBean.getGoodsPicture();
		MyGlideUtils.setImagePic(context, goodsPicture, holder.pingjiaImg);
		//商品名
        String goodsName = dataBean.getGoodsName();
		holder.pingjiaName.setText(goodsName);
		String goodsNum = dataBean.getGoodsNum();
		String specification = dataBean.getSpecification();
		// With an empty spec, 2 items show as "数量:2"; with spec "红色" they show as "数量:2； 规格:红色".
		if (TextUtil.myIsEmpty(specification)){
			//规格为空，数量
			holder.pingjiaNumAndSplc.setText("数量:"+goodsNum);
		}else {
			//规格，数量
			holder.pingjiaNumAndSplc.setText("数量:"+goodsNum+"；"+" 规格:"+specification);
		}
		long createTime = dataBean.getCreateTime();
		long currentTime = TimeUtil.getCurrentTime();
		int sellmonth = TimeUtil.sellmonth(createTime, currentTime);
		// Any age of one month or more shows the same fixed "1个月前" label; younger reviews show
		// their creation date formatted as year-month-day.
		if (sellmonth>=1){
			holder.pingjiaTime.setText("1个月前");
		}else {
			String time = TimeUtil.getTime(Long.valueOf(createTime), "yyyy-MM-dd");
			holder.pingjiaTime.setText(time);
		}
		String textComment = dataBean.getTextComment();
		// Visibility is set in both branches because rows are recycled; a row reused from a review
		// with text would otherwise keep showing the old text.
		if (TextUtil.myIsEmpty(textComment)){
			holder.pingjiaTextView.setVisibility(View.GONE);
		}else {
			holder.pingjiaTextView.setVisibility(View.VISIBLE);
			holder.pingjiaTextView.setText(textComment);
		}

		//显示九宫格
		List<PingJiaListBean.DataBean.FileListBean> fileListBeans = dataBean.getFileList();
		// URLs are added in the same order as fileListBeans, so the grid cell index also serves as
		// the index into this list.
		final List imgUrlList= new ArrayList<>();
		if (fileListBeans!=null&&fileListBeans.size()>0){
			holder.pingjiaGridview.setVisibility(View.VISIBLE);
			//有值去显示
			PingJiaListGridViewAdapter pingJiaListGridViewAdapter = new PingJiaListGridViewAdapter(context, fileListBeans);
			holder.pingjiaGridview.setAdapter(pingJiaListGridViewAdapter);
			//收集图片地址，供点击后翻页预览
			for (PingJiaListBean.DataBean.FileListBean fileListBean: fileListBeans){
                String accessUrl = fileListBean.getAccessUrl();
                imgUrlList.add(accessUrl);
            }

		}else {
			holder.pingjiaGridview.setVisibility(View.GONE);

		}
		// The listener is set even when the grid is hidden, replacing whatever a recycled row
		// held. The position argument here is the tapped grid cell, not the list row. The cast
		// holds because imgUrlList is created as an ArrayList.
		holder.pingjiaGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent=new Intent(context, ImagePagerActivity.class);
				intent.putExtra("image_index", position);
				intent.putStringArrayListExtra("image_urls",(ArrayList<String>)imgUrlList);

				context.startActivity(intent);
			}
		});

		return convertView;

	}
	/**
	 * Static, so it holds no reference to the adapter; its fields stay non-private so the binding
	 * class can assign them.
	 */
	static class ViewHolder {
		@BindView(R.id.pingjia_Img)
		ImageView pingjiaImg;
		@BindView(R.id.pingjia_Name)
		TextView pingjiaName;
		@BindView(R.id.pingjia_NumAndSplc)
		TextView pingjiaNumAndSplc;
		@BindView(R.id.pingjia_time)
		TextView pingjiaTime;
		@BindView(R.id.pingjia_textView)
		TextView pingjiaTextView;
		@BindView(R.id.pingjia_gridview)
		NoScrollGridView pingjiaGridview;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
