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

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class InternalClassics extends SimpleComponent {

    /** Title, arrow and progress views. */
    public TextView titleText;
    public ImageView arrowView;
    public ImageView progressView;
    public RefreshKernel refreshKernel;
    public ArrowDrawable arrowDrawable;
    public ProgressDrawable progressDrawable;
    /** Whether a primary colour is set, and that colour. */
    public boolean hasPrimaryColor;
    public int backgroundColor;
    /** Milliseconds that the finish text stays. */
    public int finishDuration = 500;
    public SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    protected InternalClassics(Context context) {
        super(context, null, 0);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        refreshKernel = kernel;
        if (hasPrimaryColor) {
            kernel.requestDrawBackgroundFor(this, backgroundColor);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        hideProgress();
        return finishDuration;
    }

    /** Accent colour of the text and drawables. */
    public void setAccentColor(int color) {
        titleText.setTextColor(color);
        if (arrowDrawable != null) {
            arrowDrawable.setColor(color);
        }
        if (progressDrawable != null) {
            progressDrawable.setColor(color);
        }
    }

    protected void hideProgress() {
        if (progressView.getDrawable() instanceof Animatable) {
            ((Animatable) progressView.getDrawable()).stop();
        }
        progressView.setVisibility(View.GONE);
    }

    protected void showArrow(float rotation) {
        hideProgress();
        arrowView.setVisibility(View.VISIBLE);
        arrowView.animate().rotation(rotation);
    }

    protected void showProgress() {
        arrowView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        if (progressView.getDrawable() instanceof Animatable) {
            ((Animatable) progressView.getDrawable()).start();
        }
    }
}
