// Stand-in for the SwitchView widget (com.github.iielse.switchbutton): the switch of ch.ielse.view.SwitchView, whose listener is told of this package's type.
package com.github.iielse.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchView extends ch.ielse.view.SwitchView {
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        super.setOnStateChangedListener(new ch.ielse.view.SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(ch.ielse.view.SwitchView view) {
                listener.toggleToOn(SwitchView.this);
            }

            @Override
            public void toggleToOff(ch.ielse.view.SwitchView view) {
                listener.toggleToOff(SwitchView.this);
            }
        });
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
