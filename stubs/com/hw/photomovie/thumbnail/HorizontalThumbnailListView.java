// Stand-in for part of the photomovie library (com.hw.photomovie): the movie's thumbnail strip. A horizontal
// scroll view over a row of groups (one picture each), with start and end padding so that every point of the
// strip can be scrolled under the centre, and a transition icon on the border between two groups (icon i
// belongs to group i: the way from picture i to picture i+1). Taps, long presses, icon taps and scrolling go
// to the ImageGroupListener. Scroll progress (scrollX over the groups' total width) is reported as coming from
// the user after a touch, until scrollToX moves the strip for the player.
package com.hw.photomovie.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HorizontalThumbnailListView extends HorizontalScrollView {
    /** Set on a touch of the strip; scroll changes are reported as the user's while it is true. */
    public boolean mIsScrollFromUser;

    private final List<Group> mGroups = new ArrayList<>();
    private final Strip mStrip;
    private final GestureDetector mGestureDetector;
    private ImageGroupListener mListener;
    private int mImageWidth = 120;
    private int mImageHeight = 120;
    private int mStartPaddingWidth;
    private int mEndPaddingWidth;
    private int mGroupPaddingWidth;
    private int mPaddingVerticalHeight;
    private int mIconBgSize = 48;
    private int mIconSize = 34;
    private Drawable mSelectedGroupBg;
    private Drawable mIconOff;
    private Drawable mIconOn;
    private Drawable mIconBg;
    private boolean mIsMultiTransition;
    private int mPosSelected = -1;

    public HorizontalThumbnailListView(Context context) {
        this(context, null);
    }

    public HorizontalThumbnailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mStrip = new Strip(context);
        addView(mStrip);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX() + getScrollX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mListener != null && groupAt(e.getX() + getScrollX()) >= 0) {
                    mListener.onLongPress();
                }
            }
        });
    }

    public void setImageGroupListener(ImageGroupListener listener) {
        mListener = listener;
    }

    public void setImageWidth(int width) {
        mImageWidth = width;
        relayout();
    }

    public void setImageHeight(int height) {
        mImageHeight = height;
        relayout();
    }

    public void setStartPaddingWidth(int width) {
        mStartPaddingWidth = width;
        relayout();
    }

    public void setEndPaddingWidth(int width) {
        mEndPaddingWidth = width;
        relayout();
    }

    public void setGroupPaddingWidth(int width) {
        mGroupPaddingWidth = width;
        relayout();
    }

    public void setPaddingVerticalHeight(int height) {
        mPaddingVerticalHeight = height;
        relayout();
    }

    /** Size of an icon's background square and of the icon in it. */
    public void setSizeIconTransition(int bgSize, int iconSize) {
        mIconBgSize = bgSize;
        mIconSize = iconSize;
        mStrip.invalidate();
    }

    public void setSelectedGroupBg(Drawable drawable) {
        mSelectedGroupBg = drawable;
        mStrip.invalidate();
    }

    /** The icon of an unselected transition, of a selected one, and the background behind both. */
    public void setIconTransition(Drawable off, Drawable on, Drawable bg) {
        mIconOff = off;
        mIconOn = on;
        mIconBg = bg;
        mStrip.invalidate();
    }

    /** In multi-transition mode each icon can be tapped and selected; otherwise icons only show. */
    public void setIsMultiTransition(boolean isMultiTransition) {
        mIsMultiTransition = isMultiTransition;
        mStrip.invalidate();
    }

    /** Adds a group at the end. */
    public void newImageGroup(List<ImageItem> items) {
        mGroups.add(new Group(items));
        relayout();
    }

    /** Replaces the pictures of group {@code index}; its transition stays. */
    public void setImageGroup(List<ImageItem> items, int index) {
        if (index < 0 || index >= mGroups.size()) {
            return;
        }
        Group group = mGroups.get(index);
        group.items.clear();
        group.items.addAll(items);
        mStrip.invalidate();
    }

    public void clear() {
        mGroups.clear();
        mPosSelected = -1;
        relayout();
    }

    /** Shows icon {@code iconRes} (a drawable id; 0 for none) as the transition of group {@code index}. */
    public void addTransitionSaved(int iconRes, int index) {
        if (index < 0 || index >= mGroups.size()) {
            return;
        }
        mGroups.get(index).iconRes = iconRes;
        mStrip.invalidate();
    }

    /** Flips the selected state of transition icon {@code index}. */
    public void setTransitionSelected(int index) {
        if (index < 0 || index >= mGroups.size()) {
            return;
        }
        mGroups.get(index).transitionSelected = !mGroups.get(index).transitionSelected;
        mStrip.invalidate();
    }

    /** Gives every selected transition icon {@code iconRes}, then unselects them. */
    public void addTransitionSelected(int iconRes) {
        for (Group group : mGroups) {
            if (group.transitionSelected) {
                group.iconRes = iconRes;
                group.transitionSelected = false;
            }
        }
        mStrip.invalidate();
    }

    /** Marks group {@code pos} with the selected background; -1 for none. */
    public void setPosSelected(int pos) {
        mPosSelected = pos;
        mStrip.invalidate();
    }

    /** Scrolls so that the start of group {@code index} is under the centre. */
    public void onScrollToPosition(int index) {
        scrollTo(index * groupWidth(), 0);
    }

    /** Scrolls for the player: what follows is not the user's scroll. */
    public void scrollToX(int x) {
        mIsScrollFromUser = false;
        scrollTo(x, 0);
    }

    /** Width of all the groups, without the start and end padding. */
    public int getTotalGroupWidth() {
        return mGroups.size() * groupWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mIsScrollFromUser = true;
            if (mListener != null) {
                mListener.onTapFromUser(true);
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (mListener != null) {
                mListener.onTapFromUser(false);
            }
        }
        mGestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int total = getTotalGroupWidth();
        if (mListener == null || total <= 0) {
            return;
        }
        float progress = Math.max(0f, Math.min(1f, l / (float) total));
        int index = Math.min(mGroups.size() - 1, Math.max(0, l / groupWidth()));
        mListener.onImageGroupProcess(index, progress, mIsScrollFromUser);
    }

    private void onTap(float x, float y) {
        if (mListener == null) {
            return;
        }
        if (mIsMultiTransition) {
            int icon = iconAt(x, y);
            if (icon >= 0) {
                mListener.onIconTransitionClicked(icon, mGroups.get(icon).transitionSelected);
                return;
            }
        }
        int index = groupAt(x);
        if (index >= 0) {
            mListener.onImageGroupClicked(index);
            mListener.onTapEditPhoto(index);
        }
    }

    private int groupWidth() {
        return mImageWidth + mGroupPaddingWidth;
    }

    private int groupAt(float x) {
        int index = (int) Math.floor((x - mStartPaddingWidth) / groupWidth());
        return x >= mStartPaddingWidth && index < mGroups.size() ? index : -1;
    }

    /** The transition icon under (x, y): icons sit centred on the border after each group but the last. */
    private int iconAt(float x, float y) {
        for (int i = 0; i < mGroups.size() - 1; i++) {
            if (iconRect(i, mIconBgSize).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private RectF iconRect(int index, int size) {
        float cx = mStartPaddingWidth + (index + 1) * groupWidth() - mGroupPaddingWidth / 2f;
        float cy = mPaddingVerticalHeight + mImageHeight / 2f;
        return new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    private void relayout() {
        mStrip.requestLayout();
        mStrip.invalidate();
    }

    private static void drawIn(Drawable drawable, Canvas canvas, RectF rect) {
        if (drawable != null) {
            drawable.setBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
            drawable.draw(canvas);
        }
    }

    /** One picture (a group holds one or more, shown side by side in its width). */
    public static class ImageItem {
        public final Bitmap bitmap;
        public final int width;
        public final int start;
        public final int end;

        public ImageItem(Bitmap bitmap, int width, int start, int end) {
            this.bitmap = bitmap;
            this.width = width;
            this.start = start;
            this.end = end;
        }
    }

    private static class Group {
        final List<ImageItem> items = new ArrayList<>();
        int iconRes;
        boolean transitionSelected;

        Group(List<ImageItem> items) {
            this.items.addAll(items);
        }
    }

    /** The row the scroll view scrolls: padding, the groups, padding. */
    private class Strip extends View {
        private final Rect mSrc = new Rect();

        Strip(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(mStartPaddingWidth + getTotalGroupWidth() + mEndPaddingWidth,
                    mImageHeight + 2 * mPaddingVerticalHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < mGroups.size(); i++) {
                float left = mStartPaddingWidth + i * groupWidth();
                RectF groupRect = new RectF(left, mPaddingVerticalHeight, left + mImageWidth,
                        mPaddingVerticalHeight + mImageHeight);
                if (i == mPosSelected) {
                    drawIn(mSelectedGroupBg, canvas, new RectF(groupRect.left, 0, groupRect.right, getHeight()));
                }
                List<ImageItem> items = mGroups.get(i).items;
                for (int j = 0; j < items.size(); j++) {
                    Bitmap bitmap = items.get(j).bitmap;
                    if (bitmap == null || bitmap.isRecycled()) {
                        continue;
                    }
                    float w = groupRect.width() / items.size();
                    RectF dst = new RectF(groupRect.left + j * w, groupRect.top, groupRect.left + (j + 1) * w, groupRect.bottom);
                    centerCrop(bitmap, dst);
                    canvas.drawBitmap(bitmap, mSrc, dst, null);
                }
            }
            for (int i = 0; i < mGroups.size() - 1; i++) {
                Group group = mGroups.get(i);
                drawIn(mIconBg, canvas, iconRect(i, mIconBgSize));
                Drawable icon = mIsMultiTransition && group.transitionSelected ? mIconOn
                        : group.iconRes != 0 ? ContextCompat.getDrawable(getContext(), group.iconRes) : mIconOff;
                drawIn(icon, canvas, iconRect(i, mIconSize));
            }
        }

        private void centerCrop(Bitmap bitmap, RectF dst) {
            float scale = Math.max(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
            int w = Math.round(dst.width() / scale);
            int h = Math.round(dst.height() / scale);
            int x = (bitmap.getWidth() - w) / 2;
            int y = (bitmap.getHeight() - h) / 2;
            mSrc.set(x, y, x + w, y + h);
        }
    }

    public interface ImageGroupListener {
        /** A transition icon was tapped (multi-transition mode); {@code oldStatus}: it was selected. */
        void onIconTransitionClicked(int index, boolean oldStatus);

        default void onImageGroupClicked(int index) {
        }

        /** The strip scrolled to {@code progress} (0..1) of the groups, over group {@code index}. */
        default void onImageGroupProcess(int index, float progress, boolean isFromUser) {
        }

        void onLongPress();

        void onTapEditPhoto(int index);

        /** A finger went down on the strip (true) or up (false). */
        void onTapFromUser(boolean isFocusDown);
    }
}
