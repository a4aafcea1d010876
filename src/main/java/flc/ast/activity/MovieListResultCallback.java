/*
 * Connects the movie list's network results and refresh gestures to MovieListActivity, going only
 * through that activity's static accessors.
 */
package flc.ast.activity;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import stark.common.api.ResultCallback;
import stark.common.bean.StkResourceBean;

/**
 * Takes a page of the movie list, and the refresh layout's pull to refresh (page 1) and load more
 * (the next page).
 */
public final class MovieListResultCallback implements ResultCallback<List<StkResourceBean>>, OnRefreshLoadMoreListener {
    public final MovieListActivity activity;

    public MovieListResultCallback(MovieListActivity movieListActivity) {
        this.activity = movieListActivity;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResourceBean> data) {
        // On success, page 1 replaces the adapter's contents and any later page is appended. On
        // failure only the message is toasted, and the list stays as it was.
        if (success) {
            if (MovieListActivity.getPage(activity) == 1) {
                MovieListActivity.getMovieListAdapter(activity).setList(data);
            } else {
                MovieListActivity.getMovieListAdapter(activity).addData(data);
            }
        } else {
            Toast.makeText(activity.mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MovieListActivity.setPage(activity, 1);
        MovieListActivity.requestMovieListData(activity);
        // finishRefresh is called right after the request is started, not from onResult, so the
        // spinner closes after refreshTime (200 ms) whatever the response.
        refreshLayout.finishRefresh(activity.refreshTime);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page goes up before the request, for example from 2 to 3, so getMovieListData asks for
        // page 3 and onResult appends it.
        MovieListActivity.setPage(activity, MovieListActivity.getPage(activity) + 1);
        MovieListActivity.requestMovieListData(activity);
        // Load more closes at once, with no delay, independently of the response.
        refreshLayout.finishLoadMore();
    }
}
