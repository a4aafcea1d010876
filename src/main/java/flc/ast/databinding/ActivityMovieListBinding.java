/*
 * Abstract view holder for the movie list screen that keeps final references to the root layout,
 * the pull-to-refresh container, the back button and the list. The concrete subclass adds the
 * rebind bookkeeping.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMovieListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView backButton;

    public final StkRecycleView movieList;

    public ActivityMovieListBinding(DataBindingComponent component, View view,
            RelativeLayout rootLayout, SmartRefreshLayout refreshLayout, ImageView backButton, StkRecycleView movieList
    ) {
        // The 0 is the count of local observable fields, so this binding registers no field
        // listeners.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.backButton = backButton;
        this.movieList = movieList;
    }

}
