/*
 * Draws a horizontal range selector with two draggable triangle thumbs over a bar, plus an
 * optional marker for the current playback position, and reports the chosen range as progress
 * values from 0 to maxValue. Touch events and the public setters move the thumbs in pixel
 * coordinates (thumbSliceLeftX/RightX), and then notifySeekBarValueChanged clamps them into the
 * padded area, redraws, converts them back to progress and calls the listener. Layout-dependent
 * values (thumb Y, bar top and bottom, initial thumb positions) are computed in init, which runs
 * when the window gains or loses focus, so drawing and the pixel-to-progress conversions rely on
 * it having run after layout.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.pribelio.music.videomaker.editing.R;

public class VideoSliceSeekBar extends AppCompatImageView {
    //Variables for setting view width size and view height size
    private int width = 40, height = 40;
    /**
     * Receives every range change after the thumbs are clamped, and is told when a drag step
     * begins.
     */
    private SeekBarChangeListener seekBarChangeListener;
    /**
     * When true, touches are ignored and the two range thumbs are not drawn, but the bar and the
     * playback marker still are.
     */
    private boolean blocked;
    private Paint paint = new Paint(), paintThumb = new Paint();
    /*
     * progress bar bounds
     */
    private int progressBottom, progressTop, progressHalfHeight = 3;
    /**
     * Color of the bar parts outside the selected range; the range between the thumbs is drawn
     * with a gradient instead.
     */
    private int progressColor = getResources().getColor(R.color.cut_video_seekbar_background);
    /**
     * A progress that the user can set
     */
    private int rightProgress;
    /**
     * Both progress values are refreshed from the thumb positions only inside
     * notifySeekBarValueChanged when a listener is set, so without a listener they keep their last
     * computed values.
     */
    private int leftProgress;
    /**
     * Minimum difference between left and right progress
     */
    private int progressMinDiff = 0;
    /**
     * Minimum progress value which protects slide from Overlay
     */
    private int progressMinDiffPixels;
    private int secondaryProgressColor = getResources().getColor(R.color.seekbar_color);
    /**
     * Video status bitmap and coordinates
     */
    private Bitmap thumbCurrentVideoPosition = BitmapFactory.decodeResource(getResources(), R.drawable.seekbar_thumb);
    private int thumbCurrentVideoPositionX;
    private int thumbCurrentVideoPositionY;
    private boolean isVideoStatusDisplay;
    /**
     * Value which is used to correctly display progress
     */
    private int maxValue = 100;
    /**
     * Both thumbs are scaled to width x height pixels, 40 x 40 by default.
     */
    private Bitmap rightThumbBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
            R.drawable.ic_triagle_violet), width, height, false);
    private Bitmap thumbSlice = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
            R.drawable.ic_triagle_violet), width, height, false);
    /**
     * Half the thumb width, used to center each thumb bitmap on its X and as the touch tolerance
     * around each thumb.
     */
    private int thumbSliceHalfWidth;
    private int thumbCurrentVideoPositionHalfWidth;
    /**
     * Top of both thumbs, set in init so the bitmap's bottom edge sits on the vertical center of
     * the view.
     */
    private int thumbSliceY;
    /**
     * Indicates the X location of the first slider
     */
    private int thumbSliceLeftX;
    /**
     * Indicates the X location of the second slider
     */
    private int thumbSliceRightX;
    /**
     * Horizontal padding at both ends of the bar
     */
    private int thumbPadding = getResources().getDimensionPixelOffset(R.dimen.default_margin);
    /**
     * Indicates which slider to touch (1 or 2) when changing
     */
    private int selectedThumb;

    public VideoSliceSeekBar(Context context) {
        super(context);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Convert a progress from 0 to {@link #maxValue} to coordinates
     *
     * @param progress from 0 to {@link #maxValue}
     * @return coordinates
     */
    private int calculateCorrds(int progress) {
        // Maps progress linearly onto the padded track; with width 500, padding 20 and maxValue
        // 100, progress 50 gives (460 / 100 * 50) + 20 = 250.
        return (int) ((getWidth() - thumbPadding * 2d) / maxValue * progress) + thumbPadding;
    }

    /**
     * Converts the coordinates of {@link #thumbSliceLeftX} and {@link #thumbSliceRightX}
     * to progress values.
     */
    private void calculateThumbValue() {
        // Inverse of calculateCorrds using integer math; with width 500, padding 20 and maxValue
        // 100, X 250 gives 100 * 230 / 460 = 50. It needs the view wider than twice the padding,
        // or the division is by zero.
        leftProgress = maxValue * (thumbSliceLeftX - thumbPadding) / (getWidth() - thumbPadding * 2);
        rightProgress = maxValue * (thumbSliceRightX - thumbPadding) / (getWidth() - thumbPadding * 2);
    }

    private void init() {
        // Grows the layout height to fit the thumb if needed; the new height is not applied to the
        // values below until a later layout and another init.
        if (thumbSlice.getHeight() > getHeight()) {
            getLayoutParams().height = thumbSlice.getHeight();
        }
        thumbSliceY = getHeight() / 2 - thumbSlice.getHeight();
        thumbCurrentVideoPositionY = getHeight() / 2 - thumbCurrentVideoPosition.getHeight();

        thumbSliceHalfWidth = thumbSlice.getWidth() / 2;
        thumbCurrentVideoPositionHalfWidth = thumbCurrentVideoPosition.getWidth() / 2;

        // Thumbs start at the two ends of the track the first time, or whenever either X is still
        // 0.
        if (thumbSliceLeftX == 0 || thumbSliceRightX == 0) {
            thumbSliceLeftX = thumbPadding;
            thumbSliceRightX = getWidth() - thumbPadding;
        }

        progressMinDiffPixels = calculateCorrds(progressMinDiff) - thumbPadding * 2;

        // The bar is 2 * progressHalfHeight pixels tall, centered vertically.
        progressTop = getHeight() / 2 - progressHalfHeight;
        progressBottom = getHeight() / 2 + progressHalfHeight;

        invalidate(); //calls onDraw()
    }

    /**
     * Clamps both thumbs into [thumbPadding, width - thumbPadding] before drawing and reporting,
     * so touches outside the track pin a thumb to an end.
     */
    private void notifySeekBarValueChanged() {
        //check pos slides in view.
        if (thumbSliceLeftX < thumbPadding) {
            thumbSliceLeftX = thumbPadding;
        }
        if (thumbSliceRightX < thumbPadding) {
            thumbSliceRightX = thumbPadding;
        }

        if (thumbSliceLeftX > getWidth() - thumbPadding) {
            thumbSliceLeftX = getWidth() - thumbPadding;
        }
        if (thumbSliceRightX > getWidth() - thumbPadding) {
            thumbSliceRightX = getWidth() - thumbPadding;
        }

        invalidate(); //calls onDraw()
        // Progress is recomputed only here, which is why the stored progress values follow the
        // thumbs only while a listener is set.
        if (seekBarChangeListener != null) {
            calculateThumbValue();
            seekBarChangeListener.SeekBarValueChanged(leftProgress, rightProgress);
        }
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    public int getSelectedThumb() {
        return selectedThumb;
    }

    /**
     * Draws content layout
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints the bar in three pieces: the two outer parts in progressColor, then the selected
        // range between the thumbs.
        paint.setColor(progressColor);

        // paint left progress
        canvas.drawRect(new Rect(
                thumbPadding, progressTop, thumbSliceLeftX, progressBottom), paint);

        // paint right progress
        canvas.drawRect(new Rect(thumbSliceRightX,
                progressTop, getWidth() - thumbPadding, progressBottom), paint);

        // The gradient runs from the left thumb X to the right thumb X, so its full color span
        // always covers the selected range.
        Shader shader = new LinearGradient(
                thumbSliceLeftX, 0, thumbSliceRightX, 0,
                getResources().getColor(R.color.button_start_color),
                getResources().getColor(R.color.button_end_color),
                Shader.TileMode.CLAMP);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setShader(shader);
        canvas.drawRect(new Rect(thumbSliceLeftX,
                        progressTop, thumbSliceRightX, progressBottom)
                , paint);
        // Cleared so the shared paint does not carry the gradient into the outer rectangles on the
        // next draw.
        paint.setShader(null);

        /*
         * draw thumbs
         */
        if (!blocked) {
            // draw thumbSliceLeft
            canvas.drawBitmap(thumbSlice, thumbSliceLeftX - thumbSliceHalfWidth, thumbSliceY, paintThumb);

            // draw thumbSliceRight
            canvas.drawBitmap(rightThumbBitmap, thumbSliceRightX - thumbSliceHalfWidth, thumbSliceY, paintThumb);

        }
        // The playback marker appears only after videoPlayingProgress has been called and until
        // removeVideoStatusThumb.
        if (isVideoStatusDisplay) {
            canvas.drawBitmap(thumbCurrentVideoPosition, thumbCurrentVideoPositionX - thumbCurrentVideoPositionHalfWidth,
                    thumbCurrentVideoPositionY, paintThumb);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, even while blocked, so touches never reach views behind the
        // bar.
        if (!blocked) {
            int x = (int) event.getX();
            switch (event.getAction()) {

                /*
                 * Picks the slider to move from the touch position
                 */
                case MotionEvent.ACTION_DOWN:
                    // If you press the left slider
                    if (x >= thumbSliceLeftX - thumbSliceHalfWidth && x <= thumbSliceLeftX + thumbSliceHalfWidth || x < thumbSliceLeftX - thumbSliceHalfWidth) {
                        // A press on or to the left of the left thumb selects it; on or to the
                        // right of the right thumb selects the right one.
                        selectedThumb = 1;
                    } else if (x >= thumbSliceRightX - thumbSliceHalfWidth && x <= thumbSliceRightX + thumbSliceHalfWidth || x > thumbSliceRightX + thumbSliceHalfWidth) {
                        selectedThumb = 2;
                    }
                    // detected which slider to set
                    else {
                        // If closer to Left
                        if (x - thumbSliceLeftX + thumbSliceHalfWidth < thumbSliceRightX - thumbSliceHalfWidth - x) {
                            // Between the thumbs, the nearer one wins: with left 100, right 300
                            // and half width 20, x 150 gives 70 against 130 and picks the left
                            // thumb, while x 250 gives 170 against 30 and picks the right.
                            selectedThumb = 1;
                        }

                        // If not closer to Left
                        else if (x - thumbSliceLeftX + thumbSliceHalfWidth >= thumbSliceRightX - thumbSliceHalfWidth - x && x - thumbSliceLeftX + thumbSliceHalfWidth > thumbSliceRightX - thumbSliceHalfWidth - x) {
                            selectedThumb = 2;
                        }

                        // detected which slider to set
                        else {
                            // Reached only when both distances are equal, so a tie selects the
                            // left thumb.
                            selectedThumb = 1;
                        }
                    }
                    break;

                // dragging
                case MotionEvent.ACTION_MOVE:
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onChangedSeekBar();
                    }
                    rightThumbBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_triagle_violet),
                            width,
                            height,
                            false);
                    thumbSlice = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_triagle_violet),
                            width,
                            height,
                            false);
                    // Once a thumb is dragged onto or past the other thumb's inner edge, the
                    // selection drops to 0 and neither thumb moves for the rest of the gesture.
                    if (x <= thumbSliceLeftX + thumbSliceHalfWidth && selectedThumb == 2
                            || x >= thumbSliceRightX - thumbSliceHalfWidth && selectedThumb == 1
                    ) {
                        //If one slider would pass the other, drop the selection
                        selectedThumb = 0;
                    }
                    // Move the selected slider
                    if (selectedThumb == 2) {
                        thumbSliceRightX = x;
                    } else if (selectedThumb == 1)
                        thumbSliceLeftX = x;
                    break;

                case MotionEvent.ACTION_UP:
                    // Ending the gesture clears the selection; the next press picks a thumb again.
                    selectedThumb = 0;
                    break;


            }
            // Runs after each action so every touch step clamps, redraws and reports the range.
            notifySeekBarValueChanged();
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout preview has no real window, so the layout-dependent setup is skipped there.
        if (isInEditMode()) {
            return;
        }
        // Calculation of all parameters in the view
        init();
    }

    /**
     * Hides the current video position thumb
     */
    public void removeVideoStatusThumb() {
        isVideoStatusDisplay = false;
        invalidate();
    }

    public void setLeftProgress(int progress) {
        // Compares against the last computed rightProgress, so the left thumb moves only if it
        // stays more than progressMinDiff below it; either way the change is reported.
        if (progress < rightProgress - progressMinDiff) {
            thumbSliceLeftX = calculateCorrds(progress);
        }
        notifySeekBarValueChanged();
    }

    /**
     * Sets the maximum value that the user can set.
     *
     * @param maxValue
     */
    public void setMaxValue(int maxValue) {
        // Affects only later conversions; the thumbs keep their pixel positions, so the reported
        // progress values rescale.
        this.maxValue = maxValue;
    }

    /**
     * Programmatically moves sliders
     *
     * @param progress1
     * @param progress2
     */
    public void setProgress(int progress1, int progress2) {
        // Both thumbs move only when the range is wider than progressMinDiff; with a minimum of 5,
        // the pair (10, 12) leaves them where they are, yet the listener is still called.
        if (progress2 - progress1 > progressMinDiff) {
            thumbSliceLeftX = calculateCorrds(progress1);
            thumbSliceRightX = calculateCorrds(progress2);
        }

        notifySeekBarValueChanged();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressHeight(int progressHeight) {
        // Odd heights lose a pixel: 7 gives a half height of 3 and a 6 pixel bar. The bar bounds
        // are recomputed only in init.
        progressHalfHeight = progressHeight / 2;
        invalidate();
    }

    /**
     * sets the minimum difference between min and max values
     */
    public void setProgressMinDiff(int progressMinDiff) {
        // The pixel value here is computed without subtracting the padding, unlike in init.
        this.progressMinDiff = progressMinDiff;
        progressMinDiffPixels = calculateCorrds(progressMinDiff);
    }

    public void setRightProgress(int progress) {
        if (progress > leftProgress + progressMinDiff) {
            thumbSliceRightX = calculateCorrds(progress);
        }

        notifySeekBarValueChanged();
    }

    public void setSecondaryProgressColor(int color) {
        secondaryProgressColor = color;
        invalidate();
    }

    /**
     * Sets the listener that is called when the sliders move
     *
     * @param seekBarChangeListener
     */
    public void setSeekBarChangeListener(SeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    /**
     * Allows you to block moving sliders
     */
    public void setSliceBlocked(boolean isBLock) {
        // Redraws so the thumbs disappear or reappear at once.
        blocked = isBLock;
        invalidate();
    }

    public void setThumbCurrentVideoPosition(Bitmap thumbCurrentVideoPosition) {
        init();
    }

    public void setThumbPadding(int thumbPadding) {
        this.thumbPadding = thumbPadding;
        invalidate();
    }

    public void setThumbSlice(Bitmap thumbSlice) {
        this.thumbSlice = thumbSlice;
        init();
    }

    public void videoPlayingProgress(int progress) {
        isVideoStatusDisplay = true;
        // Uses the same progress scale as the thumbs, so the marker lines up with the range for
        // the same maxValue.
        thumbCurrentVideoPositionX = calculateCorrds(progress);
        invalidate();
    }


    /**
     * Interface responsible for communicating with the outside world
     */
    public interface SeekBarChangeListener {
        /**
         * Receives left and right progress in the 0 to maxValue range after each clamp.
         */
        void SeekBarValueChanged(int leftThumb, int rightThumb);

        void onChangedSeekBar();
    }
}
