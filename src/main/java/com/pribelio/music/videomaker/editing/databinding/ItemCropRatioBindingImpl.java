/*
 * Concrete binding for item_crop_ratio that stores no variables and updates no views, so a rebind
 * changes only its dirty flag. Construction maps the tree into three slots using sViewsWithIds and
 * hands the views to the parent. It then tags the root and calls invalidateAll. executeBindings
 * clears the flag, which is what makes hasPendingBindings report false afterwards.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public class ItemCropRatioBindingImpl extends ItemCropRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgOptions goes to slot 1 and txtOptions to slot 2; slot 0 is the root LinearLayout,
        // read below as layoutOptions.
        sViewsWithIds.put(R.id.imgOptions, 1);
        sViewsWithIds.put(R.id.txtOptions, 2);
    }

    public ItemCropRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One array slot for each of the root, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCropRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Drops the root's current tag so setRootTag can store this binding on it.
        this.layoutOptions.setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind is still outstanding.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
