/*
 * Draws an effect in which the previous segment's last frame stays as the background and, after a
 * delay, this segment's photo opens up in two bands, one around x or y = 0.5 and one around -0.5.
 * Each band is drawn by its own BetweenLinesFilter, which gets two parallel bounding lines as a
 * slope plus an upper and a lower intercept. drawFrame works out those intercepts from progress,
 * and drawBitmap sets up the filters lazily and draws them. onPrepare keeps the previous segment
 * from being released while it serves as background, and onSegmentEnd releases it. Filters are
 * released on viewport change or release, and the next draw sets them up again.
 */
package com.hw.photomovie.segment;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import com.hw.photomovie.filter.BetweenLinesFilter;
import com.hw.photomovie.opengl.GLESCanvas;
import com.hw.photomovie.opengl.GLPaint;
import com.hw.photomovie.util.AppResources;

public class  TwoVerticalSplitSegment extends FitCenterSegment {
    private static final int MODE_POINT_APPEAR = 0;

    /**
     * Length of the split window as a fraction of progress: with LINE_ANIM_RATE 0.3 the bands
     * widen from progress 0.3 to 0.7.
     */
    private static float LINE_SPLIT_RATE = 0.4f;
    private static final int MODE_MOVE_APPEAR =1;
    private static final float LINE_WIDTH_DP = 5.0f;
    /**
     * Kept from the constructor as startX != endX and passed to both filters; when false,
     * initMaxSplitDis treats the slope as 1.
     */
    private boolean mKExisted;

    private PointF mStartPoint,mStartPoint2;
    private PointF mEndPoint,mEndPoint2;
    private PointF mCenterPoint;
    private PointF mTempPoint;
    private GLPaint mPaint;
    private BetweenLinesFilter filter = new BetweenLinesFilter();
    private BetweenLinesFilter filter2 = new BetweenLinesFilter();

    /**
     * Intercepts of each band's upper and lower bounding lines, set in drawFrame during the split
     * window and read by drawBitmap on every later frame.
     */
    private float mLine1UpperB;
    private float mLine1LowerB;
    private float mLine2UpperB;
    private float mLine2LowerB;
    private float mSlope, mSlope2;
    private float mIntercept, mIntercept2;

    private float mBMoveDis, mBMoveDis2;
    /**
     * How far each line must shift to reach the farthest edge of the [-1, 1] range; drawFrame uses
     * mMaxSplitBDis2 as the full width of both bands.
     */
    private float mMaxSplitBDis, mMaxSplitBDis2;
    private float mMaxDis;
    private float mLineWidth;
    private boolean mFilterInited;

    /**
     * Nothing in this class changes it, so the point-based branches are the ones taken.
     */
    private int mAppearMode = MODE_POINT_APPEAR;
    private MovieSegment mPreMovieSegment;
    public TwoVerticalSplitSegment(float startX,float startY,float endX,float endY,int duration) {
        this.mDuration = duration;
        // Keeps the constructor's duration so drawPreForBackground can write it back into
        // mDuration before drawing the previous segment.
        tempDuration = duration;
        init(startX, startY, endX, endY);
    }

    private float LINE_ANIM_RATE = 0.3f;
    private int tempDuration;

    private void init(float startX, float startY, float endX, float endY) {
        mStartPoint = new PointF(0.5f, 0.5f);


        mStartPoint2  = new PointF(-0.5f, 0.5f);
        mEndPoint  = new PointF(.5f, 0.5f);

        mEndPoint2  = new PointF(-0.5f, 0.5f);
        mTempPoint = new PointF();

        mKExisted = startX != endX;

        mPaint = new GLPaint();
        mPaint.setColor(Color.WHITE);
        // Converts 5 dp to pixels, rounding to nearest: density 2 gives (int)(10 + 0.5) = 10.
        int lineWidth = (int) (AppResources.getInstance().getAppDensity() * LINE_WIDTH_DP + 0.5f);
        mLineWidth = lineWidth;
        mPaint.setLineWidth(lineWidth);


        // The equations must come first, because the general and move branches of initMaxSplitDis
        // read mSlope and mIntercept.
        initLineEquation();
        initLineEquation2();
        initMaxSplitDis();
        initMaxSplitDis2();
        filter.setOpaque(false);
        filter2.setOpaque(false);

    }


    private void initLineEquation() {
        if (mStartPoint.x == mEndPoint.x) {
            mSlope = 0;
            mIntercept = mStartPoint.x;
        } else if (mStartPoint.y == mEndPoint.y) {
            mSlope = 0;
            mIntercept = mStartPoint.y;
        } else {
            mSlope = 0;
            mIntercept = (mEndPoint.y * mEndPoint.x - mStartPoint.y * mEndPoint.x) / (mStartPoint.x - mEndPoint.x) + mEndPoint.y;
        }
    }

    private void initLineEquation2() {
        if (mStartPoint2.x == mEndPoint2.x) {
            mSlope2 = 0;
            mIntercept2 = mStartPoint2.x;
        } else if (mStartPoint2.y == mEndPoint2.y) {
            mSlope2 = 0;
            mIntercept2 = mStartPoint2.y;
        } else {
            mSlope2 = 0;
            mIntercept2 = (mEndPoint2.y * mEndPoint2.x - mStartPoint2.y * mEndPoint2.x) / (mStartPoint2.x - mEndPoint2.x) + mEndPoint2.y;
        }
    }

    /**
     * Finds how far the line's intercept must move so that it reaches the farthest corner or edge
     * of the [-1, 1] square.
     */
    private void initMaxSplitDis() {
        if (mStartPoint.x == mEndPoint.x) {
            // 若直线平行于 y 轴
            float line = mAppearMode == MODE_POINT_APPEAR ? mStartPoint.x : (mStartPoint.x + mBMoveDis);
            mMaxSplitBDis = Math.max(Math.abs(line - (-1.0f)), Math.abs(1.0f - line));
            return;
        } else if (mStartPoint.y == mEndPoint.y) {
            // 若直线平行于 x 轴
            float line = mAppearMode == MODE_POINT_APPEAR ? mStartPoint.y : (mStartPoint.y + mBMoveDis);
            mMaxSplitBDis = Math.max(Math.abs(line - (-1.0f)), Math.abs(1.0f - line));
            return;
        }

        // 一般直线方程为：A*x+B*y+C=0
        float a, b, c;
        if (mAppearMode == MODE_POINT_APPEAR) {
            a = mEndPoint.y - mStartPoint.y;
            b = mStartPoint.x - mEndPoint.x;
            c = mEndPoint.x * mStartPoint.y - mStartPoint.x * mEndPoint.y;
        } else {
            a = mSlope;
            b = -1.0f;
            c = mIntercept + mBMoveDis;
        }

        // Point-to-line distance from each corner (-1,1), (1,1), (1,-1), (-1,-1) to A*x+B*y+C=0.
        float dLen = (float) Math.sqrt(a * a + b * b);
        float dis1 = Math.abs((a * (-1.0f) + b * (1.0f) + c) / dLen);
        float dis2 = Math.abs((a * (1.0f) + b * (1.0f) + c) / dLen);
        float dis3 = Math.abs((a * (1.0f) + b * (-1.0f) + c) / dLen);
        float dis4 = Math.abs((a * (-1.0f) + b * (-1.0f) + c) / dLen);
        float maxDis = Math.max(Math.max(Math.max(dis1, dis2), dis3), dis4);
        float slope;
        if (mKExisted) {
            slope = mSlope;
        } else {
            slope = 1.0f;
        }
        // Intercept of the parallel line through the farthest corner, computed as y - slope*x at
        // that corner.
        float line;
        if (maxDis == dis1) {
            line = 1.0f - slope * (-1.0f);
        } else if (maxDis == dis2) {
            line = 1.0f - slope * 1.0f;
        } else if (maxDis == dis3) {
            line = -1.0f - slope * 1.0f;
        } else {
            line = -1.0f - slope * (-1.0f);
        }
        mMaxSplitBDis = Math.abs(line - (mIntercept + mBMoveDis));
    }

    /**
     * Same calculation as initMaxSplitDis, applied to the second line's points, slope and
     * intercept.
     */
    private void initMaxSplitDis2() {
        if (mStartPoint2.x == mEndPoint2.x) {
            // 若直线平行于 y 轴
            float line = mAppearMode == MODE_POINT_APPEAR ? mStartPoint2.x : (mStartPoint2.x + mBMoveDis2);
            mMaxSplitBDis2 = Math.max(Math.abs(line - (-1.0f)), Math.abs(1.0f - line));
            return;
        } else if (mStartPoint2.y == mEndPoint2.y) {
            // 若直线平行于 x 轴
            float line = mAppearMode == MODE_POINT_APPEAR ? mStartPoint2.y : (mStartPoint2.y + mBMoveDis2);
            mMaxSplitBDis2 = Math.max(Math.abs(line - (-1.0f)), Math.abs(1.0f - line));
            return;
        }

        // 一般直线方程为：A*x+B*y+C=0
        float a, b, c;
        if (mAppearMode == MODE_POINT_APPEAR) {
            a = mEndPoint2.y - mStartPoint2.y;
            b = mStartPoint2.x - mEndPoint2.x;
            c = mEndPoint2.x * mStartPoint2.y - mStartPoint2.x * mEndPoint2.y;
        } else {
            a = mSlope2;
            b = -1.0f;
            c = mIntercept2 + mBMoveDis2;
        }

        float dLen = (float) Math.sqrt(a * a + b * b);
        float dis1 = Math.abs((a * (-1.0f) + b * (1.0f) + c) / dLen);
        float dis2 = Math.abs((a * (1.0f) + b * (1.0f) + c) / dLen);
        float dis3 = Math.abs((a * (1.0f) + b * (-1.0f) + c) / dLen);
        float dis4 = Math.abs((a * (-1.0f) + b * (-1.0f) + c) / dLen);
        float maxDis = Math.max(Math.max(Math.max(dis1, dis2), dis3), dis4);
        float slope;
        if (mKExisted) {
            slope = mSlope2;
        } else {
            slope = 1.0f;
        }
        float line;
        if (maxDis == dis1) {
            line = 1.0f - slope * (-1.0f);
        } else if (maxDis == dis2) {
            line = 1.0f - slope * 1.0f;
        } else if (maxDis == dis3) {
            line = -1.0f - slope * 1.0f;
        } else {
            line = -1.0f - slope * (-1.0f);
        }
        mMaxSplitBDis2 = Math.abs(line - (mIntercept2 + mBMoveDis2));
    }


    private void drawBitmap(GLESCanvas canvas) {
        // Nothing is drawn until the bitmap's texture can be made available on this canvas.
        if(mBitmapInfo == null || !mBitmapInfo.makeTextureAvailable(canvas)) {
            return;
        }

        // Filters are set up once, on the first draw with a non-empty viewport, so they get the
        // real viewport size.
        if(!mFilterInited && !mViewportRect.isEmpty()) {


            filter.init();
            filter.setViewport((int)mViewportRect.left, (int)mViewportRect.top
                    , (int)mViewportRect.right, (int)mViewportRect.bottom);
            filter2.init();
            filter2.setViewport((int)mViewportRect.left, (int)mViewportRect.top,
                    (int)mViewportRect.right, (int)mViewportRect.bottom);

            mFilterInited = true;
        }

        if(!mFilterInited) {
            return;
        }

        // The canvas's array buffer is unbound while the filters draw and rebound afterwards, so
        // the canvas's own later drawing finds it bound again.
        canvas.unbindArrayBuffer();
        // Both bounding lines of a band share one slope, so the band is a strip of constant width.
        filter.setLines(mSlope, mLine1UpperB, mSlope, mLine1LowerB, mKExisted);
        filter.drawFrame(0, mBitmapInfo.bitmapTexture.getId(), mBitmapInfo.srcRect, new RectF(mBitmapInfo.srcShowRect), mViewportRect);
        filter2.setLines(mSlope2, mLine2UpperB, mSlope2, mLine2LowerB, mKExisted);
        filter2.drawFrame(0, mBitmapInfo.bitmapTexture.getId(), mBitmapInfo.srcRect, new RectF(mBitmapInfo.srcShowRect), mViewportRect);

        canvas.rebindArrayBuffer();
    }

    private void drawPreForBackground(GLESCanvas canvas) {
        if (mPreMovieSegment == null) {
            // The previous segment is looked up once and cached.
            mPreMovieSegment = mPhotoMovie.getSegmentPicker().getPreSegment(this);
        }
        if (mPreMovieSegment != null) {
            mDuration = tempDuration;
            // Progress 1 draws the previous segment's final frame, which stays as the background
            // for this whole segment.
            mPreMovieSegment.drawFrame(canvas, 1f);
        }
    }
    @Override
    public void drawFrame(GLESCanvas canvas, float progress) {
        drawPreForBackground(canvas);
        // The background is drawn even before this segment's data is ready.
        if (!mDataPrepared) {
            return;
        }
        Log.e("SingleBitmapSegment", "drawFrame: hêrerererere");
        if (mBitmapInfo != null) {
            mBitmapInfo.makeTextureAvailable(canvas);
        }
         // Up to progress 0.3 only the background shows.
         if(progress <= LINE_ANIM_RATE ) {
            // nothing of this segment is drawn before the split starts
        } else if (progress > LINE_ANIM_RATE && progress <= LINE_ANIM_RATE + LINE_SPLIT_RATE) {

            float alphaRate;
            // alphaRate rises from 0 to 0.5 over the first half of the window and then holds:
            // progress 0.4 gives (0.4 - 0.3) / 0.4 = 0.25.
            if (progress < LINE_ANIM_RATE + LINE_SPLIT_RATE * 0.5f) {
                alphaRate = (progress - LINE_ANIM_RATE) / LINE_SPLIT_RATE;
            } else {
                alphaRate = 0.5f;
            }

            float minSize = Math.min(mViewportRect.width(), mViewportRect.height());

            // Adds four line widths, converted to the normalized range by dividing by the shorter
            // viewport side: 10 px in a 1000 px side gives 0.04, so offset is 1.54 * 0.25 = 0.385
            // at progress 0.4.
            float offset = mMaxSplitBDis2 + (mLineWidth * 4f / minSize);
            offset = offset * alphaRate;

            float b1 = mAppearMode == MODE_POINT_APPEAR ? mIntercept : (mIntercept + mBMoveDis2 * 1.0f);
            float b2 = mAppearMode == MODE_POINT_APPEAR ? mIntercept2 : (mIntercept2 + mBMoveDis2 * 1.0f);

            // With b1 = 0.5 and offset 0.385, band 1 spans intercepts 0.115 to 0.885; band 2
            // around -0.5 spans -0.885 to -0.115.
            mLine1UpperB = b1 + offset;
            mLine1LowerB = b1 - offset;
            mLine2UpperB = b2 + offset;
            mLine2LowerB = b2 - offset;

            drawBitmap(canvas);
        } else {
           // After the window the bands stay at the bounds set on the last frame that fell inside
           // it.
           drawBitmap(canvas);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        if (mPreMovieSegment == null) {
            mPreMovieSegment = mPhotoMovie.getSegmentPicker().getPreSegment(this);
        }
        if (mPreMovieSegment != null) {
            // Keeps the previous segment's resources alive while it is drawn as this segment's
            // background.
            mPreMovieSegment.enableRelease(false);
        }
    }

    @Override
    public void onSegmentEnd() {
        super.onSegmentEnd();
        if (mPreMovieSegment != null) {
            // Release is enabled again before calling release so that the previous segment
            // actually frees its resources.
            mPreMovieSegment.enableRelease(true);
            mPreMovieSegment.release();
        }
    }

    @Override
    public void setViewport(int left, int top, int right, int bottom) {
        Log.e("SingleBitmapSegment", "init1: " + mViewportRect.width());
        super.setViewport(left, top, right, bottom);
        // Filters hold the old viewport, so they are dropped and drawBitmap sets them up again
        // with the new one.
        releaseFilters();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        releaseFilters();
    }

    /** Frees both filters' GL programs if they were set up; the next draw sets them up again. */
    private void releaseFilters() {
        // The flag is reset even when the filters were never set up, so the next draw always
        // starts from a clean state.
        if (mFilterInited) {
            filter.release();
            filter2.release();
        }
        mFilterInited = false;
    }
}
