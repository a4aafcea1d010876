/*
 * Stand-in for SmartRefreshLayout 1.x's classic header (only 2.x is served): a 2.x RefreshHeader
 * whose texts, last update time and views follow the refresh state.
 */
package b0;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.DateFormat;
import java.util.Date;

public class c extends InternalClassics implements RefreshHeader {

    /** The preference key of the last update time, and whether that time shows. */
    public String q;
    public boolean v;
    public TextView s;
    public SharedPreferences t;
    public DateFormat u;
    /** Texts: pulling, refreshing, loading, release, finish, update pattern, secondary. */
    public String w, x, y, z, A, B, C;

    public c(Context context) {
        super(context);
    }

    /** Accent colour of the texts and drawables. */
    public void k(int color) {
        setAccentColor(color);
        s.setTextColor(color & 0x00ffffff | 0xcc000000);
    }

    /** Shows the last update time and stores it. */
    public void l(Date date) {
        s.setText(u.format(date));
        if (t != null && !isInEditMode()) {
            t.edit().putLong(q, date.getTime()).apply();
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                s.setVisibility(v ? View.VISIBLE : View.GONE);
            case PullDownToRefresh:
                d.setText(w);
                showArrow(0);
                break;
            case Refreshing:
            case RefreshReleased:
                d.setText(x);
                showProgress();
                break;
            case ReleaseToRefresh:
                d.setText(z);
                showArrow(180);
                break;
            case ReleaseToTwoLevel:
                d.setText(C);
                showArrow(0);
                break;
            case Loading:
                s.setVisibility(View.GONE);
                d.setText(y);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        d.setText(A);
        if (success) {
            l(new Date());
        }
        return super.onFinish(layout, success);
    }
}
