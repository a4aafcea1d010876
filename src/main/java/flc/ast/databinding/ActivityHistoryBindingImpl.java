/*
 * Concrete binding for the history screen, holding the back, select, delete and list views given
 * to its parent. Its state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings resets it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    /**
     * Maps each view id in the layout to an index from 1 to 6; the static block fills it once at
     * class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.rvHistory, 3);
        sViewsWithIds.put(R.id.llSelect, 4);
        sViewsWithIds.put(R.id.ivSelect, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
    }

    /**
     * Nonzero means bindings are pending. Access is synchronized on this binding so that threads
     * calling invalidateAll and the binding pass don't race on it.
     */
    public long mDirtyFlags;

    public ActivityHistoryBindingImpl(DataBindingComponent component, View view, StkRelativeLayout event1,
            ImageView ivBack, ImageView ivDelete, ImageView ivSelect, StkLinearLayout llSelect,
            StkRecycleView rvHistory) {
        super(component, view, event1, ivBack, ivDelete, ivSelect, llSelect, rvHistory);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because there are no variables here
        // to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change reported from outside never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the pending mark is reset; no view is written because nothing is bound to
            // variables.
            mDirtyFlags = 0;
        }
    }
}
