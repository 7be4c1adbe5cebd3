/*
 * Shows an editable list of strings, one EditText per row, and keeps list in step with what the
 * user types. getView reuses row views and moves the single TextWatcher of each EditText from the
 * previous row to the current one. Each edit is written back into the list at that row's position,
 * and then the whole list goes to the OnChangedTextListener. Every row after the first shows a
 * delete icon; a tap reports its position to the OnItemDelItemListener, and removing the entry is
 * left to that listener.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;

import java.util.List;

public class ReturnAddDanNumAdapter extends BaseAdapter {

    Context context;
    List<String> list;
    private OnChangedTextListener onChangedTextListener;

    public void setOnChangedTextListener(OnChangedTextListener onChangedTextListener) {
        this.onChangedTextListener = onChangedTextListener;
    }

    public ReturnAddDanNumAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public OnItemDelItemListener onItemDelItemListener;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_returnlistview, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The previous watcher is kept in the EditText's tag and removed before setText; otherwise
        // setting this row's text would fire the old watcher and write the text into the earlier
        // row's index.
        if (holder.itemReturnEditText.getTag() instanceof TextWatcher) {
            holder.itemReturnEditText.clearFocus();
            holder.itemReturnEditText.removeTextChangedListener(((TextWatcher) holder.itemReturnEditText.getTag()));
        }
        holder.itemReturnEditText.setText(list.get(position));
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits the shared list in place, so the listener receives the same list object
                // that the adapter displays.
                list.set(position, s.toString());
                if (onChangedTextListener != null) {
                    onChangedTextListener.onChangedTextListener(list);
                }

            }
        };
        holder.itemReturnEditText.addTextChangedListener(mTextWatcher);
        holder.itemReturnEditText.setTag(mTextWatcher);

        // The first entry has no delete icon; positions 1 and up show it.
        if (position == 0) {
            holder.wuliuImgdel.setVisibility(View.GONE);
        } else {
            holder.wuliuImgdel.setVisibility(View.VISIBLE);

        }
        // Delete taps are ignored until setdelItemListener has supplied a listener.
        holder.wuliuImgdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDelItemListener != null) {
                    onItemDelItemListener.delItem(position);
                }
            }
        });

        return view;
    }

    public void setdelItemListener(OnItemDelItemListener listener) {
        onItemDelItemListener = listener;
    }

    public interface OnItemDelItemListener {
        void delItem(int position);
    }

    /**
     * Called after each edit with the full, updated list.
     */
    public interface OnChangedTextListener {
        void onChangedTextListener(List<String> list);
    }


    static class ViewHolder {
        @BindView(R.id.item_returnEditText)
        EditText itemReturnEditText;

        @BindView(R.id.wuliu_imgdel)
        ImageView wuliuImgdel;

        /**
         * ButterKnife fills the two fields from the view by id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
