/*
 * Concrete binding for the edit-video screen. mapBindings fills a two-slot array with the root
 * FrameLayout and the GL texture view, the constructor hands the view to the base class, and
 * invalidateAll marks one binding pass pending. mDirtyFlags, guarded by this, is the only state
 * shared by invalidateAll, hasPendingBindings and executeBindings, and a pass just resets it to 0.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelio.music.videomaker.editing.R;

/**
 * Binds the GL view by id. The view model is held only as a field, since no layout expression
 * reads it.
 */
public class ActivityEditVideoBindingImpl extends ActivityEditVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the array; slot 0 is always the root.
        sViewsWithIds.put(R.id.glVideoEdit, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityEditVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus glVideoEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEditVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hw.photomovie.render.GLTextureView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; only the zero check ever reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setViewModel; any other id is reported as not set by returning false.
        if (1 == variableId) {
            setViewModel((com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
