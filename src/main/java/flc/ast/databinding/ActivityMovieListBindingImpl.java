/*
 * Concrete binding for the movie list screen that hands the root, refresh layout, back button and
 * list views to its parent. A dirty flag is the only state: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMovieListBindingImpl extends ActivityMovieListBinding {

    /**
     * Static map from four layout view ids to indexes 1 to 4, built once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivMovieListBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.freshLayout, 3);
        sViewsWithIds.put(R.id.rvMovieList, 4);
    }

    /**
     * A value of 1 is set by invalidateAll and 0 by executeBindings; both run under this object's
     * lock.
     */
    public long mDirtyFlags;

    public ActivityMovieListBindingImpl(DataBindingComponent component, View view, RelativeLayout rootLayout,
            SmartRefreshLayout refreshLayout, ImageView backButton, StkRecycleView movieList) {
        super(component, view, rootLayout, refreshLayout, backButton, movieList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested only after the flag is written, so the pass that runs sees
        // pending work.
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
        // Every id is reported as handled even though no variable is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag finishes the pass; the views keep whatever state the activity
            // gave them.
            mDirtyFlags = 0;
        }
    }
}
