package flc.ast.activity;

import android.widget.Toast;

import java.util.List;

public final class MovieListResultCallback implements D1.a_2 {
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
}
