/*
 * Fills the question-and-answer list on the product detail page, one row per page entry, with the
 * question and either the answer or a "no answer yet" line.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.ProductDetailQABean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

/**
 * 商品详情页的问答列表
 */
public class QAListAdapter extends BaseAdapter {
    Context context;
    List<ProductDetailQABean.DataBean.PageContentBean> pageContentBeanList;

    public QAListAdapter(Context context, List<ProductDetailQABean.DataBean.PageContentBean> pageContentBeanList) {
        this.context = context;
        this.pageContentBeanList = pageContentBeanList;
    }

    @Override
    public int getCount() {
        return pageContentBeanList == null ? 0 : pageContentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return pageContentBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_list, null);
        }
        // The question always gets the "问：" prefix, whatever IsEmptyAndGetStr returns. The answer
        // gets "答：" only when myIsEmpty is false, for example "Yes" becomes "答：Yes". Otherwise the
        // row reads "暂无回答" with no prefix.
        ProductDetailQABean.DataBean.PageContentBean bean = pageContentBeanList.get(position);
        ((TextView) convertView.findViewById(R.id.qa_question)).setText("问：" + TextUtil.IsEmptyAndGetStr(bean.getQuestion()));
        ((TextView) convertView.findViewById(R.id.qa_answer)).setText(TextUtil.myIsEmpty(bean.getAnswer()) ? "暂无回答" : "答：" + bean.getAnswer());
        return convertView;
    }
}
