// Stand-in for com.divyanshu.colorseekbar.ColorSeekBar (not served): a horizontal bar of colours;
// touching it reports the colour under the finger.
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    private static final int[] COLORS = {
            Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    };

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private float thumbX = -1;
    private OnColorChangeListener onColorChangeListener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = h / 4f;
        barRect.set(pad, h / 3f, w - pad, h * 2 / 3f);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = barRect.height() / 2f;
        canvas.drawRoundRect(barRect, r, r, barPaint);
        if (thumbX >= 0) {
            canvas.drawCircle(thumbX, barRect.centerY(), barRect.height(), thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                thumbX = Math.max(barRect.left, Math.min(barRect.right, event.getX()));
                invalidate();
                if (onColorChangeListener != null) {
                    onColorChangeListener.onColorChangeListener(colorAt(thumbX));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The colour of the bar at x, blended between its two nearest stops. */
    private int colorAt(float x) {
        float fraction = barRect.width() <= 0 ? 0 : (x - barRect.left) / barRect.width();
        float pos = fraction * (COLORS.length - 1);
        int i = Math.min((int) pos, COLORS.length - 2);
        float t = pos - i;
        int a = COLORS[i];
        int b = COLORS[i + 1];
        return Color.rgb(
                Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }
}
