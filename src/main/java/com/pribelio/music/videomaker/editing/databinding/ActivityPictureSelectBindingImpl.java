/*
 * The constructor's mapBindings call walks the layout into nine slots, and the constructor then
 * casts them into the base's fields. The two included layouts are turned into nested bindings only
 * when their slots hold a view. After clearing the root's tag and recording itself on the root, it
 * calls invalidateAll. mDirtyFlags is the only mutable state, and it is read and written only
 * under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelio.music.videomaker.editing.R;

/**
 * Concrete binding for activity_picture_select. The layout declares no expressions, so a binding pass only clears
 * the dirty flag; every view is found by its id.
 */
public class ActivityPictureSelectBindingImpl extends ActivityPictureSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvImageCount, 1);
        sViewsWithIds.put(R.id.txtClearAll, 2);
        sViewsWithIds.put(R.id.imgNoSelectedPhoto, 3);
        sViewsWithIds.put(R.id.rvSelectedImagesList, 4);
        sViewsWithIds.put(R.id.layoutFrAds, 5);
        sViewsWithIds.put(R.id.frAds, 6);
        sViewsWithIds.put(R.id.toolbarPicture, 7);
        sViewsWithIds.put(R.id.overviewPanel, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPictureSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPictureSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base's parameter order: frAds from slot 6, imgNoSelectedPhoto from
        // 3, layoutFrAds from 5, then the includes and the two labels.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (bindings[8] != null) ? PanelSelectImageBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[7] != null) ? LayoutToolbarPictureBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, used to locate it during mapping, so it is not matched again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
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
        // Returns true for every id and stores nothing, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
