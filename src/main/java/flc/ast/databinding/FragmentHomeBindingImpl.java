/*
 * Concrete binding for fragment_home that numbers the add button and book list for mapBindings and
 * otherwise tracks one dirty flag, as the layout binds no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvAdd goes to slot 1 and rvBookcase to slot 2, matching b[1] and b[2] in
        // DataBinderMapperImpl, which sizes the array 3.
        sViewsWithIds.put(R.id.tvAdd, 1);
        sViewsWithIds.put(R.id.rvBookcase, 2);
    }

    public long mDirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent component, View view, TextView addButton,
            StkRecycleView bookcaseList) {
        super(component, view, addButton, bookcaseList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending before requesting it; executeBindings only clears the
            // mark.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
