/*
 * Builds, in code, a vertical layout of a content TextView and a toggle TextView. setText folds
 * the text and sets relayout, so the next onMeasure measures the full text once, then shows the
 * toggle and caps the text at four lines only if it runs longer. Clicking the toggle flips
 * collapsed and the max line count. Measures without relayout keep whatever state is current.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text shown at most four lines high, with a "全文" / "收起" switch under it when it is longer.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int MAX_COLLAPSED_LINES = 4;
    private TextView content;
    private TextView toggle;
    /**
     * True while folded to MAX_COLLAPSED_LINES; starts true and is reset by every setText.
     */
    private boolean collapsed = true;
    /**
     * Set by setText and cleared by the next onMeasure that runs while visible, so the line count
     * is checked once per text, not on every layout pass.
     */
    private boolean relayout;

    public ExpandableTextView(Context context) {
        super(context);
        init(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(Color.parseColor("#333333"));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle = new TextView(context);
        toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggle.setTextColor(Color.parseColor("#576B95"));
        toggle.setText("全文");
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // relayout stays false here, so the next onMeasure keeps the state chosen by the
                // click.
                collapsed = !collapsed;
                content.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
                toggle.setText(collapsed ? "全文" : "收起");
            }
        });
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the text, folded.
     */
    public void setText(CharSequence text) {
        // New text always starts folded, even if the previous text was expanded.
        collapsed = true;
        relayout = true;
        toggle.setText("全文");
        content.setText(text);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While GONE the check is skipped and relayout stays true, so it runs once the view is
        // shown.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        toggle.setVisibility(GONE);
        // Measured with no line cap first, so getLineCount gives the full count at this width: 6
        // lines is over 4, so the toggle is shown.
        content.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Four lines or fewer keeps the toggle hidden and needs no second pass.
        if (content.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        // collapsed is false here only when the toggle was clicked between setText and this
        // measure.
        if (collapsed) {
            content.setMaxLines(MAX_COLLAPSED_LINES);
        }
        toggle.setVisibility(VISIBLE);
        // Measured again because the line cap and the toggle's visibility change the children's
        // heights.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
