/*
 * Builds InputFilters that strip spaces, anything but ASCII letters and digits, or emoji and
 * listed punctuation from typed or pasted text, plus a length cap. Each is appended to the field's
 * existing filters through addFilter, so filters already on the field keep running. The SPECIAL
 * pattern and isEmojiChar serve both the filters and the public checks containsEmoji and
 * isSpecialChar. A filter returns null to accept the inserted text unchanged, or a string that
 * replaces it.
 */
package com.ixdelio.yogovi.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input filters for edit fields, and checks on what was typed.
 */
public class EditTextUtils {
    /**
     * ASCII and full-width punctuation removed by stringFilter; find() is true for a single
     * occurrence anywhere.
     */
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*+=|{}':;,\\[\\].<>/?\\\\\"！￥…—【】‘’；：“”。，、？·]");
    /**
     * Only the range U+4E00 to U+9FA5 is matched; ideographs outside it count as non-Chinese here.
     */
    private static final Pattern HANZI = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * Spaces cannot be typed.
     */
    public static void setEditTextInputSpace(EditText editText) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // source[start, end) is only the text being inserted, not the whole field, so "a
                // b" pasted in is inserted as "ab".
                String text = source.subSequence(start, end).toString();
                return text.contains(" ") ? text.replace(" ", "") : null;
            }
        });
    }

    /**
     * Only letters and digits can be typed.
     */
    public static void stringLetterAndNumFilter(EditText editText) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                        sb.append(c);
                    }
                }
                // Returns null when every char was kept, so the source is left as it is; otherwise
                // "a-1" is inserted as "a1".
                return sb.length() == end - start ? null : sb.toString();
            }
        });
    }

    /**
     * Emoji and special symbols cannot be typed.
     */
    public static void stringFilter(EditText editText) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                // Input with neither emoji nor listed symbols is accepted unchanged.
                if (!containsEmoji(text) && !isSpecialChar(text)) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    // Tested one char at a time, so both halves of a surrogate pair are dropped,
                    // as each half passes isSurrogate.
                    if (!isEmojiChar(c) && !SPECIAL.matcher(String.valueOf(c)).find()) {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
        });
    }

    /**
     * Caps the field's total length at max chars.
     */
    public static void setEditTextInputMax(EditText editText, int max) {
        addFilter(editText, new InputFilter.LengthFilter(max));
    }

    public static String mytrim(String str) {
        return TextUtil.mytrim(str);
    }

    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (isEmojiChar(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the text holds a Chinese character.
     */
    public static boolean getHanzi(String str) {
        return str != null && HANZI.matcher(str).find();
    }

    public static boolean isSpecialChar(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    private static boolean isEmojiChar(char c) {
        // Any surrogate matches, so every character outside the Basic Multilingual Plane counts as
        // emoji, along with the block U+2600 to U+27BF.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF);
    }

    private static void addFilter(EditText editText, InputFilter filter) {
        // setFilters replaces the whole array, so the old filters are copied over and the new one
        // is added last.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
