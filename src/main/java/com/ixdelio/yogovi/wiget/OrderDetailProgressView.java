/*
 * Shows one step of an order progress indicator: a title, a status icon, and connector lines to
 * its left and right, inflated straight into this RelativeLayout. setImage picks the icon, title
 * color and both line colors together from a status code. The per-line methods can then change one
 * line's visibility or color. The setters rely on init having found all four child views in the
 * inflated layout.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;

public class OrderDetailProgressView extends RelativeLayout {
    View mView;
    TextView mTexttViewTitle;
    ImageView mIageView;
    View mViewLeftLIne;
    View mViewRightLine;

    public OrderDetailProgressView(Context context) {
        super(context);
        init(context);
    }

    public OrderDetailProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderDetailProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because this is passed as the root, the layout's children are attached here and the
        // returned view is this layout itself.
        mView = inflater.inflate(R.layout.ordredetailprogress, this);
        mTexttViewTitle = mView.findViewById(R.id.ordertailprogress_title);
        mIageView = mView.findViewById(R.id.ordertailprogress_status);
        mViewLeftLIne = mView.findViewById(R.id.ordertailprogress_status_leftLine);
        mViewRightLine = mView.findViewById(R.id.ordertailprogress_status_rightLine);
    }

    public void setTitleText(String text) {
        mTexttViewTitle.setText(text);
    }

    /**
     * Status 0 checks both lines with the arrive icon, 1 checks only the left line with the wait
     * icon, and 2 unchecks both, shows the noarrive icon and grays the title; any other value
     * changes nothing.
     */
    public void setImage(int status) {
        if (status == 0) {
            setLeftCheck(true);
            mIageView.setImageResource(R.mipmap.progress_arrive);
            setRightCheck(true);
            mTexttViewTitle.setTextColor(getResources().getColor(R.color.common_color));
        } else if (status == 1) {
            setLeftCheck(true);
            mTexttViewTitle.setTextColor(getResources().getColor(R.color.common_color));
            mIageView.setImageResource(R.mipmap.progress_wait);
            setRightCheck(false);
        } else if (status == 2) {
            setLeftCheck(false);
            mTexttViewTitle.setTextColor(Color.parseColor("#FF8B8B8B"));
            mIageView.setImageResource(R.mipmap.progress_noarrive);
            setRightCheck(false);
        }
    }


    /**
     * The color is applied only when showing; hiding keeps the previous background.
     */
    public void setLeftVisiable(boolean isShow, int color) {
        if (isShow) {
            mViewLeftLIne.setVisibility(VISIBLE);
            mViewLeftLIne.setBackgroundColor(color);
        } else {
            mViewLeftLIne.setVisibility(GONE);
        }
    }

    public void setRightVisiable(boolean isShow, int color) {
        if (isShow) {
            mViewRightLine.setVisibility(VISIBLE);
            mViewRightLine.setBackgroundColor(color);
        } else {
            mViewRightLine.setVisibility(GONE);
        }
    }


    /**
     * Changes only the line's color, not its visibility, so a line hidden by setLeftVisiable stays
     * hidden.
     */
    public void setLeftCheck(boolean isCheck) {
        if (isCheck) {
            mViewLeftLIne.setBackgroundColor(getResources().getColor(R.color.progress_check_color));
        } else {
            mViewLeftLIne.setBackgroundColor(getResources().getColor(R.color.progress_nocheck_color));
        }
    }

    /**
     * Later calls to setRightVisiable with a color replace the color chosen here.
     */
    public void setRightCheck(boolean isCheck) {

        if (isCheck) {
            mViewRightLine.setBackgroundColor(getResources().getColor(R.color.progress_check_color));
        } else {
            mViewRightLine.setBackgroundColor(getResources().getColor(R.color.progress_nocheck_color));
        }
    }


}
