/*
 * Defines a LinearLayout subclass whose three constructors only pass their arguments to the
 * superclass, with no views or behaviour of its own.
 */
package com.ixdelio.yogovi.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextAndEditView extends LinearLayout {
    public TextAndEditView(Context context) {
        super(context);
    }

    public TextAndEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextAndEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
