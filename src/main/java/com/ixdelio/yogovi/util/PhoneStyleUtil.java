/*
 * Keeps a phone-number field grouped as 3, 4 and 4 digits while the user types.
 */
package com.ixdelio.yogovi.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneStyleUtil {

    /**
     * Shows a phone number as typed in groups of 3, 4 and 4 digits: "138 0000 0000".
     */
    public static void setloginButStyle(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped and put back before the 4th and 8th digit, so "13800000000"
                // becomes "138 0000 0000".
                String digits = s.toString().replace(" ", "");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                String formatted = sb.toString();
                // The watcher detaches itself during setText, which would otherwise call
                // afterTextChanged again; the caret is moved to the end, even when editing
                // mid-number.
                if (!formatted.equals(s.toString())) {
                    editText.removeTextChangedListener(this);
                    editText.setText(formatted);
                    editText.setSelection(formatted.length());
                    editText.addTextChangedListener(this);
                }
            }
        });
    }
}
