/*
 * Stand-in for SmartRefreshLayout 1.x's base of the classic header and footer (only 2.x is
 * served): the views, drawables, colours, kernel, spinner style and finish duration that this app
 * sets, on top of the 2.x SimpleComponent.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import B.d_2;
import Z.c;
import d0.a_2;
import d0.e_2;

public abstract class InternalClassics extends SimpleComponent {

    /** Title, arrow and progress views. */
    public TextView d;
    public ImageView e;
    public ImageView f;
    public d_2 g;
    public a_2 h;
    public e_2 i;
    /** Whether a primary colour is set, and that colour. */
    public boolean k;
    public int l;
    /** Milliseconds that the finish text stays. */
    public int m = 500;
    public c b_3 = c.h[0];

    protected InternalClassics(Context context) {
        super(context, null, 0);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return b_3.style;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        g = new d_2(kernel);
        if (k) {
            g.z(this, l);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        hideProgress();
        return m;
    }

    protected void setAccentColor(int color) {
        d.setTextColor(color);
        if (h != null) {
            h.a(color);
        }
        if (i != null) {
            i.a(color);
        }
    }

    protected void hideProgress() {
        if (f.getDrawable() instanceof Animatable) {
            ((Animatable) f.getDrawable()).stop();
        }
        f.setVisibility(View.GONE);
    }

    protected void showArrow(float rotation) {
        hideProgress();
        e.setVisibility(View.VISIBLE);
        e.animate().rotation(rotation);
    }

    protected void showProgress() {
        e.setVisibility(View.GONE);
        f.setVisibility(View.VISIBLE);
        if (f.getDrawable() instanceof Animatable) {
            ((Animatable) f.getDrawable()).start();
        }
    }
}
