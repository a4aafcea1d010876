/*
 * Abstract binding keeping final references to the launcher screen's container and tab views, set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the launcher screen: the fragment container, the three tabs and the settings entry.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout flContainer;

    public final TextView tvBookcase;

    public final TextView tvHistory;

    public final TextView tvMovie;

    public final TextView tvSet;

    /**
     * Parameter order flContainer, tvBookcase, tvHistory, tvMovie, tvSet is what
     * DataBinderMapperImpl and ActivityMainBindingImpl pass; it differs from the slot numbering.
     */
    public ActivityMainBinding(DataBindingComponent component, View view, FrameLayout flContainer,
            TextView tvBookcase, TextView tvHistory, TextView tvMovie, TextView tvSet) {
        super((Object) component, view, 0);
        this.flContainer = flContainer;
        this.tvBookcase = tvBookcase;
        this.tvHistory = tvHistory;
        this.tvMovie = tvMovie;
        this.tvSet = tvSet;
    }
}
