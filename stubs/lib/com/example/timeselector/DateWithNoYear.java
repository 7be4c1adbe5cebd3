// Stand-in for the timeselector DateWithNoYear: the year-month picker of DateSelector (mode YM), handing "yyyy-MM" to its handler.
package com.example.timeselector;

import android.content.Context;

public class DateWithNoYear extends DateSelector {
    public DateWithNoYear(Context context, ResultHandler handler, String startDate, String endDate) {
        super(context, handler, startDate, endDate);
    }
}
