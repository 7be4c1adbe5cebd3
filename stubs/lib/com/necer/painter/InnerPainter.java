// Stand-in for the necer calendar's InnerPainter: draws one day cell, the checked day in a filled circle, today in colour, and a dot under days in the point list ("yyyy-MM-dd").
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only the day number and the point dot are drawn here. The necer InnerPainter also draws a lunar
 * date or holiday under each number.
 */
public class InnerPainter {
    private static final int ACCENT = 0xFF418AF3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final Set<String> points = new HashSet<>();

    public InnerPainter(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * density);
    }

    public void setPointList(List<String> pointList) {
        points.clear();
        points.addAll(pointList);
    }

    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean checked) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        if (checked) {
            paint.setColor(ACCENT);
            canvas.drawCircle(cx, cy, Math.min(rect.width(), rect.height()) * 0.4f, paint);
        }
        paint.setColor(checked ? 0xFFFFFFFF : date.equals(new LocalDate()) ? ACCENT : 0xFF333333);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        if (points.contains(date.toString())) {
            canvas.drawCircle(cx, cy + 10 * density, 2 * density, paint);
        }
    }
}
