/*
 * Parses number strings that may contain thousands commas into BigDecimal or double and returns
 * results as strings, ints or comparison codes. Nearly every method strips commas first and uses
 * "0" for empty input; some also treat the string "null" as empty, while the TextUtil-based ones
 * rely on that class's check. Arithmetic uses BigDecimal truncated toward zero, and the division
 * methods return "0" on any failure, whereas most other methods let a malformed string throw.
 * Display helpers use DecimalFormat patterns to add grouping and fixed decimals.
 */
package com.ixdelio.yogovi.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 这个用来解决string中有逗号分隔符的问题
 * <p>
 * string转double
 * <p>
 * 用BigDecimal来解决
 * <p>
 * 1、BigDecimal.add(value);
 * 2、BigDecimal.subtract(value);
 * 3、BigDecimal.multiply(value);
 * 4、BigDecimal.divide(value);
 */
public class NumFormatUtil {

    /**
     * Removes every comma, so "1,234.50" becomes "1234.50"; a comma has no special regex meaning,
     * so replaceAll matches it literally.
     */
    public static String hasTwopoint(String value) {
        if (TextUtils.isEmpty(value) || value.equals("null")) {
            return "0";
        }
        String withoutCommas;
        withoutCommas = value.replaceAll(",", "");
        return withoutCommas;
    }

    /**
     * 小数点后的位数
     */
    public static int getXiaoShuDianAfterNumberSize(String value) {
        // Splits on a literal dot, so "12.345" gives 3; input without a dot throws
        // ArrayIndexOutOfBoundsException, and so does "12." because split drops the trailing empty
        // part.
        String[] s = value.split("\\.");
        return s[1].toCharArray().length;
    }

    /**
     * Same result as hasTwopoint, using a plain-text replace and returning the input itself when
     * it has no comma.
     */
    public static String removeDou(String value) {
        if (TextUtils.isEmpty(value) || value.equals("null")) {
            return "0";
        }
        if (value.contains(",")) {
            return value.replace(",", "");
        }
        return value;
    }


    public static int removePoint(String value) {
        if (TextUtils.isEmpty(value) || value.equals("null")) {
            return 0;
        }
        // Drops the fraction without rounding: "12.99" gives 12 and "-3.7" gives -3. A comma, a
        // leading dot as in ".5", or a value beyond int range throws NumberFormatException.
        if (value.contains(".")) {
            return Integer.parseInt(value.substring(0, value.indexOf(".")));
        }
        return Integer.parseInt(value);
    }


    /**
     * string转化为BigDecimal
     */
    public static BigDecimal StringToBigD(String value) {
        String baseValue;
        if (TextUtil.IsEmpty(value)) {
            baseValue = "0";
        } else {
            baseValue = value.replace(",", "");
        }
        BigDecimal bigDecimal = new BigDecimal(baseValue);
        // setScale(2) with no rounding mode only pads: "3" becomes 3.00, while "1.234" throws
        // ArithmeticException because rounding would be needed.
        return bigDecimal.setScale(2);
    }

    /**
     * 两个数相加
     */
    public static String add(String value1, String value2) {
        String value1s, value2s;
        if (TextUtil.IsEmpty(value1)) {
            value1s = "0";
        } else {
            value1s = value1.replace(",", "");
        }
        if (TextUtil.IsEmpty(value2)) {
            value2s = "0";
        } else {
            value2s = value2.replace(",", "");
        }

        BigDecimal b1 = new BigDecimal(value1s);
        BigDecimal b2 = new BigDecimal(value2s);
        // add keeps the larger scale and does not round: "1.5" plus "2.25" gives "3.75".
        return b1.add(b2).toString();
    }

    /**
     * 两个数相减
     */
    public static String subtract(String value1, String value2) {
        String value1s, value2s;
        if (TextUtil.IsEmpty(value1)) {
            value1s = "0";
        } else {
            value1s = value1.replace(",", "");
        }
        if (TextUtil.IsEmpty(value2)) {
            value2s = "0";
        } else {
            value2s = value2.replace(",", "");
        }

        BigDecimal b1 = new BigDecimal(value1s);
        BigDecimal b2 = new BigDecimal(value2s);
        // ROUND_DOWN truncates toward zero: 1.239 becomes 1.23 and -1.239 becomes -1.23.
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 两个数相乘
     */
    public static String multiply(String value1, String value2) {
        String value1s, value2s;
        if (TextUtil.IsEmpty(value1)) {
            value1s = "0";
        } else {
            value1s = value1.replace(",", "");
        }
        if (TextUtil.IsEmpty(value2)) {
            value2s = "0";
        } else {
            value2s = value2.replace(",", "");
        }

        BigDecimal b1 = new BigDecimal(value1s);
        BigDecimal b2 = new BigDecimal(value2s);
        // The product is cut to two places toward zero: 1.25 times 1.1 is 1.375, giving "1.37".
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 两个数相除(得到整数)
     */
    public static String divide(String value1, String value2) {
        try {
            String value1s, value2s;
            if (TextUtil.IsEmpty(value1)) {
                value1s = "0";
            } else {
                value1s = value1.replace(",", "");
            }
            if (TextUtil.IsEmpty(value2)) {
                value2s = "0";
            } else {
                value2s = value2.replace(",", "");
            }

            BigDecimal b1 = new BigDecimal(value1s);
            BigDecimal b2 = new BigDecimal(value2s);
            // Scale 0 truncates to a whole number, so 7 / 2 gives "3"; an empty divisor becomes 0,
            // and division by zero or unparsable input is caught and returns "0".
            return b1.divide(b2, 0, BigDecimal.ROUND_DOWN).toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 两个数相除(保留两位小数)
     */
    public static String divide2(String value1, String value2) {
        try {
            String value1s, value2s;
            if (TextUtil.IsEmpty(value1)) {
                value1s = "0";
            } else {
                value1s = value1.replace(",", "");
            }
            if (TextUtil.IsEmpty(value2)) {
                value2s = "0";
            } else {
                value2s = value2.replace(",", "");
            }

            BigDecimal b1 = new BigDecimal(value1s);
            BigDecimal b2 = new BigDecimal(value2s);
            // Two places, truncated: 10 / 3 gives "3.33" and 2 / 3 gives "0.66".
            return b1.divide(b2, 2, BigDecimal.ROUND_DOWN).toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 两个数相除(保留三位小数)
     */
    public static String divide3(String value1, String value2) {
        try {
            String value1s, value2s;
            if (TextUtil.IsEmpty(value1)) {
                value1s = "0";
            } else {
                value1s = value1.replace(",", "");
            }
            if (TextUtil.IsEmpty(value2)) {
                value2s = "0";
            } else {
                value2s = value2.replace(",", "");
            }

            BigDecimal b1 = new BigDecimal(value1s);
            BigDecimal b2 = new BigDecimal(value2s);
            // Three places, truncated: 2 / 3 gives "0.666".
            return b1.divide(b2, 3, BigDecimal.ROUND_DOWN).toString();
        } catch (Exception e) {
            return "0";
        }
    }


    /**
     * @param value  val 需要格式化的值
     * @param format format格式
     * @return
     * @Title: parseNumber
     * @Description:格式化 例如：parseNumber(2.890000, "0.00")
     **/
    public static String parseNumber(String value, String format) {
        String baseValue;
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            baseValue = "0";
        } else {
            baseValue = value.replace(",", "");
        }
        DecimalFormat df = new DecimalFormat(format);
        // The BigDecimal is formatted without going through double, and DecimalFormat rounds
        // HALF_EVEN by default, so "2.125" with "0.00" gives "2.12".
        return df.format(new BigDecimal(baseValue));
    }

    /**
     * 格式化金额 format 为格式，value 为需要格式化的金额
     */
    public static String parseMoney(String format, String value) {
        // value must be a plain decimal with no commas and not empty, or the BigDecimal
        // constructor throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        return new DecimalFormat(format).format(bigDecimal);
    }

    /**
     * 比较两个数的大小
     *
     * @param value1 被比较数
     * @param value2 比较数
     * @return 小于                       返回 -1
     * 等于                       返回 0
     * 大于                       返回 1
     */
    public static int getMoreOrLess(String value1, String value2) {
        String value1s, value2s;
        if (TextUtils.isEmpty(value1) || "null".equals(value1)) {
            value1s = "0";
        } else {
            value1s = value1.replace(",", "");
        }
        if (TextUtils.isEmpty(value2) || "null".equals(value2)) {
            value2s = "0";
        } else {
            value2s = value2.replace(",", "");
        }

        BigDecimal b1 = new BigDecimal(value1s);
        BigDecimal b2 = new BigDecimal(value2s);
        // compareTo returns only -1, 0 or 1 and ignores scale, so one of these checks always
        // matches and "1.0" equals "1.00".
        if (b1.compareTo(b2) == -1) {
            return -1;
        }
        if (b1.compareTo(b2) == 0) {
            return 0;
        }
        if (b1.compareTo(b2) == 1) {
            return 1;
        }
        return 0;
    }


    /**
     * 添加逗号和小数点
     */
    public static String addCommaDots(String value) {
        String baseValue;
        if (TextUtil.myIsEmpty(value)) {
            baseValue = "0";
        } else {
            baseValue = value.replace(",", "");
        }
        DecimalFormat df = new DecimalFormat();
        // Groups by thousands and always shows two decimals, using the default locale's symbols:
        // in an English locale "1234567.8" becomes "1,234,567.80".
        df.applyPattern(",###,##0.00");
        return df.format(Double.parseDouble(baseValue));
    }

    /**
     * 添加逗号,去掉小数点
     */
    public static String addComma(String value) {
        String baseValue;
        if (TextUtil.myIsEmpty(value)) {
            baseValue = "0";
        } else {
            baseValue = value.replace(",", "");
        }
        DecimalFormat df = new DecimalFormat();
        // No decimals are kept and rounding is HALF_EVEN: "1234.5" becomes "1,234" and "1235.5"
        // becomes "1,236".
        df.applyPattern("#,###");
        return df.format(Double.parseDouble(baseValue));
    }


    public static String dataFormat(String data) {
        String value;
        if (TextUtil.myIsEmpty(data)) {
            value = "0";
        } else {
            value = data.replace(",", "");
        }
        DecimalFormat decimalFormat;
        // The digits after the dot pick the pattern, capped at two: "1234.5" gives "1,234.5",
        // "1234.567" gives "1,234.57" and "1234" gives "1,234". A dot in first position, as in
        // ".5", falls to the integer pattern.
        if (value.indexOf(".") > 0) {
            if (value.length() - value.indexOf(".") - 1 == 0) {
                decimalFormat = new DecimalFormat("###,##0.");
            } else if (value.length() - value.indexOf(".") - 1 == 1) {
                decimalFormat = new DecimalFormat("###,##0.0");
            } else {
                decimalFormat = new DecimalFormat("###,##0.00");
            }
        } else {
            decimalFormat = new DecimalFormat("###,##0");
        }
        double numberdd;
        try {
            numberdd = Double.parseDouble(value);
        } catch (Exception e) {
            // Unparsable text formats as zero instead of throwing.
            numberdd = 0;
        }
        return decimalFormat.format(numberdd);
    }


    /**
     * 中间手机号四位变星星
     *
     * @param phone
     */
    public static String getXingPhone(String phone) {
        if (TextUtil.myIsEmpty(phone)) {
            return "";
        }
        // The middle four of each run of 11 digits become stars, so "12345678901" becomes
        // "123****8901"; text with no such run comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


    /**
     * 名字变星星
     *
     * @param name
     */
    public static String getXingText(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // One or two characters are returned whole; longer text keeps the first and last character
        // with two stars between, so "abcde" becomes "a**e".
        if (name.length() <= 2) {
            return name;
        }
        return name.substring(0, 1) + "**" + name.substring(name.length() - 1);
    }
}
