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
 * Views of the create-folder screen: a etTitle, b event1, c ivAddImage, d ivBack, e ivImage,
 * f ivNoData, g ivSave, h recyclerView.
 */
public abstract class ActivityCreateFolderBinding extends ViewDataBinding {

    public final EditText a;

    public final StkRelativeLayout b;

    public final ImageView c;

    public final ImageView d;

    public final RoundImageView e;

    public final StkLinearLayout f;

    public final ImageView g;

    public final RecyclerView h;

    public ActivityCreateFolderBinding(DataBindingComponent component, View view, EditText etTitle,
            StkRelativeLayout event1, ImageView ivAddImage, ImageView ivBack, RoundImageView ivImage,
            StkLinearLayout ivNoData, ImageView ivSave, RecyclerView recyclerView) {
        super((Object) component, view, 0);
        this.a = etTitle;
        this.b = event1;
        this.c = ivAddImage;
        this.d = ivBack;
        this.e = ivImage;
        this.f = ivNoData;
        this.g = ivSave;
        this.h = recyclerView;
    }
}
