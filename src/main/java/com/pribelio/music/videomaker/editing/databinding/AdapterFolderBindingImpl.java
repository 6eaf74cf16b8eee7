/*
 * Builds an album row's binding by mapping its three child views plus the root into a four-slot
 * array and handing them to AdapterFolderBinding. It then resets the root's tag and attaches the
 * binding to the root. The only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under the instance lock.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelio.music.videomaker.editing.R;

/**
 * Concrete binding for adapter_folder. The layout declares no expressions, so a binding pass only clears
 * the dirty flag; every view is found by its id.
 */
public class AdapterFolderBindingImpl extends AdapterFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFolderPhoto, 1);
        sViewsWithIds.put(R.id.txtFolderName, 2);
        sViewsWithIds.put(R.id.txtTotalPhoto, 3);
    }

    public AdapterFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 to 3 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as clRoot, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Goes through clRoot because the root was stored there; it is the same view as
        // bindings[0].
        this.clRoot.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, so the flag ends at 1 with a pass scheduled.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
