/*
 * Stand-in for SmartRefreshLayout 1.x's classic footer (only 2.x is served): a 2.x RefreshFooter
 * whose texts and views follow the load-more state.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public boolean noMoreData;
    public String textPulling, textRelease, textLoading, textRefreshing, textFinish, textNothing;

    public ClassicsFooter(Context context) {
        super(context);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText(textPulling);
                showArrow(180);
                break;
            case ReleaseToLoad:
                titleText.setText(textRelease);
                showArrow(0);
                break;
            case Loading:
            case LoadReleased:
                titleText.setText(textLoading);
                showProgress();
                break;
            case Refreshing:
                titleText.setText(textRefreshing);
                arrowView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Shows textFinish whether or not success is true, and still returns the finish duration
        // when there is no more data; the library's footer shows its failed text and returns 0 in
        // those cases.
        if (!noMoreData) {
            titleText.setText(textFinish);
        }
        return super.onFinish(layout, success);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleText.setText(noMoreData ? textNothing : textPulling);
        arrowView.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        return true;
    }
}
