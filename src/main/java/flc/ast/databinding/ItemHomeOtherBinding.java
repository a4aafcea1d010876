/*
 * Abstract binding for a home list row that carries the resource bean to show; subclasses push it
 * onto the row's views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResourceBean;

public abstract class ItemHomeOtherBinding extends ViewDataBinding {
  public StkResourceBean mResource;

  public ItemHomeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
