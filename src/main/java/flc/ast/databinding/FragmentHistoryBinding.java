/*
 * Abstract binding for the history fragment that keeps final references to its root container,
 * edit button, empty-state image and history list. Subclasses add rebind tracking.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

    public final StkRelativeLayout rootLayout;

    public final ImageView editButton;

    public final ImageView noDataImage;

    public final StkRecycleView historyList;

    public FragmentHistoryBinding(DataBindingComponent component, View view,
            StkRelativeLayout rootLayout, ImageView editButton, ImageView noDataImage, StkRecycleView historyList
    ) {
        // Zero local observable fields are declared, so no property-change listeners are attached.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
        this.editButton = editButton;
        this.noDataImage = noDataImage;
        this.historyList = historyList;
    }

}
