/*
 * Holds typed references to the views of the R.layout.view_control_video layout and offers the
 * static entry points that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in DataBindingUtil's
 * default component. A subclass finds the views and passes them to the protected constructor,
 * which stores them in public final fields that are not reassigned afterwards.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.thumbnail.HorizontalThumbnailListView;
import com.pribelio.music.videomaker.editing.R;

/**
 * Abstract so callers can hold this type while a subclass finds the views. The fields are typed by
 * widget class, so changing a widget's type in the layout breaks the cast made by that subclass.
 */
public abstract class ViewControlVideoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTimeLine;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final GLTextureView glTexture;

    @NonNull
    public final ImageView imgAddImage;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgPrev;

    @NonNull
    public final ImageView imgRemoveWatermark;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final HorizontalThumbnailListView thumbnailList;

    @NonNull
    public final TextView txtTimeVideo;

    @NonNull
    public final View view2;

    /**
     * _localFieldCount goes straight to the superclass. Several parameters share a type, such as
     * the five ImageViews and two ConstraintLayouts, so a caller that swaps two of them still
     * compiles but fills the wrong fields.
     */
    protected ViewControlVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTimeLine, ConstraintLayout constraintLayout, GLTextureView glTexture,
            ImageView imgAddImage, ImageView imgNext, ImageView imgPlay, ImageView imgPrev,
            ImageView imgRemoveWatermark, ProgressBar progressBar, RelativeLayout relativeLayout,
            HorizontalThumbnailListView thumbnailList, TextView txtTimeVideo, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimeLine = clTimeLine;
        this.constraintLayout = constraintLayout;
        this.glTexture = glTexture;
        this.imgAddImage = imgAddImage;
        this.imgNext = imgNext;
        this.imgPlay = imgPlay;
        this.imgPrev = imgPrev;
        this.imgRemoveWatermark = imgRemoveWatermark;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.thumbnailList = thumbnailList;
        this.txtTimeVideo = txtTimeVideo;
        this.view2 = view2;
    }

    @NonNull
    public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent, so its root gets layout params only once it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root lets the inflater apply that parent's layout params to the layout's root
        // view even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes an explicit component. The layout id is fixed, so the result
        // is always a ViewControlVideoBinding.
        return ViewDataBinding.<ViewControlVideoBinding>inflateInternal(inflater, R.layout.view_control_video, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewControlVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with a null parent and no attaching.
        return ViewDataBinding.<ViewControlVideoBinding>inflateInternal(inflater, R.layout.view_control_video, null, false, component);
    }

    public static ViewControlVideoBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_control_video layout, since the binding is
        // looked up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewControlVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for the view belongs to this layout.
        return (ViewControlVideoBinding)bind(component, view, R.layout.view_control_video);
    }
}
