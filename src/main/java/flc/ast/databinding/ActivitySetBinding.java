/*
 * Abstract binding for the settings screen; constructor parameters ivBack, ivPersonalized and
 * rlContainer are stored as backButton, recommendSwitch and rootLayout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen, each set once.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView recommendSwitch;

    public final RelativeLayout rootLayout;

    /**
     * DataBinderMapperImpl passes slots 1, 3 and 2 in that order.
     */
    public ActivitySetBinding(DataBindingComponent component, View view, ImageView ivBack,
            ImageView ivPersonalized, RelativeLayout rlContainer) {
        super((Object) component, view, 0);
        this.backButton = ivBack;
        this.recommendSwitch = ivPersonalized;
        this.rootLayout = rlContainer;
    }
}
