/*
 * Abstract binding for a bookcase row that exposes the cover image and the size, time and title
 * text views. BookcaseAdapter writes these fields directly on each bind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemBookcaseBinding extends ViewDataBinding {

    public final RoundImageView coverImage;

    public final TextView sizeText;

    public final TextView timeText;

    public final TextView titleText;

    public ItemBookcaseBinding(DataBindingComponent component, View view,
            RoundImageView coverImage, TextView sizeText, TextView timeText, TextView titleText
    ) {
        // The 0 means no observable fields, so row updates come only from adapter code setting the
        // views.
        super((Object) component, view, 0);
        this.coverImage = coverImage;
        this.sizeText = sizeText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
