/*
 * Binds a history selection row whose image, title, time, size and selection views carry no bound
 * expressions, so the class keeps only a single dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.RoundImageView;

public class ItemSelectHistoryBindingImpl extends ItemSelectHistoryBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Gives each view's resource id its index in the binding's view array, from 1 for the image to
    // 5 for the selection icon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.tvSize, 4);
    sViewsWithIds.put(R.id.ivSelect, 5);
  }

  public long mDirtyFlags;

  public ItemSelectHistoryBindingImpl(DataBindingComponent bindingComponent,
      View root, RoundImageView ivImage, ImageView ivSelect, TextView tvSize,
      TextView tvTime, TextView tvTitle) {
    super(bindingComponent, root, ivImage, ivSelect, tvSize, tvTime, tvTitle);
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
    // Returns true for any id while keeping nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Zeroing the flag is the whole pass, which makes hasPendingBindings return false again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
