/*
 * Maps the inflated video maker view tree into the fields declared by its parent class and keeps
 * the bindings of two included layouts in step with it. The static tables tell mapBindings which
 * slots come from included layouts and which views are found by id, and the constructor reads the
 * resulting array by slot index. It has no variables of its own, so its dirty flags record only
 * changes reported by the two included bindings plus a forced full pass. Executing bindings just
 * clears those flags and runs the included bindings.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public class ActivityVideoMakerBindingImpl extends ActivityVideoMakerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the slot array that mapBindings fills, matching the count passed in
        // the constructor. Every index used below, 0 through 12, must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 9 receives the binding of layout_container_options, included inside the view at
        // slot 0, the root. Slot 8 likewise receives the view_control_video binding from inside
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_container_options"},
            new int[] {9},
            new int[] {R.layout.layout_container_options});
        sIncludes.setIncludes(2, 
            new String[] {"view_control_video"},
            new int[] {8},
            new int[] {R.layout.view_control_video});
        // Views listed here are located by resource id and stored at the given slot. For example,
        // banner goes to slot 7, which the constructor reads as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_create_video, 4);
        sViewsWithIds.put(R.id.viewEditImageTutorial, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.viewLoading, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.viewHideTutorial, 12);
    }
    @Nullable
    private final LayoutNativeEditorShimmerBinding mboundView1;

    public ActivityVideoMakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each included binding watched through onFieldChange.
        // The slot indices passed here must agree with the tables above, or a field receives the
        // wrong view or the cast throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , bindings[4] != null ? LayoutToolbarCreateBinding.bind((android.view.View) bindings[4]) : null
            , (com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBinding) bindings[9]
            , (com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBinding) bindings[8]
            , bindings[6] != null ? LayoutEditImageTutorialBinding.bind((android.view.View) bindings[6]) : null
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the tags of the views read from slots 0 to 3 now that they are stored in fields.
        this.cslParent.setTag(null);
        this.layoutAdsBottom.setTag(null);
        this.layoutAdsTop.setTag(null);
        this.linearLayout2.setTag(null);
        // Slot 5 is wrapped in a binding only when it is present. It is kept in a private field
        // rather than exposed like the inherited public ones.
        this.mboundView1 = bindings[5] != null ? LayoutNativeEditorShimmerBinding.bind((android.view.View) bindings[5]) : null;
        // Registering the two included bindings as contained links them to this binding, so they
        // are rebound along with it.
        setContainedBinding(this.viewBotOptionsVideo);
        setContainedBinding(this.viewControlVideo);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll reaches into viewControlVideo
        // and viewBotOptionsVideo and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no field behind it. Setting it alone marks this binding
                // dirty without claiming that either included binding changed. The included
                // bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        viewControlVideo.invalidateAll();
        viewBotOptionsVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each included binding in turn, so a
        // pending rebind anywhere in the tree returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewControlVideo.hasPendingBindings()) {
            return true;
        }
        if (viewBotOptionsVideo.hasPendingBindings()) {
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
        viewControlVideo.setLifecycleOwner(lifecycleOwner);
        viewBotOptionsVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the two observed fields: 0 is viewControlVideo and 1
        // is viewBotOptionsVideo, as in the flag mapping below. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewControlVideo((com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBinding) object, fieldId);
            case 1 :
                return onChangeViewBotOptionsVideo((com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewControlVideo(com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBinding ViewControlVideo, int fieldId) {
        // fieldId 0 is the data binding library's id for a change to the whole object. Only that
        // notification sets flag 0x1 and returns true, and changes to single properties are
        // ignored. The same rule applies to flag 0x2 below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBotOptionsVideo(com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBinding ViewBotOptionsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run, so a change reported while they
            // execute sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewControlVideo);
        executeBindingsOn(viewBotOptionsVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewControlVideo
        flag 1 (0x2L): viewBotOptionsVideo
        flag 2 (0x4L): null
    flag mapping end*/
}
