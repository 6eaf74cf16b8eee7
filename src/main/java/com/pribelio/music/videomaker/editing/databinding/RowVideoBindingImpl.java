/*
 * Concrete binding for row_video that resolves the eight child views through mapBindings and
 * tracks pending work in a dirty-flag word. The public constructor scans the tree once into an
 * array indexed by the numbers in sViewsWithIds. The private constructor then casts each slot to
 * its field's type and passes them to RowVideoBinding. executeBindings writes nothing to the
 * views, so a rebind only resets the flags.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public class RowVideoBindingImpl extends RowVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its slot in the bindings array; slot 0 holds the root, so the ids use 1
    // through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_item, 1);
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.image_preview, 3);
    sViewsWithIds.put(R.id.tv_count, 4);
    sViewsWithIds.put(R.id.ll_name, 5);
    sViewsWithIds.put(R.id.file_name, 6);
    sViewsWithIds.put(R.id.file_size, 7);
    sViewsWithIds.put(R.id.duration, 8);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public RowVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[2]
      , (com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont) bindings[8]
      , (com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont) bindings[6]
      , (com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // The root comes from slot 0; its tag is cleared, then setRootTag stores this binding on the
    // root view.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and asks for a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; hasPendingBindings treats any nonzero value as pending.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a check never sees a
        // half-updated flag word.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so bindings read as pending until invalidateAll narrows the value
   * to 1 and executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
