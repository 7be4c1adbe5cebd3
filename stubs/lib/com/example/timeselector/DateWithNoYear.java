// Stand-in for the timeselector DateWithNoYear: a year-month picker (mode YM) that hands "yyyy-MM" to its handler.
package com.example.timeselector;

import android.content.Context;

public class DateWithNoYear extends DateDialog {
    private final ResultHandler handler;

    public DateWithNoYear(Context context, ResultHandler handler, String startDate, String endDate) {
        super(context, startDate, endDate);
        this.handler = handler;
    }

    public void setMode(MODE mode) {
        wheels = 2;
    }

    @Override
    void deliver(String time) {
        handler.handle(time);
    }

    public interface ResultHandler {
        void handle(String time);
    }

    public enum MODE {
        YM
    }
}
