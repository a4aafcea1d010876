package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the history edit screen: a event1, b ivBack, c ivDelete, d ivSelect, e llSelect,
 * f rvHistory.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    public final StkRelativeLayout a;

    public final ImageView b;

    public final ImageView c;

    public final ImageView d;

    public final StkLinearLayout e;

    public final StkRecycleView f;

    public ActivityHistoryBinding(DataBindingComponent component, View view, StkRelativeLayout event1,
            ImageView ivBack, ImageView ivDelete, ImageView ivSelect, StkLinearLayout llSelect,
            StkRecycleView rvHistory) {
        super((Object) component, view, 0);
        this.a = event1;
        this.b = ivBack;
        this.c = ivDelete;
        this.d = ivSelect;
        this.e = llSelect;
        this.f = rvHistory;
    }
}
