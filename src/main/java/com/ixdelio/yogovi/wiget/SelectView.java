/*
 * A bar of three texts from R.layout.selectview_item: time, type and title. Taps on the time and
 * type texts are forwarded to a SelectClick callback, and callers can show a chosen value with
 * setTimeText or setTypeText. The title only displays text.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;

public class SelectView extends LinearLayout {
    TextView mTextViewTime;
    TextView mTextViewType;
    TextView mTextViewTitle;
    View view;
    /**
     * Read at click time, so it may be set after construction; while it is null, taps on either
     * text do nothing.
     */
    SelectClick mselect;

    public void setClick(SelectClick mselect) {
        this.mselect = mselect;
    }

    public SelectView(Context context) {
        super(context);
        init(context);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * All constructors end here, so the TextViews and their click handlers exist before any setter
     * is called.
     */
    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.selectview_item, this);
        mTextViewTime = (TextView) view.findViewById(R.id.select_view_time);
        mTextViewType = (TextView) view.findViewById(R.id.select_view_type);
        mTextViewTitle = (TextView) view.findViewById(R.id.select_view_title);

        mTextViewTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mselect != null) {
                    mselect.selectTime();
                }
            }
        });
        mTextViewType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mselect != null) {
                    mselect.selectType();
                }
            }
        });

    }

    public void setTimeText(String text) {
        mTextViewTime.setText(text);
    }

    public void setTypeText(String text) {
        mTextViewType.setText(text);

    }

    public void setTitleText(String text) {
        mTextViewTitle.setText(text);

    }

    /**
     * One method per clickable text; both run on the UI thread from the click handlers in init.
     */
    public interface SelectClick {
        public void selectTime();

        public void selectType();
    }
}
