/*
 * Fills the export screen's view fields from a fourteen-slot array that mapBindings builds by
 * walking the inflated tree, then marks one binding pass as pending. The layout binds no
 * variables, so a pass only resets mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings share under the lock on this.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public class ActivityExportVideoBindingImpl extends ActivityExportVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no sub-bindings are created.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the thirteen ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_top_content, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.video_thumbnail, 4);
        sViewsWithIds.put(R.id.img_play, 5);
        sViewsWithIds.put(R.id.img_face, 6);
        sViewsWithIds.put(R.id.img_mess, 7);
        sViewsWithIds.put(R.id.img_insta, 8);
        sViewsWithIds.put(R.id.img_tele, 9);
        sViewsWithIds.put(R.id.img_more_share, 10);
        sViewsWithIds.put(R.id.tv_create_video, 11);
        sViewsWithIds.put(R.id.tv_back_to_home, 12);
        sViewsWithIds.put(R.id.fr_ads, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExportVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root plus thirteen ids; every slot number in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExportVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot; if video_view became another view type, this
        // constructor would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        // The root is always slot 0 of the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during mapping, then setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit: invalidateAll sets it and executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one at once.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
