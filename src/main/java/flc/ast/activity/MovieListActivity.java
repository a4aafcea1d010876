/*
 * Shows a paged list of movie resources fetched from a remote tag-resource API, with pull to
 * refresh and load more. initData requests page 1, builds a classic header and footer by hand from
 * theme attributes, and attaches them to the refresh layout with a MovieListResultCallback as
 * listener. That callback class reaches page, the adapter and the request method through the
 * static accessors, so page is the state the two classes share. Refresh resets page to 1, load
 * more increments it, and each response replaces or appends list items depending on it. Tapping an
 * item opens its read URL in a web view.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.adapter.MovieListAdapter;
import flc.ast.databinding.ActivityMovieListBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import qcxx.mfydq.segr.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {

    /**
     * 1-based page number sent with the next request. MovieListResultCallback sets it to 1 on
     * refresh and adds 1 on load more, and its onResult compares it with 1 to choose between
     * replacing and appending.
     */
    private int page = 1;

    /**
     * Delay in milliseconds handed to finishRefresh once a pull-to-refresh request has been
     * started.
     */
    final int refreshTime = 200;

    /**
     * The only adapter on this screen. Every page's result reaches it through setList or addData.
     */
    private MovieListAdapter mMovieListAdapter = new MovieListAdapter();

    /**
     * These static accessors let MovieListResultCallback, a separate class, read and change the
     * private page and adapter and start a request.
     */
    public static MovieListAdapter getMovieListAdapter(MovieListActivity activity) {
        return activity.mMovieListAdapter;
    }

    public static int getPage(MovieListActivity activity) {
        return activity.page;
    }

    public static void setPage(MovieListActivity activity, int page) {
        activity.page = page;
    }

    public static void requestMovieListData(MovieListActivity activity) {
        activity.getMovieListData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);

        mDataBinding.backButton.setOnClickListener(v -> onBackPressed());

        mDataBinding.movieList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.movieList.setAdapter(mMovieListAdapter);
        mMovieListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        // Requests page 1 before the refresh views exist. The result goes to its own
        // MovieListResultCallback, which replaces the list because page is still 1.
        getMovieListData();

        // Classic refresh header, configured from its styleable attributes
        Context context = mContext;
        // The header is built in code, so every field the library would fill from layout
        // attributes is set by hand here.
        ClassicsHeader header = new ClassicsHeader(context);
        // Defaults that the styled attributes may override below: the preference key prefix and
        // whether the last update time is shown.
        header.lastUpdateKey = "LAST_UPDATE_TIME";
        header.enableLastTime = true;
        // The inflate must come first, because the findViewById calls that follow return children
        // of the inflated layout.
        View.inflate(context, R.layout.srl_classics_header, header);
        ImageView headerArrowView = header.findViewById(R.id.srl_classics_arrow);
        header.arrowView = headerArrowView;
        TextView headerUpdateView = header.findViewById(R.id.srl_classics_update);
        header.lastUpdateText = headerUpdateView;
        ImageView headerProgressView = header.findViewById(R.id.srl_classics_progress);
        header.progressView = headerProgressView;
        header.titleText = header.findViewById(R.id.srl_classics_title);
        // With no AttributeSet, values can come only from the context's theme. Each getter falls
        // back to the default given, and hasValue tells whether the theme supplied a value.
        TypedArray headerArray = context.obtainStyledAttributes(null, com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader);
        RelativeLayout.LayoutParams headerArrowParams = (RelativeLayout.LayoutParams) headerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams headerProgressParams = (RelativeLayout.LayoutParams) headerProgressView.getLayoutParams();
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).topMargin = headerArray.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
        // The chained assignment gives the arrow and the progress image the same right margin,
        // 20dp unless the theme sets index 4.
        headerArrowParams.rightMargin = headerProgressParams.rightMargin = headerArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        headerArrowParams.width = headerArray.getLayoutDimension(3, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(3, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(6, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(6, headerProgressParams.height);
        // Index 7, read after indexes 3 and 6, gives the arrow and the progress image one shared
        // size when the theme sets it. When it is absent, each getter returns the current value,
        // so the earlier sizes stand.
        headerArrowParams.width = headerArray.getLayoutDimension(7, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(7, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(7, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(7, headerProgressParams.height);
        // The header keeps its own finishDuration unless the theme sets index 9.
        header.finishDuration = headerArray.getInt(9, header.finishDuration);
        // showUpdateTime keeps the final flag for the visibility set after the array is recycled.
        // It defaults to true.
        boolean showUpdateTime = header.enableLastTime = headerArray.getBoolean(8, true);
        SpinnerStyle[] spinnerStyles = SpinnerStyle.values;
        // The styled int indexes SpinnerStyle.values directly, so a value outside that array's range throws
        // ArrayIndexOutOfBoundsException.
        header.spinnerStyle = spinnerStyles[headerArray.getInt(1, header.spinnerStyle.ordinal)];
        // Drawable order: a theme drawable first, else whatever the inflated layout already shows,
        // else a new tinted ArrowDrawable. The progress image below follows the same order with a
        // ProgressDrawable.
        if (headerArray.hasValue(2)) {
            header.arrowView.setImageDrawable(headerArray.getDrawable(2));
        } else if (header.arrowView.getDrawable() == null) {
            (header.arrowDrawable = new ArrowDrawable()).setColor(-10066330);
            header.arrowView.setImageDrawable(header.arrowDrawable);
        }
        if (headerArray.hasValue(5)) {
            header.progressView.setImageDrawable(headerArray.getDrawable(5));
        } else if (header.progressView.getDrawable() == null) {
            (header.progressDrawable = new ProgressDrawable()).setColor(-10066330);
            header.progressView.setImageDrawable(header.progressDrawable);
        }
        if (headerArray.hasValue(19)) {
            // Pixels, because getDimensionPixelSize already returns pixels. A scaled unit would
            // convert the size a second time.
            header.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerArray.getDimensionPixelSize(19, SmartUtil.dp2px(16.0F)));
        }
        // Same pixel rule as the title size, with a 12dp default for the update-time text.
        if (headerArray.hasValue(18)) {
            headerUpdateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerArray.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
        }
        if (headerArray.hasValue(10)) {
            // The colour and hasPrimaryColor are stored on the header. The colour is also forwarded, but
            // only when header.refreshKernel is already set.
            int color = headerArray.getColor(10, 0);
            header.hasPrimaryColor = true;
            header.backgroundColor = color;
            RefreshKernel kernel = header.refreshKernel;
            if (kernel != null) {
                kernel.requestDrawBackgroundFor(header, color);
            }
        }
        if (headerArray.hasValue(0)) {
            header.setAccentColor(headerArray.getColor(0, 0));
        }
        // Each text takes the theme string when present, else the library's string resource.
        // Pulling, loading, release, finish, secondary, refreshing and update text are each set
        // from one of the two sources.
        if (headerArray.hasValue(14)) {
            header.textPulling = headerArray.getString(14);
        } else {
            header.textPulling = context.getString(R.string.srl_header_pulling);
        }
        if (headerArray.hasValue(13)) {
            header.textLoading = headerArray.getString(13);
        } else {
            header.textLoading = context.getString(R.string.srl_header_loading);
        }
        if (headerArray.hasValue(16)) {
            header.textRelease = headerArray.getString(16);
        } else {
            header.textRelease = context.getString(R.string.srl_header_release);
        }
        if (headerArray.hasValue(12)) {
            header.textFinish = headerArray.getString(12);
        } else {
            header.textFinish = context.getString(R.string.srl_header_finish);
        }
        if (headerArray.hasValue(11)) {
            headerArray.getString(11);
        } else {
            context.getString(R.string.srl_header_failed);
        }
        if (headerArray.hasValue(17)) {
            header.textSecondary = headerArray.getString(17);
        } else {
            header.textSecondary = context.getString(R.string.srl_header_secondary);
        }
        if (headerArray.hasValue(15)) {
            header.textRefreshing = headerArray.getString(15);
        } else {
            header.textRefreshing = context.getString(R.string.srl_header_refreshing);
        }
        if (headerArray.hasValue(21)) {
            header.textUpdate = headerArray.getString(21);
        } else {
            header.textUpdate = context.getString(R.string.srl_header_update);
        }
        // header.textUpdate becomes a date pattern. A malformed pattern from the theme or resource
        // throws IllegalArgumentException here.
        header.lastUpdateFormat = new SimpleDateFormat(header.textUpdate, Locale.getDefault());
        // Recycling must follow the last read from headerArray, and the array must not be touched
        // afterwards.
        headerArray.recycle();
        headerProgressView.animate().setInterpolator(null);
        headerUpdateView.setVisibility(showUpdateTime ? View.VISIBLE : View.GONE);
        // isInEditMode is false on a device, so at runtime the title reads textPulling and the
        // progress image is hidden, leaving the arrow. The other branch applies only in a layout
        // preview.
        header.titleText.setText(header.isInEditMode() ? header.textRefreshing : header.textPulling);
        if (header.isInEditMode()) {
            headerArrowView.setVisibility(View.GONE);
        } else {
            headerProgressView.setVisibility(View.GONE);
        }
        // Last update time: now when hosted with fragments, otherwise the stored value
        lastUpdate: {
            // Any Throwable from the fragment lookup is printed, and control falls through to the
            // stored time.
            try {
                if (context instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        // When the activity already hosts at least one fragment, the time is set
                        // to now. The break then skips the key and preference lookup below, so
                        // lastUpdatePreferences stays unset.
                        if (fragments != null && fragments.size() > 0) {
                            header.setLastUpdateTime(new Date());
                            break lastUpdate;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The key becomes "LAST_UPDATE_TIME" plus the host class name, for example
            // "LAST_UPDATE_TIMEflc.ast.activity.MovieListActivity", so each activity keeps its own
            // time. Because header.lastUpdateKey is reassigned, running this twice would append the
            // name twice.
            String timeKey = header.lastUpdateKey = header.lastUpdateKey + context.getClass().getName();
            // A missing key yields the current time.
            SharedPreferences preferences = header.lastUpdatePreferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
            header.setLastUpdateTime(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        mDataBinding.refreshLayout.setRefreshHeader(header);

        // Classic load-more footer, configured from its styleable attributes
        ClassicsFooter footer = new ClassicsFooter(context);
        // The footer starts with more data available. The rest mirrors the header setup, minus the
        // last-update time.
        footer.noMoreData = false;
        View.inflate(context, R.layout.srl_classics_footer, footer);
        ImageView footerArrowView = footer.findViewById(R.id.srl_classics_arrow);
        footer.arrowView = footerArrowView;
        ImageView footerProgressView = footer.findViewById(R.id.srl_classics_progress);
        footer.progressView = footerProgressView;
        footer.titleText = footer.findViewById(R.id.srl_classics_title);
        // Indexes below follow this footer styleable, not the header's. For example,
        // finishDuration is index 8 here but 9 above, and the primary colour is index 9 here but
        // 10 above.
        TypedArray footerArray = context.obtainStyledAttributes(null, com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerArray.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        footerArrowParams.width = footerArray.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(6, footerProgressParams.height);
        // As in the header, index 7 replaces both image sizes only when the theme sets it.
        footerArrowParams.width = footerArray.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(7, footerProgressParams.height);
        footer.finishDuration = footerArray.getInt(8, footer.finishDuration);
        // This reuses SpinnerStyle.values, so the same bounds rule applies.
        footer.spinnerStyle = spinnerStyles[footerArray.getInt(1, footer.spinnerStyle.ordinal)];
        if (footerArray.hasValue(2)) {
            footer.arrowView.setImageDrawable(footerArray.getDrawable(2));
        } else if (footer.arrowView.getDrawable() == null) {
            (footer.arrowDrawable = new ArrowDrawable()).setColor(-10066330);
            footer.arrowView.setImageDrawable(footer.arrowDrawable);
        }
        if (footerArray.hasValue(5)) {
            footer.progressView.setImageDrawable(footerArray.getDrawable(5));
        } else if (footer.progressView.getDrawable() == null) {
            (footer.progressDrawable = new ProgressDrawable()).setColor(-10066330);
            footer.progressView.setImageDrawable(footer.progressDrawable);
        }
        // Only the title size is read here, because the footer has no update-time text.
        if (footerArray.hasValue(17)) {
            footer.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerArray.getDimensionPixelSize(17, SmartUtil.dp2px(16.0F)));
        }
        // As with the header, the colour reaches the kernel only if refreshKernel is already set.
        // Otherwise it stays only in the footer's own fields.
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            footer.hasPrimaryColor = true;
            footer.backgroundColor = color;
            RefreshKernel kernel = footer.refreshKernel;
            if (kernel != null) {
                kernel.requestDrawBackgroundFor(footer, color);
            }
        }
        if (footerArray.hasValue(0)) {
            footer.setAccentColor(footerArray.getColor(0, 0));
        }
        if (footerArray.hasValue(14)) {
            footer.textPulling = footerArray.getString(14);
        } else {
            footer.textPulling = context.getString(R.string.srl_footer_pulling);
        }
        if (footerArray.hasValue(16)) {
            footer.textRelease = footerArray.getString(16);
        } else {
            footer.textRelease = context.getString(R.string.srl_footer_release);
        }
        if (footerArray.hasValue(12)) {
            footer.textLoading = footerArray.getString(12);
        } else {
            footer.textLoading = context.getString(R.string.srl_footer_loading);
        }
        if (footerArray.hasValue(15)) {
            footer.textRefreshing = footerArray.getString(15);
        } else {
            footer.textRefreshing = context.getString(R.string.srl_footer_refreshing);
        }
        if (footerArray.hasValue(11)) {
            footer.textFinish = footerArray.getString(11);
        } else {
            footer.textFinish = context.getString(R.string.srl_footer_finish);
        }
        if (footerArray.hasValue(10)) {
            footerArray.getString(10);
        } else {
            context.getString(R.string.srl_footer_failed);
        }
        // textNothing has no header counterpart. It falls back to the library's srl_footer_nothing
        // string.
        if (footerArray.hasValue(13)) {
            footer.textNothing = footerArray.getString(13);
        } else {
            footer.textNothing = context.getString(R.string.srl_footer_nothing);
        }
        // Recycled after the last footer read, for the same reason as headerArray.
        footerArray.recycle();
        footerProgressView.animate().setInterpolator(null);
        // At runtime the title shows textPulling and the progress image is hidden.
        footer.titleText.setText(footer.isInEditMode() ? footer.textLoading : footer.textPulling);
        if (footer.isInEditMode()) {
            footerArrowView.setVisibility(View.GONE);
        } else {
            footerProgressView.setVisibility(View.GONE);
        }
        mDataBinding.refreshLayout.setRefreshFooter(footer);

        // One callback instance is shared by both listeners. Each page request made by getMovieListData
        // gets its own new instance.
        mDataBinding.refreshLayout.loadMoreListener = mDataBinding.refreshLayout.refreshListener = new MovieListResultCallback(this);

        // Load more ends up off only when it was off and manual load more was on.
        mDataBinding.refreshLayout.enableLoadMore = mDataBinding.refreshLayout.enableLoadMore || !mDataBinding.refreshLayout.manualLoadMore;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both values come from the item at the clicked position. The name becomes the web page
        // title and read_url its address.
        String title = mMovieListAdapter.getItem(position).getName();
        String url = mMovieListAdapter.getItem(position).getRead_url();
        BaseWebviewActivity.open(mContext, url, title);
    }

    /**
     * Reads page at call time and passes it with 8 to StkApi.createParamMap, so callers must set
     * page first. The response handler reads page again when the result arrives, to decide whether
     * to replace or append.
     */
    private void getMovieListData() {
        // The key is appended as the last path segment of the tag-resource URL.
        String randomKey = "QXWYMmwAU0P";
        String tagResourceListUrl = "https://api.example/v2/api/tag/getTagResourceList/" + randomKey;
        Map<String, Object> tagResourceListParams = StkApi.createParamMap(page, 8);
        // Each request gets a fresh MovieListResultCallback, whose onResult fills
        // mMovieListAdapter.
        StkApi.getTagResourceList(tagResourceListUrl, tagResourceListParams, new MovieListResultCallback(this));

    }
}
