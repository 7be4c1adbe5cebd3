/*
 * Supplies the views for a flipper that scrolls through home announcements. Each item shows a
 * category label and text taken from the announcement's message type. Item views are reused
 * through a ButterKnife holder kept in the view's tag. Taps on an item's content are passed, by
 * position, to an optional OnItemDetailListener.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HomeGonggaoBean;
import com.ixdelio.yogovi.wiget.BaseFlipperAdapter;

import java.util.List;

public class FlipperAdapter extends BaseFlipperAdapter {
    Context context;
    List<HomeGonggaoBean.DataBean> dataBeanList;

    public FlipperAdapter(Context context, List<HomeGonggaoBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list gives zero items.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public View getView(View view, final int position) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_flipper_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        HomeGonggaoBean.DataBean mData = dataBeanList.get(position);
        String type = mData.getMsgType();
        String title = mData.getTitle();
        String content = mData.getContent();
        // Calling equals on the literal is safe with a null type. "news" shows the title only.
        // "msg" shows the title and content joined by a full-width colon, for example title A and
        // content B give "A：B". Any other type, including null, falls back to the notice label
        // with the title only.
        if ("news".equals(type)) {
            holder.typeGonggao.setText("资讯");
            holder.textGonggao.setText(title);
        } else if ("msg".equals(type)) {
            holder.typeGonggao.setText("消息");
            holder.textGonggao.setText(title + "：" + content);
        } else {
            holder.typeGonggao.setText("通知");
            holder.textGonggao.setText(title);
        }
        // A new listener is set each time, so a reused view reports the position it was last
        // filled for.
        holder.linearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is set.
                if (onItemDetailListener != null) {
                    onItemDetailListener.goDetail(position);
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.type_gonggao)
        TextView typeGonggao;
        @BindView(R.id.text_gonggao)
        TextView textGonggao;
        @BindView(R.id.gonggaoRead)
        View gonggaoRead;
        @BindView(R.id.linear_content)
        LinearLayout linearContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemDetailListener {
        void goDetail(int pos);
    }

    /**
     * Public, so it can be set directly as well as through the setter; clicks read it at tap time.
     */
    public OnItemDetailListener onItemDetailListener;

    public void setOnItemDetailListener(OnItemDetailListener onItemDetailListener) {
        this.onItemDetailListener = onItemDetailListener;
    }
}
