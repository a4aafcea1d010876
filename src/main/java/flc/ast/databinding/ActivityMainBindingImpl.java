/*
 * Concrete binding for activity_main: sViewsWithIds tells mapBindings which slot each view goes
 * in, and the rest tracks a single dirty flag, since the layout binds no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Slot numbers must match the indexes DataBinderMapperImpl casts; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.tvBookcase, 2);
        sViewsWithIds.put(R.id.tvMovie, 3);
        sViewsWithIds.put(R.id.tvHistory, 4);
        sViewsWithIds.put(R.id.tvSet, 5);
    }

    /**
     * 1 means a rebind is pending and 0 means none; the methods here read and write it while
     * holding this.
     */
    public long mDirtyFlags;

    public ActivityMainBindingImpl(DataBindingComponent component, View view, FrameLayout flContainer,
            TextView tvBookcase, TextView tvHistory, TextView tvMovie, TextView tvSet) {
        super(component, view, flContainer, tvBookcase, tvHistory, tvMovie, tvSet);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated from variables.
            mDirtyFlags = 0;
        }
    }
}
