// Stand-in for the timeselector DateBirthSelector: picks "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd" in mode YMD) for its handler; with the flag set, times after the end can be picked too.
package com.example.timeselector;

import android.content.Context;

public class DateBirthSelector extends DateDialog {
    private final ResultHandler handler;

    public DateBirthSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        super(context, startDate, endDate);
        this.handler = handler;
    }

    public DateBirthSelector(Context context, ResultHandler handler, String startDate, String endDate, boolean future) {
        this(context, handler, startDate, endDate);
        yearsAfterEnd = future ? 10 : 0;
    }

    public void setMode(MODE mode) {
        wheels = 3;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // The wheels always open at the current values set below.
    public void setCurrentFlag(boolean flag) {
    }

    public void setCurrentTime(String time) {
        System.arraycopy(parse(time), 0, current, 0, 5);
    }

    public void setCurrentYear(String year) {
        current[0] = Integer.parseInt(year);
    }

    public void setCurrentMonth(String month) {
        current[1] = Integer.parseInt(month);
    }

    public void setCurrentDay(String day) {
        current[2] = Integer.parseInt(day);
    }

    public void setCurrentHour(String hour) {
        current[3] = Integer.parseInt(hour);
    }

    public void setCurrentMin(String min) {
        current[4] = Integer.parseInt(min);
    }

    @Override
    void deliver(String time) {
        handler.handle(time);
    }

    public interface ResultHandler {
        void handle(String time);
    }

    public enum MODE {
        YMD
    }
}
