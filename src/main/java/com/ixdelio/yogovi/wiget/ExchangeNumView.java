/*
 * Custom LinearLayout for choosing a quantity: a number shown between an add and a decrease
 * button, stepped by changeNum. Each button reads the current number from the text, adjusts it
 * against maxNum or minNum, writes it back and passes it to the NumChangeListener registered
 * through getBuyNum. Because add with maxNum still 0 yields 0, setMaxNum must be called before the
 * add button can produce a nonzero count.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;

public class ExchangeNumView extends LinearLayout {
    /**
     * The TYPE_NULL input type set in init blocks keyboard editing, so only the buttons and
     * setters change this text.
     */
    private TextView mEditText;
    NumChangeListener mNumChangeListener;
    private ImageView mImageViewAdd, mImageViewDecrease;
    /**
     * 0 means no maximum has been set; the add handler then forces the count to 0.
     */
    private int maxNum = 0;
    private int minNum = 0;
    /**
     * Step used by both buttons; defaults to 1.
     */
    private int changeNum=1;

    public ExchangeNumView(Context context) {
        super(context);
        init(context);

    }

    public ExchangeNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);


    }

    public ExchangeNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Registers the listener that receives each count produced by the buttons.
     */
    public void getBuyNum(NumChangeListener mNumChangeListener) {
        this.mNumChangeListener = mNumChangeListener;
    }

    public void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.shop_num_view, this);
        mEditText = mView.findViewById(R.id.shop_num);
        mEditText.setInputType(InputType.TYPE_NULL);
        mImageViewAdd = mView.findViewById(R.id.shop_num_add);
        mImageViewDecrease = mView.findViewById(R.id.shop_num_increase);
        mImageViewAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parses the displayed count, so empty text throws NumberFormatException here.
                // Example: count 3, step 2, max 4 gives 5, which is capped to 4; with max still 0
                // the result is 0.
                int num = Integer.parseInt(mEditText.getText().toString());
                num=num+changeNum;
                if (maxNum != 0) {
                    if (num > maxNum) {
                        num = maxNum;
                    }
                }else {
                    num=0;
                }
                mEditText.setText(num + "");
                if (mNumChangeListener != null) {
                    mNumChangeListener.getNum(num);
                }
            }
        });

        mImageViewDecrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text is treated as 0 and reported as 0, whatever minNum is.
                String s = mEditText.getText().toString();
                int num = 0;
                if (!TextUtils.isEmpty(s)) {
                    num = Integer.parseInt(s);
                }
                if (num == 0) {
                    mEditText.setText("0");
                    if (mNumChangeListener != null) {
                        mNumChangeListener.getNum(0);
                    }
                } else {
                    // At least one step above minNum one step is subtracted; otherwise the count is
                    // reset to minNum. A count of 0 stays 0.
                    if (num - changeNum >= minNum) {
                        mEditText.setText((num - changeNum) + "");
                        if (mNumChangeListener != null) {
                            mNumChangeListener.getNum(num - changeNum);
                        }
                    } else {
                        // Example: count 5, step 2, min 4. The result 3 would fall below the
                        // minimum, so 4 is shown and reported.
                        mEditText.setText(minNum + "");
                        if (mNumChangeListener != null) {
                            mNumChangeListener.getNum(minNum);
                        }
                    }
                }

            }
        });
    }

    /**
     * Empty text gives 0; other text is parsed as an int.
     */
    public int getNum() {
        String s = mEditText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return 0;
        } else {
            return Integer.parseInt(s);
        }
    }

    /**
     * Writes the count without notifying the listener or checking it against maxNum and minNum.
     */
    public void setNum(int num) {
        mEditText.setText(num + "");
    }

    public void setMaxNum(int num) {
        this.maxNum = num;

    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * Also resets the displayed count to the new minimum, without a callback.
     */
    public void setminProductNum(int minNum) {
        this.minNum = minNum;
        mEditText.setText(minNum + "");
    }

    public interface NumChangeListener {
        void getNum(int num);
    }

    /**
     * A step of 0 leaves counts unchanged apart from the max and min clamping.
     */
    public void setChangeNum(int changeNum) {
        this.changeNum = changeNum;
    }
}
