/*
 * Holds the movies tab's two lists, the view-all button and two layouts as final fields, filled
 * only by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the movies tab, each set once.
 */
public abstract class FragmentCommentaryBinding extends ViewDataBinding {

    public final StkRelativeLayout event1;

    public final ImageView ivLookAll;

    public final StkRelativeLayout rlLike;

    public final StkRecycleView rvOther;

    public final StkRecycleView rvTop;

    /**
     * DataBinderMapperImpl supplies slots 1, 4, 3, 5 and 2 in parameter order, so rvTop comes from
     * slot 2 and rvOther from slot 5.
     */
    public FragmentCommentaryBinding(DataBindingComponent component, View view, StkRelativeLayout event1,
            ImageView ivLookAll, StkRelativeLayout rlLike, StkRecycleView rvOther, StkRecycleView rvTop) {
        super((Object) component, view, 0);
        this.event1 = event1;
        this.ivLookAll = ivLookAll;
        this.rlLike = rlLike;
        this.rvOther = rvOther;
        this.rvTop = rvTop;
    }
}
