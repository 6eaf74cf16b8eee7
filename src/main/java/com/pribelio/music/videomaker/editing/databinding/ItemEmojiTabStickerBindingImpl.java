/*
 * Builds the binding for a layout whose one view is also its root. mapBindings fills a one-slot
 * array, and the base constructor receives slot 0 as the image view. After construction the dirty
 * flag drops from all ones to 0x1 and a rebind is requested; executeBindings only clears the flag,
 * since nothing is bound.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout's only view, imgTypeOfEmoji, is its root. No variables or expressions.
 */
public class ItemEmojiTabStickerBindingImpl extends ItemEmojiTabStickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because no view other than the root is bound.
        sViewsWithIds = null;
    }

    public ItemEmojiTabStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the slot count, for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEmojiTabStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, found by its layout tag.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the plain tag on the image view, which is the root, before setRootTag attaches
        // this binding to it.
        this.imgTypeOfEmoji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared. Every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is reached from the scheduled pass. With no expressions, resetting the flag is
            // all that makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
