package flc.ast.activity;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Takes a page of the movie list, and the refresh layout's pull to refresh (page 1) and load more
 * (the next page).
 */
public final class MovieListResultCallback implements D1.a_2, OnRefreshLoadMoreListener {
    public final MovieListActivity activity;

    public MovieListResultCallback(MovieListActivity movieListActivity) {
        this.activity = movieListActivity;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        MovieListActivity movieListActivity = this.activity;
        if (success) {
            if (MovieListActivity.getPage(movieListActivity) == 1) {
                MovieListActivity.getMovieListAdapter(movieListActivity).setList(list);
            } else {
                MovieListActivity.getMovieListAdapter(movieListActivity).addData(list);
            }
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(movieListActivity.mContext, msg, 0).show();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MovieListActivity.setPage(activity, 1);
        MovieListActivity.requestMovieListData(activity);
        refreshLayout.finishRefresh(activity.refreshTime);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MovieListActivity.setPage(activity, MovieListActivity.getPage(activity) + 1);
        MovieListActivity.requestMovieListData(activity);
        refreshLayout.finishLoadMore();
    }
}
