/*
 * Stand-in for SmartRefreshLayout 1.x's layout (only 2.x is served): the 1.x members that this app
 * sets, handing the work on to the served 2.x layout. refreshListener gets the refresh events,
 * loadMoreListener the load-more events; enableLoadMore turns load more on when the layout is
 * attached; manualLoadMore is 1.x's manual load-more flag.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public OnRefreshLoadMoreListener refreshListener;
    public OnRefreshLoadMoreListener loadMoreListener;
    public boolean enableLoadMore;
    public boolean manualLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(layout -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(layout);
            }
        });
        setOnLoadMoreListener(layout -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(layout);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setEnableLoadMore(enableLoadMore);
    }
}
