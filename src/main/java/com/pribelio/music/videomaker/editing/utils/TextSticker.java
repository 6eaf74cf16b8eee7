/*
 * Draws a text sticker: a background drawable, whose intrinsic size sets the sticker's size, with
 * wrapped text in an inset area on top. The text's StaticLayout is cached; each setter that
 * changes wrapping clears it, and draw rebuilds it lazily. resizeText instead builds it eagerly at
 * the largest size that fits. One TextPaint is shared, so building a layout also changes the
 * paint's text size.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.pribelio.music.videomaker.editing.R;

/**
 * Text drawn over a background drawable, whose intrinsic size is the sticker's size. The default
 * background is the transparent sticker background. resizeText picks the largest text size that
 * fits the text inside the drawable.
 */
public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawable bounds, from the origin to the intrinsic size.
     */
    private final Rect realBounds = new Rect();
    /**
     * Area the text wraps and centres in, set by setDrawable.
     */
    private final Rect textRect = new Rect();
    private final float maxTextSizePixels;
    private final float minTextSizePixels;
    private Drawable drawable;
    private StaticLayout staticLayout;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String text;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSizePixels = sp(36);
        minTextSizePixels = sp(8);
        // Until resizeText runs, text is laid out at the largest size.
        textPaint.setTextSize(maxTextSizePixels);
        setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        applyTransform(canvas);
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        if (text != null) {
            if (staticLayout == null) {
                // Built at the paint's current size: the maximum, or whatever resizeText or the
                // last build left.
                staticLayout = buildLayout(textPaint.getTextSize());
            }
            // Centre the text block vertically in the text area.
            canvas.translate(textRect.left, textRect.top + (textRect.height() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // A drawable without an intrinsic width gives -1 here, which leaves the text area empty.
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        // The text keeps a margin of a twentieth of the width on every side.
        int inset = getWidth() / 20;
        // A 400 by 300 drawable gets inset 20 and a 360 by 260 text area; widths under 20 give
        // inset 0.
        textRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The text area changed, so the cached layout must be rebuilt.
        staticLayout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        this.text = text;
        staticLayout = null;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        staticLayout = null;
        return this;
    }

    public TextSticker setTextColor(int color) {
        // Colour does not change wrapping, so the cached layout is kept.
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        staticLayout = null;
        return this;
    }

    /**
     * Shrinks the text size from the largest down, a step at a time, until the wrapped text is no
     * taller than the text area or the smallest size is reached.
     */
    public TextSticker resizeText() {
        // Nothing to fit: the paint size and the cached layout stay as they were.
        if (text == null || text.isEmpty() || textRect.width() <= 0) {
            return this;
        }
        float size = maxTextSizePixels;
        StaticLayout layout = buildLayout(size);
        // At density 1 this tries 36 px, then 34, 32 and so on; steps are 2 px, not 2 sp. From 9
        // the clamp gives 8, and the loop stops there even if the text still overflows.
        while (size > minTextSizePixels && (layout.getHeight() > textRect.height() || widestLine(layout) > textRect.width())) {
            size = Math.max(minTextSizePixels, size - 2);
            layout = buildLayout(size);
        }
        // Keeps the paint at the chosen size, which later rebuilds in draw reuse.
        textPaint.setTextSize(size);
        staticLayout = layout;
        return this;
    }

    /**
     * Width of the longest laid-out line, or 0 for a layout with no lines.
     */
    private float widestLine(StaticLayout layout) {
        float widest = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, layout.getLineWidth(i));
        }
        return widest;
    }

    private StaticLayout buildLayout(float textSize) {
        TextPaint paint = textPaint;
        // Side effect: the shared paint keeps this size after the call.
        paint.setTextSize(textSize);
        String content = text == null ? "" : text;
        // The width is kept at least 1 so an empty text area still yields a layout; null text is
        // laid out as empty.
        return StaticLayout.Builder.obtain(content, 0, content.length(), paint, Math.max(1, textRect.width()))
                .setAlignment(alignment)
                .build();
    }
}
