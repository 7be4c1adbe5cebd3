/*
 * Turns a list of InvoiceListFromOrderBean.DataBean records into rows that show a product name,
 * request time, formatted amount and a colored status label. ButterKnife fills the ViewHolder's
 * annotated fields when a row is first inflated, and the holder is then kept as the row's tag for
 * reuse. Every getView call rewrites the name, time, amount and status text, because a recycled
 * row still shows the previous item's values.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.InvoiceListFromOrderBean;
import com.ixdelio.yogovi.util.MoneyUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.List;

public class InvoiceListFromOrderAdapter
        extends BaseAdapter {

    /**
     * The list is stored by reference. getCount treats null as empty, but getItem calls get
     * directly and so needs a non-null list.
     */
    List<InvoiceListFromOrderBean.DataBean> dataBeanList;
    Context                                 context;

    public InvoiceListFromOrderAdapter(Context context,
                                       List<InvoiceListFromOrderBean.DataBean> dataBeanList) {
        super();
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
    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {
        ViewHolder hodler;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoicelistfromorder, null);
            hodler = new ViewHolder(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHolder) convertView.getTag();
        }

        InvoiceListFromOrderBean.DataBean dataBean = dataBeanList.get(position);

        List<InvoiceListFromOrderBean.DataBean.ItemListBean> itemList = dataBean.getItemList();
        // Only the first entry's getXmmc value is shown. A null or empty item list clears the name.
        if (null != itemList && itemList.size() > 0) {
            String pName = itemList.get(0).getXmmc();
            hodler.nameTextView.setText(TextUtil.IsEmptyAndGetStr(pName));
        } else {
            hodler.nameTextView.setText("");
        }
        // The creation time is formatted with a date-and-time pattern down to the second and
        // appended to the fixed label text.
        long createTime = dataBean.getCreateTime();
        hodler.timeTextView.setText("申请时间：" + TimeUtil.getTime(createTime, "yyyy-MM-dd HH:mm:ss"));

        // The invoice value arrives as a string and is passed unchanged, together with the
        // grouping pattern, to MoneyUtil.parseMoney. The currency sign is then prepended to
        // whatever that call returns.
        String invoiceValue = dataBean.getInvoiceValue();
        hodler.moneyTextView.setText("¥" + MoneyUtil.parseMoney(",###,##0.00", invoiceValue));

        // Status codes map to labels. -1 and 0 show the same label in two different colors, 1
        // shows another label with its own color, and any other code empties the text without
        // touching its color.
        int invoiceStatus = dataBean.getInvoiceStatus();
        if (invoiceStatus == -1) {
            hodler.statusTextView.setText("开票中");
            hodler.statusTextView.setTextColor(Color.parseColor("#F86E62"));
        } else if (invoiceStatus == 0) {
            hodler.statusTextView.setText("开票中");
            hodler.statusTextView.setTextColor(Color.parseColor("#FF5757"));
        } else if (invoiceStatus == 1) {
            hodler.statusTextView.setText("已开票");
            hodler.statusTextView.setTextColor(Color.parseColor("#14CB37"));
        } else {
            hodler.statusTextView.setText("");
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.typeTextView)
        ImageView typeTextView;//开票类型
        @BindView(R.id.timeTextView)
        TextView  timeTextView;
        @BindView(R.id.moneyTextView)
        TextView  moneyTextView;
        @BindView(R.id.statusTextView)
        TextView  statusTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
