/*
 * Abstract binding with two final fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the bookcase tab: the add button and the book list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final TextView addButton;

    public final StkRecycleView bookcaseList;

    /**
     * addButton and bookcaseList receive the views FragmentHomeBindingImpl numbers as tvAdd (slot
     * 1) and rvBookcase (slot 2).
     */
    public FragmentHomeBinding(DataBindingComponent component, View view, TextView addButton,
            StkRecycleView bookcaseList) {
        super((Object) component, view, 0);
        this.addButton = addButton;
        this.bookcaseList = bookcaseList;
    }
}
