/*
 * Abstract binding that holds final references to the create-folder screen's views, handed in by
 * the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the create-folder screen.
 */
public abstract class ActivityCreateFolderBinding extends ViewDataBinding {

    public final EditText etTitle;

    public final StkRelativeLayout event1;

    public final ImageView ivAddImage;

    public final ImageView ivBack;

    public final RoundImageView ivImage;

    public final StkLinearLayout ivNoData;

    public final ImageView ivSave;

    public final RecyclerView recyclerView;

    /**
     * Argument order matches the casts in DataBinderMapperImpl: etTitle from slot 7, event1 4,
     * ivAddImage 6, ivBack 1, ivImage 5, ivNoData 9, ivSave 3, recyclerView 8.
     */
    public ActivityCreateFolderBinding(DataBindingComponent component, View view, EditText etTitle,
            StkRelativeLayout event1, ImageView ivAddImage, ImageView ivBack, RoundImageView ivImage,
            StkLinearLayout ivNoData, ImageView ivSave, RecyclerView recyclerView) {
        // The third super argument is 0: this binding tracks no observable fields.
        super((Object) component, view, 0);
        this.etTitle = etTitle;
        this.event1 = event1;
        this.ivAddImage = ivAddImage;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivNoData = ivNoData;
        this.ivSave = ivSave;
        this.recyclerView = recyclerView;
    }
}
