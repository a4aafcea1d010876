/*
 * Concrete binding for a bookcase row that passes the four row views to its parent. Its only state
 * is a dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * while the adapter fills the views directly.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.RoundImageView;

public class ItemBookcaseBindingImpl extends ItemBookcaseBinding {

    /**
     * Maps five layout view ids to indexes 1 to 5, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.ivEnter, 5);
    }

    /**
     * A value of 1 after invalidateAll and 0 after executeBindings, read and written under this
     * object's lock.
     */
    public long mDirtyFlags;

    public ItemBookcaseBindingImpl(DataBindingComponent component, View view, RoundImageView coverImage,
            TextView sizeText, TextView timeText, TextView titleText) {
        super(component, view, coverImage, sizeText, timeText, titleText);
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
        // Every variable id is reported as set, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because the adapter sets the row's views
            // itself.
            mDirtyFlags = 0;
        }
    }
}
