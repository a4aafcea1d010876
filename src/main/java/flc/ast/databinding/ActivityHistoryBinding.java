/*
 * Abstract binding holding final references to the history edit screen's views, set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the history edit screen.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    public final StkRelativeLayout event1;

    public final ImageView ivBack;

    public final ImageView ivDelete;

    public final ImageView ivSelect;

    public final StkLinearLayout llSelect;

    public final StkRecycleView rvHistory;

    /**
     * DataBinderMapperImpl fills these from mapBindings slots 2, 1, 6, 5, 4 and 3 in parameter
     * order, so reordering parameters needs the casts there reordered too.
     */
    public ActivityHistoryBinding(DataBindingComponent component, View view, StkRelativeLayout event1,
            ImageView ivBack, ImageView ivDelete, ImageView ivSelect, StkLinearLayout llSelect,
            StkRecycleView rvHistory) {
        // 0 observable fields, so no change listeners are set up.
        super((Object) component, view, 0);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSelect = ivSelect;
        this.llSelect = llSelect;
        this.rvHistory = rvHistory;
    }
}
