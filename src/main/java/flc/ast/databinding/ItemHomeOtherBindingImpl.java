/*
 * Shows one StkResourceBean in a linear-layout row with a rounded image, a name text and a
 * description text. Setting the bean marks dirty bit 0 and invalidateAll marks bit 1, and each
 * asks for a rebind. executeBindings copies and then zeroes the flags under the lock before it
 * reads the bean and updates the views. Because the flag word is shared by those callers and the
 * rebind pass, every access to it is synchronized.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import flc.ast.adapter.HomeMovieAdapter;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.bean.StkResourceBean;

public class ItemHomeOtherBindingImpl extends ItemHomeOtherBinding {

  public final RoundImageView mboundView1;

  public final TextView mboundView2;

  public final TextView mboundView3;

  /**
   * Begins as -1 with every bit set; the constructor's invalidateAll overwrites it with 2, so the
   * first pass binds everything.
   */
  public long mDirtyFlags = -1L;

  public ItemHomeOtherBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Collects the four tagged views of the row layout: the root first, then the image and the two
    // texts. No included layouts or id-only views are passed.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    ((StkLinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // variable id 1 is the bound resource
    if (1 == variableId) {
      // A bean of another type throws ClassCastException here, before any flag is set.
      this.mResource = (StkResourceBean) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      // Any id other than 1 changes nothing and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing inside the lock means that a setVariable landing during this pass sets its bit
        // again and requests a fresh pass.
        mDirtyFlags = 0;
    }
        java.util.List<java.lang.String> resourceThumbnailUrlList = null;
        java.lang.String resourceDesc = null;
        java.lang.String resourceName = null;
        StkResourceBean resource = mResource;

        if ((dirtyFlags & 0x3L) != 0) {

                if (resource != null) {
                    // read resource.thumbnailUrlList
                    resourceThumbnailUrlList = resource.getThumbnailUrlList();
                    // read resource.desc
                    resourceDesc = resource.getDesc();
                    // read resource.name
                    resourceName = resource.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            int HomeMovieAdapterdefaultCode = HomeMovieAdapter.defaultCode;
            // Only the first thumbnail URL is loaded into the image; with none, Glide clears it.
            Glide.with(this.mboundView1).load(getFromList(resourceThumbnailUrlList, 0)).into(this.mboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourceDesc);
        }
  }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
