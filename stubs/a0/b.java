/*
 * Stand-in for SmartRefreshLayout 1.x's classic footer (only 2.x is served): a 2.x RefreshFooter
 * whose texts and views follow the load-more state.
 */
package a0;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class b extends InternalClassics implements RefreshFooter {

    /** Whether there is no more data. */
    public boolean w;
    /** Texts: pulling, release, loading, refreshing, finish, nothing. */
    public String q, r, s, t, u, v;

    public b(Context context) {
        super(context);
    }

    /** Accent colour of the text and drawables. */
    public void j(int color) {
        setAccentColor(color);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (w) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                d.setText(q);
                showArrow(180);
                break;
            case ReleaseToLoad:
                d.setText(r);
                showArrow(0);
                break;
            case Loading:
            case LoadReleased:
                d.setText(s);
                showProgress();
                break;
            case Refreshing:
                d.setText(t);
                e.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (!w) {
            d.setText(u);
        }
        return super.onFinish(layout, success);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        w = noMoreData;
        d.setText(w ? v : q);
        e.setVisibility(w ? View.GONE : View.VISIBLE);
        return true;
    }
}
