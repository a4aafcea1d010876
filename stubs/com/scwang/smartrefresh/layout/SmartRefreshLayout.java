/*
 * Stand-in for SmartRefreshLayout 1.x's layout (only 2.x is served): the 1.x members that this app
 * sets, handing the work on to the served 2.x layout. V gets the refresh events, W the load-more
 * events; B turns load more on when the layout is attached; U is 1.x's manual load-more flag.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public OnRefreshLoadMoreListener V;
    public OnRefreshLoadMoreListener W;
    public boolean B;
    public boolean U;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(layout -> {
            if (V != null) {
                V.onRefresh(layout);
            }
        });
        setOnLoadMoreListener(layout -> {
            if (W != null) {
                W.onLoadMore(layout);
            }
        });
    }

    public void q(RefreshHeader header) {
        setRefreshHeader(header);
    }

    public void p(RefreshFooter footer) {
        setRefreshFooter(footer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setEnableLoadMore(B);
    }
}
