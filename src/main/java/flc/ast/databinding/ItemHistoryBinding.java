/*
 * Abstract binding for a history row that exposes the cover image and the size, time and title
 * text views, which HistoryAdapter fills directly in convert.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHistoryBinding extends ViewDataBinding {

    public final RoundImageView coverImage;

    public final TextView sizeText;

    public final TextView timeText;

    public final TextView titleText;

    public ItemHistoryBinding(DataBindingComponent component, View view,
            RoundImageView coverImage, TextView sizeText, TextView timeText, TextView titleText
    ) {
        // Zero local observable fields are declared, so this binding never rebinds in response to
        // data changes.
        super((Object) component, view, 0);
        this.coverImage = coverImage;
        this.sizeText = sizeText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
