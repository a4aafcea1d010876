/*
 * Concrete binding for the history fragment that passes the root, edit button, empty image and
 * list views to its parent. It tracks one dirty flag: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    /**
     * Static table from four layout view ids to indexes 1 to 4, built once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivEdit, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.ivNoData, 3);
        sViewsWithIds.put(R.id.rvHistory, 4);
    }

    /**
     * Nonzero means a rebind is pending; all access is synchronized on this binding.
     */
    public long mDirtyFlags;

    public FragmentHistoryBindingImpl(DataBindingComponent component, View view, StkRelativeLayout rootLayout,
            ImageView editButton, ImageView noDataImage, StkRecycleView historyList) {
        super(component, view, rootLayout, editButton, noDataImage, historyList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set first so that the rebind this requests has pending work to clear.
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
        // Returns true for any id without storing a value, as there are no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending mark without touching a view, so the fragment keeps full control
            // of its views.
            mDirtyFlags = 0;
        }
    }
}
