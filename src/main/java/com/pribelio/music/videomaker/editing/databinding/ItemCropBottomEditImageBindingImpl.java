/*
 * Concrete binding for item_crop_bottom_edit_image with no variables and no expressions, so its
 * behaviour is limited to one dirty flag. Construction first collects the root and the two
 * id-tagged children into a three-slot array, then passes them to the parent. It then attaches
 * itself to the root and requests a rebind. executeBindings only resets the flag to 0, which makes
 * hasPendingBindings return false afterwards.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public class ItemCropBottomEditImageBindingImpl extends ItemCropBottomEditImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by mapBindings: imgOptions fills slot 1 and txtOptions slot 2, while
        // the root ConstraintLayout occupies slot 0.
        sViewsWithIds.put(R.id.imgOptions, 1);
        sViewsWithIds.put(R.id.txtOptions, 2);
    }

    public ItemCropBottomEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one each for the root, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCropBottomEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the slot numbers in sViewsWithIds; changing one without
        // the other puts the wrong view into a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Removes the root's existing tag so that setRootTag can record this binding there.
        this.layoutOptions.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
