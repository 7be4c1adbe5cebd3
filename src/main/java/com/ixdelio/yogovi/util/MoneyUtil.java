package com.ixdelio.yogovi.util;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtil {

    /**
     * Formats an amount with a DecimalFormat pattern such as ",###,##0.00". Commas in the input
     * are ignored; empty or unreadable input formats as 0.
     */
    public static String parseMoney(String pattern, String money) {
        BigDecimal value;
        try {
            value = new BigDecimal(NumFormatUtil.hasTwopoint(money).trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Shows "¥" and the price, the "¥" smaller than the digits.
     */
    public static void fuhaoLessPrice(TextView textView, String price) {
        SpannableString text = new SpannableString("¥" + TextUtil.IsEmptyAndNumStr(price));
        text.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * Shows the text struck through.
     */
    public static void huadiao(TextView textView, String text) {
        textView.setText(TextUtil.IsEmptyAndGetStr(text));
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
