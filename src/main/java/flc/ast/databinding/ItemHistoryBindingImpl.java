/*
 * Concrete binding for a history row that forwards its four views to the parent. It keeps a dirty
 * flag that invalidateAll sets before scheduling a rebind and that executeBindings clears, while
 * the adapter writes the text and image itself.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.RoundImageView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    /**
     * Static map from four layout view ids to indexes 1 to 4, filled once in the static
     * initializer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
    }

    /**
     * Marks a pending rebind while nonzero; every access holds the lock on this binding.
     */
    public long mDirtyFlags;

    public ItemHistoryBindingImpl(DataBindingComponent component, View view, RoundImageView coverImage,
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
        // The variable id is accepted and the value ignored, since there are no variable fields.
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
            // The pass just marks the row clean; the views keep the values the adapter set.
            mDirtyFlags = 0;
        }
    }
}
