// Stand-in for the necer BaseCalendar: a month grid (weeks from Monday) with one checked day; a tap checks a day, a sideways swipe moves to the same day of the next or previous month, and each change is reported.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

public class BaseCalendar extends View {
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private final InnerPainter painter;
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private final float rowHeight;
    private final int touchSlop;
    private OnCalendarChangedListener listener;
    private LocalDate checked = new LocalDate();
    private float downX;
    private float downY;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        painter = new InnerPainter(context);
        rowHeight = 44 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setTextSize(13 * density);
        weekPaint.setColor(0xFF999999);
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    // Only the single, always checked mode exists here.
    public void setCheckMode(CheckModel checkModel) {
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void toToday() {
        check(new LocalDate(), DateChangeBehavior.API);
    }

    public void notifyCalendar() {
        invalidate();
    }

    private LocalDate firstCell() {
        LocalDate first = checked.withDayOfMonth(1);
        return first.minusDays(first.getDayOfWeek() - 1);
    }

    private int rows() {
        LocalDate first = checked.withDayOfMonth(1);
        return (first.getDayOfWeek() - 1 + first.dayOfMonth().getMaximumValue() + 6) / 7;
    }

    private void check(LocalDate date, DateChangeBehavior behavior) {
        checked = date;
        requestLayout();
        invalidate();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * (rows() + 1)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 7f;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], width * i + width / 2, rowHeight / 2 - (weekPaint.descent() + weekPaint.ascent()) / 2, weekPaint);
        }
        LocalDate day = firstCell();
        for (int i = 0; i < rows() * 7; i++, day = day.plusDays(1)) {
            // Days of the neighbouring months are left blank here, and taps on them are ignored.
            // The necer calendar draws those days too, in a lighter colour.
            if (day.getMonthOfYear() == checked.getMonthOfYear()) {
                cell.set(width * (i % 7), rowHeight * (i / 7 + 1), width * (i % 7 + 1), rowHeight * (i / 7 + 2));
                painter.onDrawDay(canvas, cell, day, day.equals(checked));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > 3 * touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                // A swipe here switches months at once on release, with no paging animation. The
                // necer calendar pages between months in a pager.
                check(checked.plusMonths(dx < 0 ? 1 : -1), DateChangeBehavior.PAGE);
            } else if (event.getY() > rowHeight) {
                int index = (int) ((event.getY() - rowHeight) / rowHeight) * 7 + (int) (event.getX() * 7 / getWidth());
                LocalDate day = firstCell().plusDays(index);
                if (day.getMonthOfYear() == checked.getMonthOfYear()) {
                    check(day, DateChangeBehavior.CLICK);
                }
            }
        }
        return true;
    }
}
