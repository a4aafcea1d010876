/*
 * Concrete binding for the settings screen that holds the back button, the personalized toggle
 * image and the container layout. A single dirty flag under the object lock is its only
 * bookkeeping, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    /**
     * Three layout view ids mapped to indexes 1 to 3, filled once in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.ivPersonalized, 3);
    }

    /**
     * Kept nonzero while a rebind is pending; hasPendingBindings reports true until
     * executeBindings resets it.
     */
    public long mDirtyFlags;

    public ActivitySetBindingImpl(DataBindingComponent component, View view, ImageView ivBack,
            ImageView ivPersonalized, RelativeLayout rlContainer) {
        super(component, view, ivBack, ivPersonalized, rlContainer);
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
        // Returns true for any variable id, as there are no variables to assign.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, so no view is changed here.
            mDirtyFlags = 0;
        }
    }
}
