/*
 * Shows a list of CompanyNameBean.DataBean entries as one-line rows, each holding only the
 * enterprise name. The constructor keeps the caller's list by reference, and getCount reports zero
 * while that list is null, so getView is only asked for positions below its size. getView inflates
 * invoice_title_item the first time a row is needed and caches the found TextView in a ViewHolder
 * stored as the row's tag, so recycled rows skip the lookup.
 */
package com.ixdelio.yogovi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.CompanyNameBean;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

public class InvoiceListAdapter
        extends BaseAdapter {

    public class ViewHolder {

        TextView mTextTitle;
    }

    List<CompanyNameBean.DataBean>  invoiceList;

    public InvoiceListAdapter(List<CompanyNameBean.DataBean> list) {
        super();
        invoiceList = list;
    }

    @Override
    public int getCount() {
        if (invoiceList == null) {
            return 0;
        } else {
            return invoiceList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHodler = null;
        if (null == convertView) {
            convertView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_title_item, null);
            viewHodler = new ViewHolder();
            viewHodler.mTextTitle = convertView.findViewById(R.id.inoice_title_item_name);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }

        // The position always lies below getCount, so the list is non-null whenever this line
        // runs.
        CompanyNameBean.DataBean data = invoiceList.get(position);

        viewHodler.mTextTitle.setText(TextUtil.IsEmptyAndGetStr(data.getEnterpriseName()));

        return convertView;
    }

}
