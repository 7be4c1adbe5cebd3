/*
 * Lists plain strings and marks the one equal to stringName as selected. The selected row has blue
 * text and a visible check icon, and every other row has black text with the icon hidden. The
 * selection is set through setStringName, and rows change only when getView runs for them again.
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

import java.util.List;

public class HealQuestionListAdapter extends BaseAdapter{

    Context context;
    List<String> stringList;
    /**
     * Text of the selected row. It stays null until set, and then no row is highlighted.
     */
    public String stringName;

    public HealQuestionListAdapter(Context context, List<String> stringList){
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public int getCount() {
        if (stringList == null)
            return 0;
        return stringList.size();
    }

    @Override
    public Object getItem(int i) {
        return stringList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activity_remind,null);
            holder = new ViewHolder(view);

            holder.remindText = (TextView)view.findViewById(R.id.remind_text);
            holder.remindCheck = (ImageView)view.findViewById(R.id.remind_check);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }
        String s = stringList.get(i);
        holder.remindText.setText(s);
        // equals is called on the row string, so a null stringName selects nothing, while a null
        // entry in the list would throw.
        if (s.equals(stringName)){
            // Both branches set the color and the icon visibility, because a recycled row may
            // still carry the selected look.
            holder.remindText.setTextColor(Color.parseColor("#418AF3"));
            holder.remindCheck.setVisibility(View.VISIBLE);
        }else {
            holder.remindText.setTextColor(Color.parseColor("#000000"));
            holder.remindCheck.setVisibility(View.GONE);
        }
        return view;
    }

    static
    class ViewHolder {
        @BindView(R.id.remind_text)
        TextView remindText;
        @BindView(R.id.remind_check)
        ImageView remindCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setStringName(String stringName){
        this.stringName = stringName;
    }
}
