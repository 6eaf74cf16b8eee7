/*
 * Concrete binding for layout_container_options. It maps the view tree, embeds the binding of an
 * included bg_select_music layout, and forwards invalidation, pending-work checks and the
 * lifecycle owner to it. mapBindings fills fifteen slots: slot 0 is the root ConstraintLayout,
 * slot 1 the included binding, and slots 2 to 14 the views listed in sViewsWithIds. Flag 0x1L
 * records a change reported by musicSelected and 0x2L a full invalidation. executeBindings clears
 * both and then runs the included binding's pending work.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public class LayoutContainerOptionsBindingImpl extends LayoutContainerOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen matches the slot count given to mapBindings. setIncludes on slot 0, the root,
        // places the binding of the include tagged "bg_select_music" at slot 1, using the layout
        // R.layout.bg_select_music.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"bg_select_music"},
            new int[] {1},
            new int[] {R.layout.bg_select_music});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutListTransition, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.layoutBtnAllAndCustom, 5);
        sViewsWithIds.put(R.id.btnAll, 6);
        sViewsWithIds.put(R.id.btnCustom, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.recyclerViewListStyle, 9);
        sViewsWithIds.put(R.id.llVideoSpeed, 10);
        sViewsWithIds.put(R.id.rvVideoSpeed, 11);
        sViewsWithIds.put(R.id.layoutStartLocal, 12);
        sViewsWithIds.put(R.id.txtAddMusic, 13);
        sViewsWithIds.put(R.id.recyclerViewListOption, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutContainerOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutContainerOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for musicSelected, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pribelio.music.videomaker.editing.databinding.BgSelectMusicBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0, the root, is not one of the parent's fields, so it is kept in this private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links musicSelected to this binding before invalidateAll runs, since invalidateAll also
        // invalidates musicSelected.
        setContainedBinding(this.musicSelected);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is marked dirty as well, so the next pass also rebinds it.
        musicSelected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so clean flags here do not mean
        // nothing is pending.
        if (musicSelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        musicSelected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMusicSelected(((com.pribelio.music.videomaker.editing.databinding.BgSelectMusicBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1L and returns true, while any other
     * fieldId returns false. For example, fieldId 0 on clean flags turns 0 into 0x1, so
     * hasPendingBindings becomes true.
     */
    private boolean onChangeMusicSelected(com.pribelio.music.videomaker.editing.databinding.BgSelectMusicBinding MusicSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before executeBindingsOn. A change reported during
            // the included binding's pass therefore sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(musicSelected);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicSelected
    flag mapping end*/
}
