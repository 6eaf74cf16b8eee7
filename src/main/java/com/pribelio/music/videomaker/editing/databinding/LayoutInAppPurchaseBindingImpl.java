/*
 * Turns an inflated layout_in_app_purchase tree into its binding. The static table assigns slots 1
 * to 9, mapBindings fills a ten-slot array, and the private constructor casts each slot to the
 * base field's type and keeps the LinearLayout root. After that, the methods only move the dirty
 * flag between all ones, 0x1 and 0, under the object's lock.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribelio.music.videomaker.editing.R;

/**
 * Concrete binding for layout_in_app_purchase. The layout declares no expressions, so a binding pass only clears
 * the dirty flag; every view is found by its id.
 */
public class LayoutInAppPurchaseBindingImpl extends LayoutInAppPurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtClose, 1);
        sViewsWithIds.put(R.id.ctlBasicSub, 2);
        sViewsWithIds.put(R.id.txtBasicType, 3);
        sViewsWithIds.put(R.id.txtPriceBasic, 4);
        sViewsWithIds.put(R.id.ctlProSub, 5);
        sViewsWithIds.put(R.id.txtProType, 6);
        sViewsWithIds.put(R.id.txtPricePro, 7);
        sViewsWithIds.put(R.id.txtContinue, 8);
        sViewsWithIds.put(R.id.txtPolicy, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutInAppPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 counts slot 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutInAppPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor; for example, txtContinue comes from
        // slot 8 and txtPolicy from slot 9. A view of the wrong type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag left for mapBindings, then setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single bit, so hasPendingBindings
                // stays true until executeBindings runs.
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
        // No variables exist, so the value is ignored and true is returned for any id.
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

    /**
     * Starts at all ones; the constructor's invalidateAll lowers it to 0x1, and a binding pass
     * resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
