/*
 * Grid adapter for a local list of MyIconBean entries. Each cell shows a title, an image from a
 * drawable resource id, and a badge that is visible only when the entry's count is set and not
 * "0". It uses the same item_homepage2top cell layout as the product grid, and it recycles cells
 * through a tag-stored holder. The list is held by reference, so updating the counts and redrawing
 * the grid changes the badges. Only the badge's visibility is changed here, not its text.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.MyIconBean;

import java.util.List;

public class HomepageTopGridViewAdapter2 extends BaseAdapter {

    Context context;//上下文
    List<MyIconBean> myIconBeanList;

    public HomepageTopGridViewAdapter2(Context context, List<MyIconBean> myIconBeanList) {
        this.context = context;
        this.myIconBeanList = myIconBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return myIconBeanList == null ? 0 : myIconBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return myIconBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            // A cell is inflated and bound only when no recycled view is offered. Otherwise the
            // holder is read back from the tag.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage2top, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        MyIconBean item = myIconBeanList.get(position);
        mHolder.name.setText(item.getTitle());
        // Uses a resource id, so the image is set synchronously with no loading step.
        mHolder.icon.setImageResource(item.getImgResource());

        String noreadNum = myIconBeanList.get(position).getNum();
        // The count is compared as a string: null, "" and "0" hide the badge, while "3" shows it.
        // Visibility is set in both branches because a recycled cell may still be showing the
        // badge of an earlier position.
        if (TextUtils.isEmpty(noreadNum) || "0".equals(noreadNum)) {
            mHolder.noreadNum.setVisibility(View.GONE);
        } else {
            mHolder.noreadNum.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.noread_num)
        TextView noreadNum;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        ViewHolder(View view) {
            // Fills the annotated fields through
            // HomepageTopGridViewAdapter2$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
