/*
 * Renders invoice records as list rows showing time, status, invoice kind, content and amount.
 * Rows are inflated from invoice_item on first use, and their five text views are cached in a
 * holder kept in the view's tag. Each bind maps the record's numeric status, type and mode codes
 * to fixed labels and colours. The constructor keeps the list as given, and a null list means no
 * rows.
 */
package com.ixdelio.yogovi.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.InvoiceBean;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class InvoiceAdapter extends BaseAdapter {
    List<InvoiceBean.DataBean.PageContentBean> mList;

    public InvoiceAdapter(List<InvoiceBean.DataBean.PageContentBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InvoiceViewHolder mInvoiceViewHolder = null;
        if (view == null) {
            mInvoiceViewHolder = new InvoiceViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invoice_item, null);
            mInvoiceViewHolder.mTextViewTime = (TextView) view.findViewById(R.id.invoice_item_time);
            mInvoiceViewHolder.mTextViewStatus = (TextView) view.findViewById(R.id.invoice_item_status);
            mInvoiceViewHolder.mTextViewType = (TextView) view.findViewById(R.id.invoice_item_type);
            mInvoiceViewHolder.mTextViewProduct = (TextView) view.findViewById(R.id.invoice_item_product);
            mInvoiceViewHolder.mTextViewMoney = (TextView) view.findViewById(R.id.invoice_item_money);
            view.setTag(mInvoiceViewHolder);
        } else {
            mInvoiceViewHolder = (InvoiceViewHolder) view.getTag();
        }
        InvoiceBean.DataBean.PageContentBean pageContentBean = mList.get(i);
        //设置的时间
        long createTime = pageContentBean.getCreateTime();
        // The long createTime is turned into text by TimeUtil with the full date-time pattern.
        mInvoiceViewHolder.mTextViewTime.setText(TimeUtil.getTime(createTime,"yyyy-MM-dd HH:mm:ss"));
        //设置的状态
        int invoiceStatus = pageContentBean.getInvoiceStatus();
        //发票形式（1:电子、其他:纸质）
        int invoiceMode = pageContentBean.getInvoiceMode();
        // Status codes map as follows: -1 is invoicing failed, 0 is being issued and 1 is issued,
        // each with its own colour.
        if (invoiceStatus == -1) {
            mInvoiceViewHolder.mTextViewStatus.setText("开票失败");
            mInvoiceViewHolder.mTextViewStatus.setTextColor(Color.parseColor("#F86E62"));
        } else if (invoiceStatus == 0) {
            mInvoiceViewHolder.mTextViewStatus.setText("开票中");
            mInvoiceViewHolder.mTextViewStatus.setTextColor(Color.parseColor("#FF5757"));
        } else if (invoiceStatus == 1) {
            mInvoiceViewHolder.mTextViewStatus.setText("已开票");
            mInvoiceViewHolder.mTextViewStatus.setTextColor(Color.parseColor("#14CB37"));
        } else {
            // An unknown status clears the text but leaves whatever colour the recycled row last
            // had.
            mInvoiceViewHolder.mTextViewStatus.setText("");
        }
        //设置类型（1：普通,2：专票）
        int invoiceType = pageContentBean.getInvoiceType();
        // Type and mode combine into one of four labels. Type 1 with mode 1 gives the electronic
        // ordinary VAT invoice, and type 2 with mode 3 gives the paper special VAT invoice,
        // because any mode other than 1 counts as paper.
        if (invoiceType == 1) {
            if (invoiceMode == 1) {
                mInvoiceViewHolder.mTextViewType.setText("电子-增值税普通发票");
            } else {
                mInvoiceViewHolder.mTextViewType.setText("纸质-增值税普通发票");
            }
        } else if (invoiceType == 2) {
            if (invoiceMode == 1) {
                mInvoiceViewHolder.mTextViewType.setText("电子-增值税专用发票");
            } else {
                mInvoiceViewHolder.mTextViewType.setText("纸质-增值税专用发票");
            }
        } else {
            // Types other than 1 and 2 blank the label whatever the mode.
            mInvoiceViewHolder.mTextViewType.setText("");
        }
        mInvoiceViewHolder.mTextViewProduct.setText(TextUtil.IsEmptyAndGetStr(pageContentBean.getInvoiceContent()));
        // The invoice value goes through NumFormatUtil.hasTwopoint first, and only then is the
        // yuan sign prepended.
        mInvoiceViewHolder.mTextViewMoney.setText("¥"+NumFormatUtil.hasTwopoint(pageContentBean.getInvoiceValue()));
        return view;
    }

    /**
     * Holds the five text views of an invoice row; they are filled once at inflation and reused on
     * later binds.
     */
    public class InvoiceViewHolder {
        TextView mTextViewTime;
        TextView mTextViewStatus;
        TextView mTextViewProduct;
        TextView mTextViewType;
        TextView mTextViewMoney;
    }
}
