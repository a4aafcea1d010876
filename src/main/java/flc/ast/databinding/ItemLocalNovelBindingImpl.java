/*
 * Binding for the local novel row, which has no bound variables or expressions. It only tracks one
 * dirty flag, so the data binding framework sees pending work until a pass clears it. Views are
 * reached through the fields set by the parent constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemLocalNovelBindingImpl extends ItemLocalNovelBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view's resource id to its slot in the binding's view array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_size, 2);
    sViewsWithIds.put(R.id.ivSelect, 3);
  }

  /**
   * Zero by default, so nothing is pending until invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  public ItemLocalNovelBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView ivSelect, StkLinearLayout layout, TextView tvName,
      TextView tvSize) {
    super(bindingComponent, root, ivSelect, layout, tvName, tvSize);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and returns true without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
