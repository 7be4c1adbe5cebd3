/*
 * A quantity stepper with add and decrease buttons around a number TextView, and a popup editor
 * opened by tapping the number. The displayed text is the only store of the count. Each change
 * path parses that text and clamps the result: add against maxNum and 999, decrease against
 * minNum, the popup against maxNum and 999. It then writes the value back with setNum and reports
 * it to a NumChangeListener. The constructors keep the context as an Activity, whose window
 * dismissDialogPop uses.
 */
package com.ixdelio.yogovi.wiget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.MyToastUtils;

public class ShopNumTextView extends LinearLayout {
    private TextView mTextViewAdd;
    private TextView mTextViewDecrease;
    private TextView textView_num;
    /**
     * -1 means no upper limit; any other value caps both the add button and the popup.
     */
    private int maxNum = -1;
    /**
     * Lower bound for decrease; init shows this as the starting count, and because init runs
     * inside the constructor that is always the default 0, since setMinNum can only be called
     * later.
     */
    private int minNum = 0;
    private String toastText;


    Activity activity;

    public ShopNumTextView(Context context) {
        super(context);
        // The view must be created with an Activity context; this cast is what dismissDialogPop
        // relies on to reach the window.
        activity = (Activity) context;
        init(context);
    }

    public ShopNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        init(context);
    }

    public ShopNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        init(context);
    }

    public interface NumChangeListener {
        public void getNum(int num);
    }

    NumChangeListener mNumChangeListener;

    /**
     * Registers the callback; only one is kept, and a later call replaces it.
     */
    public void getBuyNum(NumChangeListener mNumChangeListener) {
        this.mNumChangeListener = mNumChangeListener;
    }

    public void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.shop_num_textview, this);
        textView_num = (TextView) mView.findViewById(R.id.textView_num);
        mTextViewAdd = (TextView) mView.findViewById(R.id.shop_num_add);
        mTextViewDecrease = (TextView) mView.findViewById(R.id.shop_num_increase);
        textView_num.setText(minNum + "");
        mTextViewAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = textView_num.getText().toString();
                // An empty count is read as 0 so parseInt is never handed "".
                if (TextUtils.isEmpty(num)) {
                    num = "0";
                }
                int number = Integer.parseInt(num);
                number++;
                // With maxNum 5 and 5 shown, a tap gives 6, which is pulled back to 5 and shows
                // toastText; the 999 ceiling then applies whether or not maxNum is set, so with
                // maxNum 2000 and 999 shown the count stays 999 without a toast.
                if (maxNum != -1) {
                    if (number > maxNum) {
                        number = maxNum;
                        MyToastUtils.showToast(toastText);

                    }
                }
                if (number > 999) {
                    number = 999;
                }


                // The listener is told the value even when clamping left it unchanged.
                setNum(number);
                if (mNumChangeListener != null) {
                    mNumChangeListener.getNum(number);
                }

            }
        });
        mTextViewDecrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = textView_num.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    num = "0";
                }
                int number = Integer.parseInt(num);
                number--;
                // Clamps at minNum without a toast; with minNum 1 and 1 shown, a tap leaves 1.
                if (number <= minNum) {
                    number = minNum;
                }
                setNum(number);
                if (mNumChangeListener != null) {
                    mNumChangeListener.getNum(number);
                }
            }
        });
        textView_num.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDelPopwindow();
            }
        });
    }

    CustomPopWindow mCustomPopWindow;

    /**
     * Each tap builds a fresh full-screen, background-dimmed popup and stores it so
     * dismissDialogPop can close it.
     */
    private void showDelPopwindow() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.item_changenumaddshop_pop, null);
        handleDel(mView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(mView).enableBackgroundDark(true).setOutsideTouchable
                (false).size(WindowManager.
                LayoutParams.MATCH_PARENT, WindowManager.
                LayoutParams.MATCH_PARENT).create().showAtLocation(mView, Gravity.CENTER,
                0, 0);
    }

    private void handleDel(View mView) {
        TextView addShopcancel = (TextView) mView.findViewById(R.id.addShopcancel);
        TextView addShopgoNext = (TextView) mView.findViewById(R.id.addShopgoNext);
        EditText mEditText = (EditText) mView.findViewById(R.id.shop_num);
        addShopcancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialogPop();
            }
        });
        // The edit box is filled before the watcher is attached, so the current count is not
        // rewritten when the popup opens.
        mEditText.setText(textView_num.getText().toString());


        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit is normalised: empty becomes 0, other text is parsed, capped at maxNum
                // when set and at 999, then written back; the rewrite drops leading zeros, so
                // typing "05" leaves "5", and minNum is not applied here.
                int number = 999;
                if (TextUtils.isEmpty(s)) {
                    number = 0;
                } else if (s.length() > 1 && s.charAt(0) == '0') {
                    number = Integer.valueOf(s.toString());
                    if (maxNum != -1 && number > maxNum) {
                        number = maxNum;
                    }
                    if (number > 999) {
                        number = 999;
                    }
                } else {
                    number = Integer.parseInt(s.toString());
                    if (maxNum != -1) {
                        if (number > maxNum) {
                            number = maxNum;
                        }
                    }
                    if (number > 999) {
                        number = 999;
                    }
                }
                // Detaching the watcher around setText keeps the rewrite from firing onTextChanged
                // again and recursing; the cursor is then moved to the end so typing continues
                // after the digits.
                mEditText.removeTextChangedListener(this);
                mEditText.setText(String.valueOf(number));
                mEditText.setSelection(String.valueOf(number).length());
                mEditText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        addShopgoNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // An emptied field was already rewritten to "0" by the watcher; the value is
                // shown, the popup closed, and only then is the listener notified.
                int num = Integer.valueOf(mEditText.getText().toString());
                setNum(num);
                dismissDialogPop();
                if (mNumChangeListener != null) {
                    mNumChangeListener.getNum(num);
                }
            }

        });
    }

    public void dismissDialogPop() {
        if (mCustomPopWindow != null) {
            // Clears the dim-behind flag on the host Activity's window before dismissing the
            // popup; does nothing if no popup has been shown yet.
            activity.getWindow().
                    clearFlags(WindowManager.
                            LayoutParams.FLAG_DIM_BEHIND);
            mCustomPopWindow.dissmiss();
        }
    }

    /**
     * Reads the count the same way the click handlers do: empty text gives 0, otherwise the
     * displayed text is parsed.
     */
    public int getNum() {
        String num = textView_num.getText().toString();
        if (TextUtils.isEmpty(num)) {
            return 0;
        } else {
            return Integer.parseInt(num);
        }

    }

    /**
     * Only sets the text, with no clamping and no listener call, so a value set here is not
     * checked against minNum, maxNum or 999 until the next tap.
     */
    public void setNum(int num) {
        textView_num.setText(num + "");
    }

    /**
     * Takes effect on the next add or popup edit; the count already shown is not re-clamped.
     */
    public void setMaxNum(int max) {
        maxNum = max;
    }

    public void setMinNum(int min) {
        minNum = min;
    }

    public void setToastText(String text) {
        toastText = text;
    }
}
