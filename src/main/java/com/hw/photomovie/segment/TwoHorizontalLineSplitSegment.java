/*
 * Plays a transition in which the previous segment's last frame stays as background while this
 * segment's bitmap is drawn through two filters, each given a pair of lines that start at
 * intercepts 0.5 and -0.5 and move apart as progress grows. init computes each line's slope,
 * intercept and largest split distance once. drawFrame maps the progress factor to a split amount
 * and writes four split intercepts into fields, and drawBitmap passes them to the two
 * BetweenLinesFilter instances. The filters are set up lazily on the first draw with a non-empty
 * viewport and torn down on a viewport change or release. onPrepare pins the previous segment and
 * onSegmentEnd unpins and releases it, so those two calls bracket the drawing.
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

public class TwoHorizontalLineSplitSegment extends FitCenterSegment {

    /**
     * Share of progress, after the line phase, during which the lines move apart; static but not
     * final, so changing it affects every instance.
     */
    private static float LINE_SPLIT_RATE = 0.4f;
    private static final float LINE_WIDTH_DP =5;
    private static final int MODE_POINT_APPEAR = 0;
    private static final int MODE_MOVE_APPEAR = 1;
    /**
     * Share of progress at the start during which only the background is drawn.
     */
    private float LINE_ANIM_RATE=0.3f;

    private GLPaint mPaint;
    /**
     * Pixel width rounded from density times LINE_WIDTH_DP; drawFrame adds four widths, scaled to
     * the viewport's shorter side, to the full split distance.
     */
    private float mLineWidth;

    private BetweenLinesFilter filter =new BetweenLinesFilter();
    private BetweenLinesFilter filter2 =new BetweenLinesFilter();
    private MovieSegment mPreMovieSegment;
    private int mAppearMode = MODE_POINT_APPEAR;
    private float mLineSlope;
    private float mLineIntercept;
    private boolean mKExisted;
    /**
     * Intercepts of the first filter's two lines: base intercept plus and minus the current split,
     * written by drawFrame and read by drawBitmap.
     */
    private float mSplitIntercept1;
    private float mSplitIntercept2;
    /**
     * Same pair for the second filter, built from the second line's base intercept.
     */
    private float mSplitIntercept21;
    private float mSplitIntercept22;
    private float mMaxSplitBDis;
    /**
     * True once both filters are set up against the current viewport; releaseFilters clears it.
     */
    private boolean mFilterInited;
    private float mBMoveDis2;
    private float mMaxSplitBDis2;
    private float mLineSlope2;
    private float mLineIntercept2;
    private PointF mCenterPoint;
    private PointF mEndPoint;
    private PointF mStartPoint;
    private PointF mStartPoint2;
    private PointF mEndPoint2;
    private float mMaxDis;
    private PointF mTempPoint;
    private float mBMoveDis;
    private int tempDuration;
    /**
     * startX and endX are only compared with each other; startY and endY become the y values
     * of the start and end points of both lines.
     */
    public TwoHorizontalLineSplitSegment(float startX,float startY, float endX, float endY, int duration) {

        mDuration = duration;
        tempDuration=duration;
        init(startX, startY, endX, endY);
    }

private void drawBitmap(GLESCanvas canvas){
    if (mBitmapInfo != null && mBitmapInfo.makeTextureAvailable(canvas)) {
        // Setup waits for a non-empty viewport because both filters take their viewport from
        // mViewportRect.
        if (!mFilterInited && !mViewportRect.isEmpty()) {
            filter.init();
            filter.setViewport((int) mViewportRect.left,(int) mViewportRect.top,
                    (int)mViewportRect.right,
                    (int)mViewportRect.bottom);
            filter2.init();
            filter2.setViewport((int) mViewportRect.left,(int) mViewportRect.top,
                    (int)mViewportRect.right,
                    (int)mViewportRect.bottom);
            mFilterInited = true;
        }
        if (mFilterInited){
            // The canvas's array buffer is unbound while the filters draw and rebound afterwards,
            // so canvas drawing that follows finds it bound again.
            canvas.unbindArrayBuffer();
            // Both lines of a pair share one slope and differ only in intercept, so each filter
            // gets lines offset by plus and minus the split from its base line.
            filter.setLines(mLineSlope,mSplitIntercept1,
                    mLineSlope,mSplitIntercept2,
                    mKExisted);
            // Both filters draw the same texture and rectangles and differ only in their lines;
            // the show rect is copied into a new RectF on each call.
            filter.drawFrame(0, mBitmapInfo.bitmapTexture.getId(),
                    mBitmapInfo.srcRect,
                    new RectF(mBitmapInfo.srcShowRect),
                    mViewportRect);
            filter2.setLines(mLineSlope2,mSplitIntercept21,
                    mLineSlope2,mSplitIntercept22,
                    mKExisted);
            filter2.drawFrame(0, mBitmapInfo.bitmapTexture.getId(),
                    mBitmapInfo.srcRect,
                    new RectF(mBitmapInfo.srcShowRect),
                    mViewportRect);
            canvas.rebindArrayBuffer();
        }
    }
}
    /**
     * 获取前面一个片段，用于在执行动画时绘制
     * @param canvas
     */
    private void drawPreForBackground(GLESCanvas canvas) {
        if(mPreMovieSegment==null){
            // Looked up lazily and cached; if the picker returns null, no background is drawn.
            mPreMovieSegment = mPhotoMovie.getSegmentPicker().getPreSegment(this);
        }
        if (mPreMovieSegment != null) {
            // With a previous segment, mDuration goes back to the constructor value here.
            mDuration=tempDuration;
            mPreMovieSegment.drawFrame(canvas, 1);//直接用最后一帧进行绘制
        }
    }

    /**
     * The lines sit at x = 0.5 and x = -0.5 with the caller's y values; startX and endX only set
     * mKExisted, which goes to the filters and picks the slope used in the slanted-line branch.
     */
    private void init(float startX, float startY, float endX, float endY) {
        /***************以下是两条横线的初始点和终点**************/
        mStartPoint=new PointF(0.5f, startY);
        mStartPoint2=new PointF(-0.5f, startY);
        mEndPoint=new PointF(0.5f, endY);
        mEndPoint2=new PointF(-0.5f, endY);/***********************************/
        mTempPoint=new PointF();
        mKExisted=startX != endX;
        mPaint = new GLPaint();
        mPaint.setColor(Color.WHITE);
        // Example: density 3 gives 3 * 5 + 0.5 = 15.5, cast to 15 pixels.
        mLineWidth =(int) (AppResources.getInstance().getAppDensity()*LINE_WIDTH_DP+0.5f);
        mPaint.setLineWidth(mLineWidth);
        initLineEquation();
        initLineEquation2();
        initMaxSplitDis();
        initMaxSplitDis2();
        filter.setOpaque(false);
        filter2.setOpaque(false);
    }

    /**
     * The points from init have equal x, so this branch runs: slope 0 and intercept 0.5 here, and
     * -0.5 in initLineEquation2.
     */
    private void initLineEquation() {
        if (mStartPoint.x == mEndPoint.x) {
            mLineSlope = 0;
            mLineIntercept = mStartPoint.x;
        } else if (mStartPoint.y == mEndPoint.y) {
            mLineSlope = 0;
            mLineIntercept = mStartPoint.y;
        } else {
            mLineSlope = 0;
            mLineIntercept = (-mStartPoint.y * mEndPoint.x + mEndPoint.y * mEndPoint.x) / (mStartPoint.x - mEndPoint.x) + mEndPoint.y;
        }
    }
    private void initLineEquation2() {
        if (mStartPoint2.x == mEndPoint2.x) {
            mLineSlope2 = 0;
            mLineIntercept2 = mStartPoint2.x;
        } else if (mStartPoint2.y == mEndPoint2.y) {
            mLineSlope2 = 0;
            mLineIntercept2 = mStartPoint2.y;
        } else {
            mLineSlope2 = 0;
            mLineIntercept2 = (-mStartPoint2.y * mEndPoint2.x + mEndPoint2.y * mEndPoint2.x) / (mStartPoint2.x - mEndPoint2.x) + mEndPoint2.y;
        }
    }

    /**
     * Finds how far the intercept must move to reach the farther edge of the -1..1 range. With
     * init's points the first branch runs: x = 0.5 gives max(|0.5 - -1|, |1 - 0.5|) = 1.5, and x =
     * -0.5 in initMaxSplitDis2 also gives 1.5.
     */
    private void initMaxSplitDis() {
        if (mStartPoint.x == mEndPoint.x) {//垂直线
            float x = mAppearMode == MODE_POINT_APPEAR ? mStartPoint.x : mStartPoint.x + mBMoveDis;
            mMaxSplitBDis = Math.max(Math.abs(x - -1f), Math.abs(1f - x));
        } else if (mStartPoint.y == mEndPoint.y) {//水平线
            float y = mAppearMode == MODE_POINT_APPEAR ? mStartPoint.y : mStartPoint.y + mBMoveDis;
            mMaxSplitBDis = Math.max(Math.abs(y - -1f), Math.abs(1f - y));
        } else {
            // For a slanted line, each corner (±1, ±1) is measured against a·x + b·y + c = 0 and
            // the farthest one is picked.
            float a, b, c;
            if (mAppearMode == MODE_POINT_APPEAR) {
                a = mEndPoint.y - mStartPoint.y;
                b = mStartPoint.x - mEndPoint.x;
                c = mEndPoint.x * mStartPoint.y - mStartPoint.x * mEndPoint.y;
            } else {
                a = mLineSlope;
                b = -1;
                c = mLineIntercept + mBMoveDis;
            }
            float length = (float) Math.sqrt(a * a + b * b);
            float dis1 = Math.abs(-1 * a + 1 * b + c) / length;
            float dis2 = Math.abs(1 * a + 1 * b + c) / length;
            float dis3 = Math.abs(1 * a + -1 * b + c) / length;
            float dis4 = Math.abs(-1 * a + -1 * b + c) / length;
            float maxDis = Math.max(Math.max(Math.max(dis1, dis2), dis3), dis4);
            // Here slope is slopeTmp times the picked corner's x, so intercept - slope is the
            // intercept of a line with slope slopeTmp through that corner; for example, corner (1,
            // 1) with slopeTmp 2 gives 1 - 2 = -1.
            float slopeTmp = mKExisted ? mLineSlope : 1;
            float slope;
            float intercept;
            if (maxDis == dis1) {
                slope = slopeTmp * -1;
                intercept = 1;
            } else if (maxDis == dis2) {
                slope = slopeTmp * 1;
                intercept = 1;
            } else {
                slope = maxDis == dis3 ? slopeTmp * 1 : slopeTmp * -1;
                intercept = -1;
            }
            intercept = intercept - slope;
            mMaxSplitBDis = Math.abs(intercept - (mLineIntercept + mBMoveDis));
        }
    }
    /**
     * Mirrors initMaxSplitDis for the second line, reading and writing only the fields ending in
     * 2.
     */
    private void initMaxSplitDis2() {
        if (mStartPoint2.x == mEndPoint2.x) {
            float x = mAppearMode == MODE_POINT_APPEAR ? mStartPoint2.x : mStartPoint2.x + mBMoveDis2;
            mMaxSplitBDis2 = Math.max(Math.abs(x - -1f), Math.abs(1f - x));
        } else if (mStartPoint2.y == mEndPoint2.y) {
            float y = mAppearMode == MODE_POINT_APPEAR ? mStartPoint2.y : mStartPoint2.y + mBMoveDis2;
            mMaxSplitBDis2 = Math.max(Math.abs(y - -1f), Math.abs(1f - y));
        } else {
            float a, b, c;
            if (mAppearMode == MODE_POINT_APPEAR) {
                a = mEndPoint2.y - mStartPoint2.y;
                b = mStartPoint2.x - mEndPoint2.x;
                c = mEndPoint2.x * mStartPoint2.y - mStartPoint2.x * mEndPoint2.y;
            } else {
                a = mLineSlope2;
                b = -1;
                c = mLineIntercept2 + mBMoveDis2;
            }
            float length = (float) Math.sqrt(a * a + b * b);
            float dis1 = Math.abs(-1 * a + 1 * b + c) / length;
            float dis2 = Math.abs(1 * a + 1 * b + c) / length;
            float dis3 = Math.abs(1 * a + -1 * b + c) / length;
            float dis4 = Math.abs(-1 * a + -1 * b + c) / length;
            float maxDis = Math.max(Math.max(Math.max(dis1, dis2), dis3), dis4);
            float slopeTmp = mKExisted ? mLineSlope2 : 1;
            float slope;
            float intercept;
            if (maxDis == dis1) {
                slope = slopeTmp * -1;
                intercept = 1;
            } else if (maxDis == dis2) {
                slope = slopeTmp * 1;
                intercept = 1;
            } else {
                slope = maxDis == dis3 ? slopeTmp * 1 : slopeTmp * -1;
                intercept = -1;
            }
            intercept = intercept - slope;
            mMaxSplitBDis2 = Math.abs(intercept - (mLineIntercept2 + mBMoveDis2));
        }
    }
    @Override
    public void drawFrame(GLESCanvas canvas, float factor) {
        // The background is drawn before the prepared check, so the previous segment's last frame
        // still shows while this segment's data is not ready.
        drawPreForBackground(canvas);
        if (!mDataPrepared) {
            return;
        }
        Log.e("SingleBitmapSegment", "drawFrame: hêarerererere" );
        if (mBitmapInfo != null) {
            mBitmapInfo.makeTextureAvailable(canvas);
        }
        // With rates 0.3 and 0.4: up to 0.3 only the background shows, from 0.3 to 0.7 the lines
        // part, and above 0.7 the bitmap is drawn with the intercepts stored by the last
        // split-phase frame.
        if (factor<=LINE_ANIM_RATE){
            // 线条动画阶段，不绘制图片
        } else if (factor <= LINE_ANIM_RATE + LINE_SPLIT_RATE) {
            // From 0.5 to 0.7 the split is held at factor 0.5. Below that, factor becomes (factor
            // - 0.3) / 0.4, so 0.4 gives 0.25 and 0.5 gives exactly 0.5, with no jump at the hold
            // point.
            if (factor >= LINE_ANIM_RATE + LINE_SPLIT_RATE * 0.5f) {
                /***********************
                 * 这里是完全分开后，固定在某个位置
                 **********************/
                factor = 0.5f;
            } else {
                /****************************
                 *这里是从开始动画到完全分开
                 **********************/
                factor = (factor - LINE_ANIM_RATE) / LINE_SPLIT_RATE;
            }//当前动画的进度
            // Both pairs use mMaxSplitBDis2. Example: a 1080-pixel short side and width 15 give
            // 1.5 + 60 / 1080 ≈ 1.556, and at factor 0.5 that is ≈ 0.778.
            float splitB = mMaxSplitBDis2 + mLineWidth * 4 / Math.min(mViewportRect.width(), mViewportRect.height());
            splitB*=factor;//第一条线分开的距离（截距）
            // mAppearMode is only ever MODE_POINT_APPEAR here, so the bases are the plain
            // intercepts 0.5 and -0.5.
            float intercept1 = mAppearMode == MODE_POINT_APPEAR ? mLineIntercept : mLineIntercept + mBMoveDis2 * 1f;//第一条线的原始截距
            float intercept2 = mAppearMode == MODE_POINT_APPEAR ? mLineIntercept2 : mLineIntercept2 + mBMoveDis2 * 1f;//第2条线的原始截距
            // With splitB 0.778, the first pair becomes 1.278 and -0.278 and the second becomes
            // 0.278 and -1.278.
            mSplitIntercept1 = intercept1 + splitB;
            mSplitIntercept2 = intercept1 - splitB;
            mSplitIntercept21 = intercept2 + splitB;
            mSplitIntercept22 = intercept2 - splitB;
            drawBitmap(canvas);
        } else {
            /******************************
             * 已经全部分开（已经分开的时候画图片！）
             * ***************/
            drawBitmap(canvas);
        }
        // Each drawn frame keeps mDuration at the constructor value; the early return for
        // unprepared data skips this.
        mDuration=tempDuration;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Fetched here as well so the previous segment is pinned before drawing starts;
        // drawPreForBackground then finds it cached.
        if(mPreMovieSegment==null){
            mPreMovieSegment = mPhotoMovie.getSegmentPicker().getPreSegment(this);
        }
        if(mPreMovieSegment!=null){
            // enableRelease(false) keeps the previous segment from being released while its last
            // frame is this segment's background.
            mPreMovieSegment.enableRelease(false);
        }
    }

    @Override
    public void onSegmentEnd() {
        super.onSegmentEnd();
        if(mPreMovieSegment!=null){
            // Undoes the pin from onPrepare before calling release, since this segment no longer
            // draws it.
            mPreMovieSegment.enableRelease(true);
            mPreMovieSegment.release();
        }
    }

    @Override
    public void setViewport(int left, int top, int right, int bottom) {
        Log.e("SingleBitmapSegment", "init1: "+mViewportRect.width() );
        super.setViewport(left, top, right, bottom);
        // The filters were set up with the old viewport; clearing them makes drawBitmap set them
        // up again with the new one on the next frame.
        releaseFilters();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        releaseFilters();
    }

    /** Frees both filters' GL programs if they were set up; the next draw sets them up again. */
    private void releaseFilters() {
        // release is called only on filters that were set up; the flag is cleared either way.
        if (mFilterInited) {
            filter.release();
            filter2.release();
        }
        mFilterInited = false;
    }
}
