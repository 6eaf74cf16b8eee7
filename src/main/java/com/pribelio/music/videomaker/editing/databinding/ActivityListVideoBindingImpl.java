/*
 * Concrete binding for activity_list_video, whose layout has no binding expressions. The
 * constructor gathers the views into an eight-slot array, passes them to the base and marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock. A rebind request sets the flag, a query reads it, and a binding pass only clears
 * it.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public class ActivityListVideoBindingImpl extends ActivityListVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout and these ids fill slots 1 to 7, which is why mapBindings
    // below asks for 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.btnApply, 2);
    sViewsWithIds.put(R.id.video_grid_view, 3);
    sViewsWithIds.put(R.id.ll_empty, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.video_grid_view_select, 6);
    sViewsWithIds.put(R.id.fr_ads, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityListVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityListVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base's parameter order, not the slot numbers: btnApply comes from slot
    // 2, then frAds from slot 7, imgBack from slot 1.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, which mapping used to find it, before this binding records itself on
    // the root.
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
      // Returns true for any id and stores nothing, since the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered, there is no observed field whose change could need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, and the constructor's call to invalidateAll lowers it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
