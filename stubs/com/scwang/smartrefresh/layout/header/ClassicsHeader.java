/*
 * Stand-in for SmartRefreshLayout 1.x's classic header (only 2.x is served): a 2.x RefreshHeader
 * whose texts, last update time and views follow the refresh state.
 */
package com.scwang.smartrefresh.layout.header;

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

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    /** The preference key of the last update time, and whether that time shows. */
    public String lastUpdateKey;
    public boolean enableLastTime;
    public TextView lastUpdateText;
    public SharedPreferences lastUpdatePreferences;
    public DateFormat lastUpdateFormat;
    public String textPulling, textRefreshing, textLoading, textRelease, textFinish, textUpdate, textSecondary;

    /**
     * Inflates no views and reads no XML attributes, so the view and text fields stay null until
     * the caller sets them; the library's header creates and styles them here.
     */
    public ClassicsHeader(Context context) {
        super(context);
    }

    /** Accent colour of the texts and drawables. */
    @Override
    public void setAccentColor(int color) {
        super.setAccentColor(color);
        lastUpdateText.setTextColor(color & 0x00ffffff | 0xcc000000);
    }

    /** Shows the last update time and stores it. */
    public void setLastUpdateTime(Date date) {
        lastUpdateText.setText(lastUpdateFormat.format(date));
        if (lastUpdatePreferences != null && !isInEditMode()) {
            lastUpdatePreferences.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                lastUpdateText.setVisibility(enableLastTime ? View.VISIBLE : View.GONE);
            case PullDownToRefresh:
                titleText.setText(textPulling);
                showArrow(0);
                break;
            case Refreshing:
            case RefreshReleased:
                titleText.setText(textRefreshing);
                showProgress();
                break;
            case ReleaseToRefresh:
                titleText.setText(textRelease);
                showArrow(180);
                break;
            case ReleaseToTwoLevel:
                titleText.setText(textSecondary);
                showArrow(0);
                break;
            case Loading:
                lastUpdateText.setVisibility(View.GONE);
                titleText.setText(textLoading);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Shows textFinish even when success is false; the library's header shows its failed text
        // in that case.
        titleText.setText(textFinish);
        if (success) {
            setLastUpdateTime(new Date());
        }
        return super.onFinish(layout, success);
    }
}
