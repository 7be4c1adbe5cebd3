/*
 * Tracks every TextWatcher registered through this EditText in a local list, alongside the
 * platform's own registration, so all of them can later be detached in one call. Adding and
 * removing keep the list and the superclass in step, and clearing detaches each listed watcher
 * from the superclass before dropping the list.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

public class MyEditText extends EditText {
    /**
     * Null until the first add and again after a clear; holds a watcher twice if it was added
     * twice.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        if(this.mListeners == null) {
            this.mListeners = new ArrayList<>();
        }

        this.mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        if(this.mListeners != null) {
            int index = this.mListeners.indexOf(watcher);
            if(index >= 0) {
                // Only the first matching entry goes, so a watcher added twice keeps one entry.
                this.mListeners.remove(index);
            }
        }

        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if(this.mListeners != null) {
            for (TextWatcher watcher : this.mListeners) {
                super.removeTextChangedListener(watcher);
            }

            this.mListeners.clear();
            this.mListeners = null;
        }

    }
}
