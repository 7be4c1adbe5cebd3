/*
 * Text helpers: empty checks that count null, blank and the text "null" as empty, a trim that also
 * removes full-width and no-break spaces, list joins with a separator, and a clipboard copy.
 * MoneyUtil uses IsEmptyAndGetStr and IsEmptyAndNumStr for display, and EditTextUtils uses mytrim.
 */
package com.ixdelio.yogovi.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

/**
 * Empty checks, joins and trims for text from the server and from input fields.
 */
public class TextUtil {

    /**
     * null, blank text and the literal "null" all count as empty.
     */
    public static boolean IsEmpty(String str) {
        // String.trim removes only chars up to U+0020, so text of full-width spaces is not empty
        // here; " null " is.
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * "null" is not empty here, though IsEmpty says it is.
     */
    public static boolean myIsEmpty(String str) {
        return str == null || mytrim(str).length() == 0;
    }

    public static String IsEmptyAndGetStr(String str) {
        return IsEmpty(str) ? "" : str;
    }

    /**
     * Gives "0" for empty prices, so formatting still has a number.
     */
    public static String IsEmptyAndNumStr(String str) {
        return IsEmpty(str) ? "0" : str;
    }

    /**
     * Trims ordinary, full-width and no-break spaces from both ends.
     */
    public static String mytrim(String str) {
        if (str == null) {
            return "";
        }
        int start = 0;
        int end = str.length();
        // end > start stops the second scan at the first, so an all-space string gives "".
        while (start < end && isSpace(str.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(str.charAt(end - 1))) {
            end--;
        }
        return str.substring(start, end);
    }

    private static boolean isSpace(char c) {
        // Character.isWhitespace does not count the no-break space, so U+00A0 is listed here.
        return Character.isWhitespace(c) || c == '\u3000' || c == '\u00A0';
    }

    public static String listToString(List<String> list) {
        return join(list, ",");
    }

    /**
     * Joins with the ideographic comma: [a, b] gives "a、b".
     */
    public static String listToStringDunHao(List<String> list) {
        return join(list, "、");
    }

    private static String join(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null or empty list gives "".
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    public static void CopyToClipboard(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // "text" is the clip's label; the copy is skipped when the clipboard service is
            // unavailable.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
