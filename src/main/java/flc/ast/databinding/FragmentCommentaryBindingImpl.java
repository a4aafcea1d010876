/*
 * Concrete binding for the commentary fragment, holding two lists, a liked-items container and a
 * look-all button. Its only logic is a dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentCommentaryBindingImpl extends FragmentCommentaryBinding {

    /**
     * Maps five layout view ids to indexes 1 to 5, filled once when the class is loaded.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.rvTop, 2);
        sViewsWithIds.put(R.id.rlLike, 3);
        sViewsWithIds.put(R.id.ivLookAll, 4);
        sViewsWithIds.put(R.id.rvOther, 5);
    }

    /**
     * 1 while a rebind is outstanding, 0 once executeBindings has run; the lock on this binding
     * guards every access.
     */
    public long mDirtyFlags;

    public FragmentCommentaryBindingImpl(DataBindingComponent component, View view, StkRelativeLayout event1,
            ImageView ivLookAll, StkRelativeLayout rlLike, StkRecycleView rvOther, StkRecycleView rvTop) {
        super(component, view, event1, ivLookAll, rlLike, rvOther, rvTop);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requesting the rebind after setting the flag lets the scheduled pass see that work is
        // pending.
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
        // Any id is accepted as set, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only marks the binding clean; the fragment sets its views itself.
            mDirtyFlags = 0;
        }
    }
}
