/*
 * Data binding for the picture edit screen. The constructor finds the layout's views once through
 * mapBindings and casts them into the base class's fields. The layout has no variables or observed
 * fields, so binding only keeps mDirtyFlags: invalidateAll sets one bit and requests a rebind, and
 * executeBindings clears it, after which hasPendingBindings reports false.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelio.music.videomaker.editing.R;

public class ActivityPictureEditImageBindingImpl extends ActivityPictureEditImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, rlParent, found by its layout tag. The two includes carry ids and
        // are bound through their view bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarEditImage, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rlEditImage, 3);
        sViewsWithIds.put(R.id.rlMain, 4);
        sViewsWithIds.put(R.id.photoViewer, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.layoutItemEditImage, 7);
    }

    public ActivityPictureEditImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven slots of sViewsWithIds, all returned
        // in one array by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPictureEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable is tracked; each slot is cast to the type its
        // base-class field expects, in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , com.pribelio.music.videomaker.editing.databinding.LayoutItemEditImageBinding.bind((android.view.View) bindings[7])
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pribelio.music.videomaker.editing.utils.StickerView) bindings[6]
            , com.pribelio.music.videomaker.editing.databinding.LayoutToolbarBinding.bind((android.view.View) bindings[1])
            );
        // Clears the tag mapBindings used to find the root, then setRootTag ties this binding to
        // the root view.
        this.rlParent.setTag(null);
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
        // No variable is stored; every call reports true whatever the id.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * narrows it to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
