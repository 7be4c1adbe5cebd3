// Stand-in for QBadgeView: a number badge drawn on the target view's overlay at the given gravity; 0 hides it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Setters store the value, call invalidateSelf and return this; bindTarget first clears the
 * target's overlay. draw caps the text at "99+" and paints a pill one and a half text sizes tall,
 * at least as wide as tall, in the set background or a fixed colour.
 */
public class QBadgeView extends Drawable {
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect area = new Rect();
    private View target;
    private int number;
    private int textColor = 0xFFFFFFFF;
    private Drawable background;
    private int gravity = Gravity.END | Gravity.TOP;
    private int offsetX;
    private int offsetY;

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public QBadgeView bindTarget(View target) {
        this.target = target;
        target.getOverlay().clear();
        target.getOverlay().add(this);
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        textColor = color;
        invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeBackground(Drawable drawable) {
        background = drawable;
        invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
        return this;
    }

    public QBadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = (int) (isDpValue ? x * density : x);
        offsetY = (int) (isDpValue ? y * density : y);
        invalidateSelf();
        return this;
    }

    // No shadow is drawn.
    public QBadgeView setShowShadow(boolean showShadow) {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (target == null || number <= 0) {
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        int h = (int) (paint.getTextSize() * 1.5f);
        int w = Math.max(h, (int) (paint.measureText(text) + h / 2f));
        Gravity.apply(gravity, w, h, new Rect(0, 0, target.getWidth(), target.getHeight()), offsetX, offsetY, area,
                target.getLayoutDirection());
        if (background != null) {
            background.setBounds(area);
            background.draw(canvas);
        } else {
            paint.setColor(0xFFEC3132);
            canvas.drawRoundRect(new RectF(area), h / 2f, h / 2f, paint);
        }
        paint.setColor(textColor);
        canvas.drawText(text, area.exactCenterX(), area.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
