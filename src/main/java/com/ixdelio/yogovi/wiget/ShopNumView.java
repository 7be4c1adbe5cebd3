/*
 * A quantity stepper for a shop item: it inflates a number field between an add image and a
 * decrease image. Each button reads the field, steps it by one, clamps the result and writes it
 * back through setNum. Later changes to the text, whether typed or set, pass through a watcher.
 * The watcher clamps the value to maxNum (unless it is -1) and to 999, rewrites the field with the
 * normalized number and reports it to the registered NumChangeListener.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.MyToastUtils;

public class ShopNumView extends LinearLayout {

    private EditText mEditText;
    private ImageView mImageViewAdd, mImageViewDecrease;

    /**
     * Shown in a toast only when the add button is pressed at the maximum.
     */
    private String toastText;//用于提示最大购买数量

    NumChangeListener mNumChangeListener;
    /**
     * A value of -1 means there is no upper limit; otherwise the add button and the text watcher
     * clamp to it.
     */
    private int maxNum = -1;
    /**
     * This is the floor for the decrease button only. It is also written into the field as the
     * starting value, which is 0 when init runs from a constructor.
     */
    private int minNum = 0;

    public ShopNumView(Context context) {
        super(context);
        init(context);
    }

    public ShopNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Registers the listener that the watcher calls with each normalized value; a later call
     * replaces the earlier listener.
     */
    public void getBuyNum(NumChangeListener numChangeListener) {
        this.mNumChangeListener = numChangeListener;
    }

    public void init(final Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_num_view, this);
        mEditText = (EditText) view.findViewById(R.id.shop_num);
        mImageViewAdd = (ImageView) view.findViewById(R.id.shop_num_add);
        mImageViewDecrease = (ImageView) view.findViewById(R.id.shop_num_increase);
        // This text is set before the watcher is attached, so the listener is not called for the
        // initial value.
        mEditText.setText(minNum + "");
        mImageViewAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String numStr = mEditText.getText().toString();
                // An empty field counts as 0, so pressing add gives 1.
                if (TextUtils.isEmpty(numStr)) {
                    numStr = "0";
                }
                int num = Integer.parseInt(numStr) + 1;
                // For example, with maxNum 5 and text "5", num becomes 6, is clamped back to 5 and
                // the toast is shown; the 999 cap below applies even when there is no maximum.
                if (maxNum != -1 && num > maxNum) {
                    num = maxNum;
                    MyToastUtils.showToast(toastText);
                }
                if (num > 999) {
                    num = 999;
                }
                // setNum changes the text, which runs the watcher, so the value is clamped again
                // and the listener is notified.
                setNum(num);
            }
        });

        mImageViewDecrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String numStr = mEditText.getText().toString();
                if (TextUtils.isEmpty(numStr)) {
                    numStr = "0";
                }
                int num = Integer.parseInt(numStr) - 1;
                // For example, with minNum 1 and text "1", num becomes 0, which is at or below 1,
                // so it is set back to 1.
                if (num <= minNum) {
                    num = minNum;
                }
                setNum(num);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editText = s.toString();
                int num = 0;
                // Cleared text is normalized to "0" below.
                if (TextUtils.isEmpty(editText)) {
                    num = 0;
                } else if (editText.length() > 1 && editText.charAt(0) == '0') {
                    num = Integer.valueOf(editText);
                    if (maxNum != -1 && num > maxNum) {
                        num = maxNum;
                    }
                    if (num > 999) {
                        num = 999;
                    }
                } else {
                    num = Integer.parseInt(editText);
                    if (maxNum != -1 && num > maxNum) {
                        num = maxNum;
                    }
                    if (num > 999) {
                        num = 999;
                    }
                }
                // The watcher detaches itself while rewriting the field so that its own setText
                // does not call onTextChanged again. It then puts the cursor at the end and
                // reattaches.
                mEditText.removeTextChangedListener(this);
                mEditText.setText(String.valueOf(num));
                mEditText.setSelection(String.valueOf(num).length());
                mEditText.addTextChangedListener(this);
                // The listener receives the clamped value; nothing is sent if no listener has been
                // set.
                if (mNumChangeListener != null) {
                    mNumChangeListener.getNum(num);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setmImageViewRes(int decreaseRes, int addRes){
        mImageViewDecrease.setImageResource(decreaseRes);
        mImageViewAdd.setImageResource(addRes);
    }

    public int getNum(){
        String numStr = mEditText.getText().toString();
        // Reads the field directly, returning 0 when it is empty.
        return TextUtils.isEmpty(numStr) ? 0 : Integer.parseInt(numStr);
    }

    public void setFocuable(boolean isFocus){
        mEditText.setFocusable(isFocus);
        mImageViewAdd.setFocusable(isFocus);
        mImageViewDecrease.setFocusable(isFocus);
    }

    @Override
    public void setEnabled(boolean isEnable){
        mEditText.setEnabled(isEnable);
        mImageViewAdd.setEnabled(isEnable);
        mImageViewDecrease.setEnabled(isEnable);
    }

    /**
     * The watcher fires here as well, so the shown number may be clamped and the listener
     * notified.
     */
    public void setNum(int num) {
        mEditText.setText(num + "");
        mEditText.setSelection(String.valueOf(num).length());
    }

    /**
     * 限制最大数量
     */
    public void setMaxNum(int num){
        // Applies from the next add press or text change; the current value is not re-checked.
        maxNum = num;
    }

    /**
     * 限制最小数量
     */
    public void setMinNum(int num) {
        // Only the decrease button uses this floor.
        minNum = num;
    }

    /**
     * 提示文本
     */
    public void setToastText(String text) {
        toastText = text;
    }

    public int getMaxNum(){
        return maxNum;
    }

    public interface NumChangeListener {
        void getNum(int num);
    }
}
