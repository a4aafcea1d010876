/*
 * Abstract row binding whose constructor stores ivImage, ivSelect, tvSize, tvTime and tvTitle as
 * coverImage, selectImage, sizeText, timeText and titleText.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Row views for a history entry with its selection mark, filled by HistoryEditAdapter.
 */
public abstract class ItemSelectHistoryBinding extends ViewDataBinding {

    public final RoundImageView coverImage;

    public final ImageView selectImage;

    public final TextView sizeText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * DataBinderMapperImpl passes slots 1, 5, 4, 3 and 2 in parameter order; the super call tracks
     * 0 observable fields.
     */
    public ItemSelectHistoryBinding(DataBindingComponent component, View view, RoundImageView ivImage,
            ImageView ivSelect, TextView tvSize, TextView tvTime, TextView tvTitle) {
        super((Object) component, view, 0);
        this.coverImage = ivImage;
        this.selectImage = ivSelect;
        this.sizeText = tvSize;
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }
}
