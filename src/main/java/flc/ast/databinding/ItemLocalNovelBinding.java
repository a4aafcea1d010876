/*
 * Abstract binding for a local novel row that exposes the selection icon, the container layout,
 * the name text and the size text as public final fields. The subclass constructor fills these
 * fields, and no local fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemLocalNovelBinding extends ViewDataBinding {

  public final ImageView ivSelect;

  public final StkLinearLayout layout;

  public final TextView tvName;

  public final TextView tvSize;

  public ItemLocalNovelBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivSelect,
      StkLinearLayout layout, TextView tvName, TextView tvSize) {
    super((Object) _bindingComponent, _root, 0);
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
