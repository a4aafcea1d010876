/*
 * Concrete binding for the create-folder screen. It passes its nine typed views to the parent and
 * keeps only a dirty flag, because it has no variables or observed fields. invalidateAll sets the
 * flag and asks for a rebind, hasPendingBindings reports the flag, and executeBindings clears it
 * without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCreateFolderBindingImpl extends ActivityCreateFolderBinding {

    /**
     * Static table from each layout view id to an index from 1 to 9, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.event1, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.ivAddImage, 6);
        sViewsWithIds.put(R.id.et_title, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
    }

    /**
     * A value of 1 means a rebind is pending and 0 means up to date. Every read and write holds
     * this object's lock, so a thread that invalidates and the thread that binds see a consistent
     * value.
     */
    public long mDirtyFlags;

    public ActivityCreateFolderBindingImpl(DataBindingComponent component, View view, EditText etTitle,
            StkRelativeLayout event1, ImageView ivAddImage, ImageView ivBack, RoundImageView ivImage,
            StkLinearLayout ivNoData, ImageView ivSave, RecyclerView recyclerView) {
        super(component, view, etTitle, event1, ivAddImage, ivBack, ivImage, ivNoData, ivSave, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is scheduled, so the scheduled pass finds work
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
        // Any variable id is accepted and ignored, since this binding holds no variable fields to
        // store it in.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
