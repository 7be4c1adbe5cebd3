// Shared part of the stand-in date pickers of this package: a dialog of NumberPicker wheels (year, month, day, hour, minute) whose choice, kept within the range, goes out as "yyyy-MM-dd HH:mm" cut to the wheels shown.
package com.example.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

abstract class DateDialog {
    private static final int[] LENGTHS = {4, 7, 10, 13, 16};
    private final Context context;
    private final String start;
    private final String end;
    final int[] current;
    int wheels = 5;
    int yearsAfterEnd;
    String title;

    DateDialog(Context context, String start, String end) {
        this.context = context;
        this.start = start;
        this.end = end;
        current = parse(end);
    }

    abstract void deliver(String time);

    static int[] parse(String time) {
        String[] parts = time.split("[- :]");
        int[] values = {0, 1, 1, 0, 0};
        for (int i = 0; i < parts.length && i < 5; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        return values;
    }

    public void show() {
        int[] low = {parse(start)[0], 1, 1, 0, 0};
        int[] high = {parse(end)[0] + yearsAfterEnd, 12, 31, 23, 59};
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[wheels];
        for (int i = 0; i < wheels; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(low[i]);
            pickers[i].setMaxValue(high[i]);
            pickers[i].setFormatter(value -> String.format(Locale.US, "%02d", value));
            pickers[i].setValue(current[i]);
            row.addView(pickers[i]);
        }
        new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int[] v = {0, 1, 1, 0, 0};
                    for (int i = 0; i < pickers.length; i++) {
                        v[i] = pickers[i].getValue();
                    }
                    v[2] = Math.min(v[2], new GregorianCalendar(v[0], v[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
                    String time = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", v[0], v[1], v[2], v[3], v[4]);
                    if (yearsAfterEnd == 0 && time.compareTo(end) > 0) {
                        time = end;
                    } else if (time.compareTo(start) < 0) {
                        time = start;
                    }
                    deliver(time.substring(0, LENGTHS[wheels - 1]));
                }).show();
    }
}
