/*
 * Concrete binding for item_bottom_edit_image; it holds no variables and updates no views, so its
 * only state is one dirty flag. The public constructor maps the view tree into an array whose
 * slots come from sViewsWithIds and passes those views to the parent. It then tags the root and
 * marks itself dirty. A later executeBindings simply clears the flag, so hasPendingBindings goes
 * from true back to false without any view being changed.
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

public class ItemBottomEditImageBindingImpl extends ItemBottomEditImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: imgOptions to 1 and txtOptions to 2. Slot
        // 0 is taken by the root, which is why layoutOptions is read from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOptions, 1);
        sViewsWithIds.put(R.id.txtOptions, 2);
    }

    public ItemBottomEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array to one slot per bound view: root, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears any tag on the root before setRootTag stores this binding on it.
        this.layoutOptions.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because no variable has its own bit.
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
        // Reports success for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
