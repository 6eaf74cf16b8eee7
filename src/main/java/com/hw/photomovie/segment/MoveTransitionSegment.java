/*
 * Slides from one fitted segment to the next by translating both in the same frame so their edges
 * stay adjacent. The previous segment leaves and the next enters along the axis chosen by a style
 * string. Progress is eased by a decelerating interpolator, and the viewport is first filled with
 * the previous segment's background color. Each segment is drawn between save and restore so its
 * translation does not carry over to the other. The merge styles flip isReverseMove on every
 * frame, so successive frames alternate between the two opposite directions.
 */
package com.hw.photomovie.segment;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.hw.photomovie.opengl.GLESCanvas;

public class MoveTransitionSegment extends TransitionSegment<FitCenterSegment,FitCenterSegment> {
	/**
	 * Selects the branch in drawFrame; a string matching no case draws only the background fill.
	 */
	private String style = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT";
	/**
	 * Shared by all four merge cases and toggled by whichever one runs.
	 */
	private boolean isReverseMove = false;
	/**
	 * With factor 1.0 this returns 1-(1-p)^2, so progress 0.5 gives t 0.75.
	 */
	private TimeInterpolator mInterpolator;
	public MoveTransitionSegment(int duration,String style) {
		mInterpolator = new DecelerateInterpolator(1.0f);
		setDuration(duration);
		this.style = style;
	}

	@Override
	protected void onDataPrepared() {
		// Only the next segment is prepared; the base implementation is not called.
		mNextSegment.onDataPrepared();
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void setViewport(int left, int top, int right, int bottom) {
		super.setViewport(left, top, right, bottom);
	}

	@Override
	public void drawFrame(GLESCanvas canvas, float progress) {
		float t = mInterpolator.getInterpolation(progress);
		try{
            // Covers the viewport from its origin, so gaps left by the sliding segments show this
            // color.
            canvas.fillRect(0,0,mViewportRect.width(),mViewportRect.height(),mPreSegment.getBackgroundColor());
			canvas.save();
			canvas.setAlpha(1.0f);
			switch (style){
			case "TRANSITION_MERGE_HORIZONTAL":
				// the merge styles alternate direction on every frame
				isReverseMove = !isReverseMove;
				// Reversed frames move the previous segment left, with the next following from one
				// width to the right; other frames mirror this to the right.
				if(isReverseMove){
					canvas.translate(-t * mViewportRect.width(),0);
					mPreSegment.drawContent(canvas, 1);
					canvas.restore();
					canvas.save();
					canvas.translate((1-t) * mViewportRect.width(),0);
				}else{
					canvas.translate(t * mViewportRect.width(),0);
					mPreSegment.drawContent(canvas, 1);
					canvas.restore();
					canvas.save();
					canvas.translate((t-1) * mViewportRect.width(),0);
				}
				mNextSegment.drawContent(canvas, 1);
				canvas.restore();
				break;
			case "TRANSITION_MERGE_VERTICAL":
				isReverseMove = !isReverseMove;
				if(isReverseMove){
					canvas.translate(0,-t*mViewportRect.height());
					mPreSegment.drawContent(canvas,1);
					canvas.restore();
					canvas.save();
					canvas.translate(0,(1-t)*mViewportRect.height());
				}else{
					canvas.translate(0,t*mViewportRect.height());
					mPreSegment.drawContent(canvas,1);
					canvas.restore();
					canvas.save();
					canvas.translate(0,(t-1)*mViewportRect.height());
				}
				mNextSegment.drawContent(canvas,1);
				canvas.restore();
				break;
			case "TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP":
				isReverseMove = !isReverseMove;
				if(isReverseMove){
					// The next segment always enters from one height below, coming from the right
					// on reversed frames and from the left otherwise.
					canvas.translate(-t * mViewportRect.width(),t*mViewportRect.height());
					mPreSegment.drawContent(canvas,1);
					canvas.restore();
					canvas.save();
					canvas.translate((1-t) * mViewportRect.width(),(1-t)*mViewportRect.height());
				}else{
					canvas.translate(t * mViewportRect.width(),t*mViewportRect.height());
					mPreSegment.drawContent(canvas,1);
					canvas.restore();
					canvas.save();
					canvas.translate((t-1) * mViewportRect.width(),(1-t)*mViewportRect.height());
				}
				mNextSegment.drawContent(canvas,1);
				canvas.restore();
				break;
            case "TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN":
				isReverseMove = !isReverseMove;
				if(isReverseMove){
					// Here the next segment enters from one height above, from the right on
					// reversed frames and from the left otherwise.
					canvas.translate(t * mViewportRect.width(),-t*mViewportRect.height());
					mPreSegment.drawContent(canvas,1);
					canvas.restore();
					canvas.save();
					canvas.translate((1-t) * mViewportRect.width(),-(1-t)*mViewportRect.height());
				}else{
					canvas.translate(-t * mViewportRect.width(),-t*mViewportRect.height());
					mPreSegment.drawContent(canvas,1);
					canvas.restore();
					canvas.save();
					canvas.translate((t-1) * mViewportRect.width(),-(1-t)*mViewportRect.height());
				}
				mNextSegment.drawContent(canvas,1);
				canvas.restore();
				break;
            case "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT":
                // For t 0.25 and width 1000, the previous segment sits at x 250 and the next at
                // -750, so their edges meet at 250.
                canvas.translate(t * mViewportRect.width(),0);
                mPreSegment.drawContent(canvas, 1);
                canvas.restore();
                canvas.save();
                canvas.translate((t-1) * mViewportRect.width(),0);
                mNextSegment.drawContent(canvas, 1);
                canvas.restore();
                break;
            case "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT":
                // Mirror of the left-to-right case: the next segment starts one width to the
                // right.
                canvas.translate(-t * mViewportRect.width(),0);
                mPreSegment.drawContent(canvas, 1);
                canvas.restore();
                canvas.save();
                canvas.translate((1-t) * mViewportRect.width(),0);
                mNextSegment.drawContent(canvas, 1);
                canvas.restore();
                break;
            case "TRANSITION_VERTICAL_TOP_TO_BOTTOM":
                // The next segment starts one height above and descends alongside the previous
                // one.
                canvas.translate(0,t * mViewportRect.height());
                mPreSegment.drawContent(canvas, 1);
                canvas.restore();
                canvas.save();
                canvas.translate(0,(t-1) * mViewportRect.height());
                mNextSegment.drawContent(canvas, 1);
                canvas.restore();
                break;
            case "TRANSITION_VERTICAL_BOTTOM_TO_TOP":
                // The previous segment moves up, and since -(t-1) equals 1-t the next rises from
                // one height below.
                canvas.translate(0,-t * mViewportRect.height());
                mPreSegment.drawContent(canvas, 1);
                canvas.restore();
                canvas.save();
                canvas.translate(0,-(t-1) * mViewportRect.height());
                mNextSegment.drawContent(canvas, 1);
                canvas.restore();
                break;
		}
		}catch(Exception e){
			// A failure while drawing is only printed, so the frame keeps whatever was drawn
			// before it.
			e.printStackTrace();
		}

	}

}
