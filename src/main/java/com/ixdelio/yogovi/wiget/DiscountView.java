/*
 * Custom LinearLayout that inflates shop_discount_item and lets the user pick one of three
 * options: a discount, the integal-and-guobi option, or no discount. It also takes integal and
 * guobi amounts in two edit fields. Row clicks and the no-discount radio check exactly one option
 * by hand and report the choice through CheckChangeListener.check. Text watchers strip leading
 * zeros and forward every edit through editIntegal or editGuoBi. Callers fill the view with
 * setters for amounts, labels and visibility, and read values back with get methods that parse the
 * displayed text.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.NumFormatUtil;

public class DiscountView extends LinearLayout {
    private Context mContext;
    private LinearLayout mRelativeLayoutIntegal;
    private RelativeLayout mLinearLayoutDiscount;
    private EditText mEditTextIntegal, mEditTextGuoBi;
    private RadioButton mRadioButtonDisCount, mRadioButtonIntegalAndGuoBi, mRadioButtonNO;
    private TextView mTextViewDisCount, aviintegalNumText, guobiNumText;
    /**
     * Optional callback, null until setmCheckChangeListener is called, so every notify site checks
     * it first.
     */
    CheckChangeListener mCheckChangeListener;
    LinearLayout linear_jifen,linear_guobi;

    public CheckChangeListener getmCheckChangeListener() {
        return mCheckChangeListener;
    }

    public void setmCheckChangeListener(CheckChangeListener mCheckChangeListener) {
        this.mCheckChangeListener = mCheckChangeListener;
    }

    public DiscountView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Called from every constructor after super. Inflating with this as root attaches the layout's
     * children to this view, so findViewById on the returned view finds them.
     */
    public void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_discount_item, this);
        mRadioButtonDisCount = view.findViewById(R.id.shop_discount_item_discount);
        mRadioButtonIntegalAndGuoBi = view.findViewById(R.id.mRadioButtonIntegalAndGuoBi);
        mRadioButtonNO = view.findViewById(R.id.shop_discount_item_noDiscount);
        mTextViewDisCount = view.findViewById(R.id.shop_discount_item_price);
        mEditTextIntegal = view.findViewById(R.id.shop_discount_item_aviintegalNumEdit);
        mEditTextGuoBi = view.findViewById(R.id.shop_discount_item_guobiNumEdit);
        aviintegalNumText = view.findViewById(R.id.aviintegalNumText);
        mRelativeLayoutIntegal = view.findViewById(R.id.shop_discount_item_integalReal);
        mLinearLayoutDiscount = view.findViewById(R.id.shop_discount_item_discountLinear);
        guobiNumText = view.findViewById(R.id.guobiNumText);
        linear_jifen = view.findViewById(R.id.linear_jifen);
        linear_guobi = view.findViewById(R.id.linear_guobi);
        // Tapping anywhere on the integal row selects that option. All three buttons are set
        // explicitly so only one stays checked, then INTEGAL is reported.
        mRelativeLayoutIntegal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioButtonIntegalAndGuoBi.setChecked(true);
                mRadioButtonDisCount.setChecked(false);
                mRadioButtonNO.setChecked(false);
                if (mCheckChangeListener != null) {
                    mCheckChangeListener.check(TYPE.INTEGAL);
                }
            }
        });
        // Same pattern for the discount row: only the discount button ends up checked, and
        // DISCOUNG is reported.
        mLinearLayoutDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioButtonIntegalAndGuoBi.setChecked(false);
                mRadioButtonDisCount.setChecked(true);
                mRadioButtonNO.setChecked(false);
                if (mCheckChangeListener != null) {
                    mCheckChangeListener.check(TYPE.DISCOUNG);
                }
            }
        });
        // Driven by the button's checked state rather than a click, so it also fires when
        // chooseMothod(3) checks it from code. Unchecking is ignored.
        mRadioButtonNO.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRadioButtonIntegalAndGuoBi.setChecked(false);
                    mRadioButtonDisCount.setChecked(false);
                    // Already true here; CompoundButton only dispatches when the state actually
                    // changes, so this does not re-enter the listener.
                    mRadioButtonNO.setChecked(true);
                    if (mCheckChangeListener != null) {
                        mCheckChangeListener.check(TYPE.NODISCOUNG);
                    }
                }
            }
        });
        mEditTextIntegal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String integalStr = s.toString();
                if (!TextUtils.isEmpty(integalStr)) {
                    // Strips leading zeros from multi-digit input, e.g. "007" becomes "7" with the
                    // cursor moved to the end. The setText call re-enters this watcher with "7",
                    // which passes through and notifies the listener; this outer call then
                    // notifies it a second time. Digits beyond int range make Integer.valueOf
                    // throw NumberFormatException.
                    if (integalStr.length() > 1 && integalStr.charAt(0) == '0') {
                        Integer integer = Integer.valueOf(s.toString());
                        mEditTextIntegal.setText(integer.toString());
                        mEditTextIntegal.setSelection(integer.toString().length());
                    }
                }
                // Runs on every change, including empty text and the programmatic text set by
                // setIntegalNum.
                if (mCheckChangeListener!=null){
                    mCheckChangeListener.editIntegal(s);
                }

            }
        });

        mEditTextGuoBi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String integalStr = s.toString();
                if (!TextUtils.isEmpty(integalStr)) {
                    // Same leading-zero stripping as the integal field, e.g. "05" becomes "5". The
                    // nested setText also reaches editGuoBi, so the listener hears such a change
                    // twice.
                    if (integalStr.length() > 1 && integalStr.charAt(0) == '0') {
                        Integer integer = Integer.valueOf(s.toString());
                        mEditTextGuoBi.setText(integer.toString());
                        mEditTextGuoBi.setSelection(integer.toString().length());
                    }
                }
                if (mCheckChangeListener!=null){
                    mCheckChangeListener.editGuoBi(s);
                }
            }
        });
    }

    /**
     * Sets the selection without going through the row handlers: 1 selects integal-and-guobi, 2
     * the discount, 3 no discount, and any other value clears all three. Only 3 produces a
     * callback, through the no-discount button's checked-change listener, and only if that button
     * was not already checked.
     */
    public void chooseMothod(int m) {
        if (m == 1) {
            mRadioButtonDisCount.setChecked(false);
            mRadioButtonNO.setChecked(false);
            mRadioButtonIntegalAndGuoBi.setChecked(true);
        } else if (m == 2) {
            mRadioButtonIntegalAndGuoBi.setChecked(false);
            mRadioButtonNO.setChecked(false);
            mRadioButtonDisCount.setChecked(true);
        } else if (m == 3) {
            mRadioButtonDisCount.setChecked(false);
            mRadioButtonIntegalAndGuoBi.setChecked(false);
            mRadioButtonNO.setChecked(true);
        } else {
            mRadioButtonDisCount.setChecked(false);
            mRadioButtonIntegalAndGuoBi.setChecked(false);
            mRadioButtonNO.setChecked(false);
        }
    }


    /**
     * Builds the label from the remaining amount myNum and the cap maxNum. The values are only
     * displayed, not stored or used to limit the edit field.
     */
    public void setkeShiYongJifen(int maxNum, int myNum) {
        aviintegalNumText.setText("剩余积分" + myNum + ",最多可使用" + maxNum + "积分");
    }
    public void setkeShiYongGuoBi(int maxNum, int myNum) {
        guobiNumText.setText("剩余代金券" + myNum + ",最多可使用" + maxNum + "代金券");
    }

    /**
     * Setting the text fires the watcher, so editIntegal is called. Exactly "0" disables the
     * field; anything else, including an empty string, re-enables it.
     */
    public void setIntegalNum(String integalNum) {
        mEditTextIntegal.setText(integalNum);
        mEditTextIntegal.setSelection(integalNum.length());
        if (integalNum.equals("0")) {
            mEditTextIntegal.setEnabled(false);
        } else {
            mEditTextIntegal.setEnabled(true);
        }
    }
    /**
     * Same as setIntegalNum for the guobi field, reported through editGuoBi.
     */
    public void setGuoBiNum(String guobinum) {
        mEditTextGuoBi.setText(guobinum);
        mEditTextGuoBi.setSelection(guobinum.length());
        if (guobinum.equals("0")) {
            mEditTextGuoBi.setEnabled(false);
        } else {
            mEditTextGuoBi.setEnabled(true);
        }
    }
    /**
     * The label is placed on the radio button itself.
     */
    public void setIntegalName(String integalName) {
        mRadioButtonIntegalAndGuoBi.setText(integalName);
    }

    /**
     * GONE removes the row from layout, unlike INVISIBLE.
     */
    public void setIntegalVisiAble(boolean isVisiAble) {
        if (isVisiAble) {
            mRelativeLayoutIntegal.setVisibility(VISIBLE);
        } else {
            mRelativeLayoutIntegal.setVisibility(GONE);
        }
    }
    public void setJiFenVisiAble(boolean isVisiAble) {
        if (isVisiAble) {
            linear_jifen.setVisibility(VISIBLE);
        } else {
            linear_jifen.setVisibility(GONE);
        }
    }
    public void setGuoBiVisiAble(boolean isVisiAble) {
        if (isVisiAble) {
            linear_guobi.setVisibility(VISIBLE);
        } else {
            linear_guobi.setVisibility(GONE);
        }
    }

    /**
     * Shows the discount row and radio only when NumFormatUtil.getMoreOrLess(disCountNum, "0")
     * returns 1, with a ¥ prefix, e.g. "12.5" displays as "¥12.5". Any other result hides both and
     * leaves the previous price text, which getDiscountNUm still reads.
     */
    public void setDisCountNum(String disCountNum) {
        int moreOrLess = NumFormatUtil.getMoreOrLess(disCountNum, "0");
        if (moreOrLess == 1) {
            mLinearLayoutDiscount.setVisibility(VISIBLE);
            mRadioButtonDisCount.setVisibility(VISIBLE);
            mTextViewDisCount.setText("¥" + disCountNum);
        } else {
            mLinearLayoutDiscount.setVisibility(GONE);
            mRadioButtonDisCount.setVisibility(GONE);
        }
    }

    /**
     * Drops everything up to and including the first ¥ and parses the rest, so "¥12.5" gives
     * 12.5f. Text without ¥ is parsed whole, empty text gives 0, and non-numeric text throws
     * NumberFormatException.
     */
    public float getDiscountNUm() {
        String trim = mTextViewDisCount.getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            if (trim.contains("¥")) {
                int indexOf = trim.indexOf("¥");
                trim = trim.substring(indexOf + 1);
                return Float.parseFloat(trim);
            } else {
                return Float.parseFloat(trim);
            }
        }
        return 0f;
    }
    /**
     * Reads the typed integal amount with the same ¥ handling as getDiscountNUm but as an int, so
     * "30" gives 30 and empty gives 0. Decimals or values beyond int range throw
     * NumberFormatException.
     */
    public int getIntegalNUm() {
        String trim = mEditTextIntegal.getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            if (trim.contains("¥")) {
                int indexOf = trim.indexOf("¥");
                trim = trim.substring(indexOf + 1);
                return Integer.parseInt(trim);
            } else {
                return Integer.parseInt(trim);
            }
        }
        return 0;
    }
    /**
     * Same parsing as getIntegalNUm, applied to the guobi field.
     */
    public int getGuoBiNUm() {
        String trim = mEditTextGuoBi.getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            if (trim.contains("¥")) {
                int indexOf = trim.indexOf("¥");
                trim = trim.substring(indexOf + 1);
                return Integer.parseInt(trim);
            } else {
                return Integer.parseInt(trim);
            }
        }
        return 0;
    }

    /**
     * Toggles the discount row and radio together, without looking at the amount as setDisCountNum
     * does.
     */
    public void setDIsCountVisiable(boolean isVisiAble) {
        if (isVisiAble) {
            mLinearLayoutDiscount.setVisibility(VISIBLE);
            mRadioButtonDisCount.setVisibility(VISIBLE);
        } else {
            mLinearLayoutDiscount.setVisibility(GONE);
            mRadioButtonDisCount.setVisibility(GONE);
        }
    }



    /**
     * Returns the typed integal amount capped at the smaller of mUserIntegal and mShopDeuction.
     * With 500 and 200, an entry of 300 returns 200 and an entry of 150 returns 150. Equal limits
     * take the second branch, which caps at the same value. Empty text returns 0, and non-numeric
     * text throws.
     */
    public int getUserIntegal(int mUserIntegal, int mShopDeuction) {
        String trim = mEditTextIntegal.getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            int myJifen = Integer.parseInt(trim);
            if (mUserIntegal > mShopDeuction) {
                if (myJifen > mShopDeuction) {
                    return mShopDeuction;
                } else {
                    return myJifen;
                }
            } else {
                if (myJifen > mUserIntegal) {
                    return mUserIntegal;
                } else {
                    return myJifen;
                }
            }
        }
        return 0;

    }

    /**
     * check reports the selected option. editIntegal and editGuoBi receive the field's Editable
     * after every change, whether typed or set in code.
     */
    public interface CheckChangeListener {
        void check(TYPE type);
        void editIntegal(Editable type);
        void editGuoBi(Editable type);
    }

    /**
     * Values passed to CheckChangeListener.check: row clicks send DISCOUNG or INTEGAL, and a newly
     * checked no-discount button sends NODISCOUNG.
     */
    public enum TYPE {
        DISCOUNG, INTEGAL, NODISCOUNG
    }
}
