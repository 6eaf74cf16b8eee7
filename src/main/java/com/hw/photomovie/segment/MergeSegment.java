/*
 * Draws one bitmap across the segment's fraction. The first fifth passes a falling alpha to
 * drawMixed with the pan held at its start, and the rest drives a SrcTransAnimation pan over the
 * source rectangle. drawFrame keeps counters across calls: a hold at the pan midpoint, and a
 * two-frame cycle that rebuilds the pan with its offset sign flipped.
 */
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;
import com.hw.photomovie.segment.animation.SegmentAnimation;
import com.hw.photomovie.segment.animation.SrcTransAnimation;

public class MergeSegment extends SingleBitmapSegment {
    /**
     * When 0, the opening phase uses alpha 0 in place of the falling value.
     */
    private int mType;
	public MergeSegment(int duration, int type) {
		mDuration = duration;
		mType = type;
	}

	private SegmentAnimation mSrcAnimation;

	/**
	 * Linear interpolation, e.g. getValue(1, 0, 0.5) gives 0.5.
	 */
	private float getValue(float src, float dst, float fraction) {
		return (src + (dst - src) * fraction);
	}

	private boolean changeAnim = false;
	private int countDraw = 0;

	@Override
	public void drawFrame(GLESCanvas canvas, float fraction) {
		if (!mDataPrepared) {
			return;
		}
		if (mBitmapInfo == null || mBitmapInfo.bitmapTexture == null || mViewportRect.isEmpty()) {
			return;
		}

		if (mSrcAnimation == null) {
			createAnimation();
            countDelay = 0;
        }
		if(gotoStart){
		    resetTransAnim();
        }

		 // Fraction 0.1 gives alpha getValue(1, 0, 0.5) = 0.5, which reaches 0 at fraction 0.2.
		 if (fraction < 0.2) {
			mSrcAnimation.update(0);
            float alpha = getValue(1, 0, fraction*5);
            if(mType == 0){
                alpha = 0;
            }
			canvas.drawMixed(mBitmapInfo.bitmapTexture, -1, alpha, mBitmapInfo.srcShowRect, mViewportRect);

		} else {
			// Maps fractions 0.2 to 0.8 onto 0 to 1, so 0.5 gives 0.5; past 0.8 the value exceeds
			// 1 and is passed on unclamped.
			float t = (fraction - 0.2f)*1.0f/0.6f;
			float alpha = getValue(0.0f, 1.0f, t);
            // While a hold runs, the pan stays at 0.5 and the counter climbs each frame until 120
            // clears it and normal updates resume.
            if(countDelay > 0){
                countDelay++;
                mSrcAnimation.update(0.5f); //控制开始和结束时的图片位置
			    if (countDelay == 120){
                    countDelay = 0;
                }
            }
			// Only an exact float 0.5, as from fraction 0.5, starts the hold.
			if(alpha == 0.5f){
                countDelay++;
                mSrcAnimation.update(0.5f);
            }else{
			    if(countDelay == 0){
            mSrcAnimation.update(alpha);}}
			canvas.drawTexture(mBitmapInfo.bitmapTexture, mBitmapInfo.srcShowRect, mViewportRect);
		}
        // Every second drawn frame sets gotoStart, so the next drawFrame resets the pan first.
        countDraw++;
		if(countDraw == 2){
			countDraw = 0;
			gotoStart = true;
		}

	}

	private boolean gotoStart = false;
	private int countDelay = 0;
	/**
	 * Successive resets alternate the fourth argument between 0.4f and -0.4f.
	 */
	private void resetTransAnim(){
		if(!mBitmapInfo.srcRect.isEmpty() && !mViewportRect.isEmpty()){
			if(mSrcAnimation != null){
				if(changeAnim){
					((SrcTransAnimation)mSrcAnimation).reset(mBitmapInfo.srcRect, mBitmapInfo.srcShowRect, mViewportRect,0.4f,0.0f);
					changeAnim = false;
				}else{
					((SrcTransAnimation)mSrcAnimation).reset(mBitmapInfo.srcRect, mBitmapInfo.srcShowRect, mViewportRect,-0.4f,0.0f);
					changeAnim = true;
				}
			}
		}
		gotoStart = false;
	}

	/**
	 * Builds the pan only when both rectangles are non-empty.
	 */
	protected void createAnimation(){
		if (!mBitmapInfo.srcRect.isEmpty() && !mViewportRect.isEmpty()) {
				mSrcAnimation = new SrcTransAnimation(mBitmapInfo.srcRect, mBitmapInfo.srcShowRect, mViewportRect,0.4f,0.0f);
		}
	}

	@Override
	public int getRequiredPhotoNum() {
		return 1;
	}

	@Override
	public void onSegmentEnd() {
		super.onSegmentEnd();
	}

	@Override
	protected void onDataPrepared() {
		super.onDataPrepared();
	}
}
