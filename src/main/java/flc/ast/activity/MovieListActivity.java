package flc.ast.activity;

import B.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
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
import com.scwang.smartrefresh.layout.R$styleable;

import d0.e_2;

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

/**
 * Shows a paged list of movie resources; page starts at 1, and MovieListResultCallback replaces
 * the list on page 1 and appends on any later page.
 */
public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {

    private int page = 1;

    final int refreshTime = 200;

    private MovieListAdapter mMovieListAdapter = new MovieListAdapter();

    /**
     * MovieListResultCallback is a separate class, so it reads the adapter and current page
     * through these static accessors.
     */
    public static MovieListAdapter getMovieListAdapter(MovieListActivity activity) {
        return activity.mMovieListAdapter;
    }

    public static int getPage(MovieListActivity activity) {
        return activity.page;
    }

    /**
     * Page is read only when getMovieListData builds a request, so call setPage before
     * requestMovieListData for it to take effect.
     */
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
        // Item clicks arrive in onItemClickCallback below.
        mMovieListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        // The first page is requested before the header and footer are built; its result reaches
        // the adapter asynchronously.
        getMovieListData();

        // Classic refresh header, configured from its styleable attributes
        Context context = mContext;
        b0.c header = new b0.c(context);
        header.q = "LAST_UPDATE_TIME";
        header.v = true;
        View.inflate(context, R.layout.srl_classics_header, header);
        ImageView headerArrowView = (ImageView) header.findViewById(R.id.srl_classics_arrow);
        header.e = headerArrowView;
        TextView headerUpdateView = (TextView) header.findViewById(R.id.srl_classics_update);
        header.s = headerUpdateView;
        ImageView headerProgressView = (ImageView) header.findViewById(R.id.srl_classics_progress);
        header.f = headerProgressView;
        header.d = (TextView) header.findViewById(R.id.srl_classics_title);
        // With a null attribute set only theme values apply, so every read below falls back to the
        // default it is given. Indices are positions in this styleable array only.
        TypedArray headerArray = context.obtainStyledAttributes(null, R$styleable.d);
        RelativeLayout.LayoutParams headerArrowParams = (RelativeLayout.LayoutParams) headerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams headerProgressParams = (RelativeLayout.LayoutParams) headerProgressView.getLayoutParams();
        new LinearLayout.LayoutParams(-2, -2).topMargin = headerArray.getDimensionPixelSize(20, f0.b.c(0.0F));
        // Arrow and progress views always share one right margin.
        headerArrowParams.rightMargin = headerProgressParams.rightMargin = headerArray.getDimensionPixelSize(4, f0.b.c(20.0F));
        headerArrowParams.width = headerArray.getLayoutDimension(3, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(3, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(6, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(6, headerProgressParams.height);
        // Index 7 is read after 3 and 6, so when present it overrides both the arrow and the
        // progress sizes.
        headerArrowParams.width = headerArray.getLayoutDimension(7, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(7, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(7, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(7, headerProgressParams.height);
        header.m = headerArray.getInt(9, header.m);
        // Defaults to true when the theme is silent. It is kept in a local because it drives the
        // update-text visibility after the array is recycled.
        boolean showUpdateTime = header.v = headerArray.getBoolean(8, true);
        Z.c[] spinnerStyles = Z.c.h;
        // The styled int indexes Z.c.h directly, so a value outside that array's range throws
        // ArrayIndexOutOfBoundsException.
        header.b_3 = spinnerStyles[headerArray.getInt(1, header.b_3.a)];
        // A drawable from the theme always wins. Otherwise a new one is built with -10066330 only
        // when the view has no drawable yet, and that drawable is stored on the header.
        if (headerArray.hasValue(2)) {
            header.e.setImageDrawable(headerArray.getDrawable(2));
        } else if (header.e.getDrawable() == null) {
            (header.h = new d0.a_2()).a(-10066330);
            header.e.setImageDrawable(header.h);
        }
        if (headerArray.hasValue(5)) {
            header.f.setImageDrawable(headerArray.getDrawable(5));
        } else if (header.f.getDrawable() == null) {
            (header.i = new e_2()).a(-10066330);
            header.f.setImageDrawable(header.i);
        }
        if (headerArray.hasValue(19)) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX because getDimensionPixelSize already returns
            // pixels. A scaled unit would convert the size a second time.
            header.d.setTextSize(0, headerArray.getDimensionPixelSize(19, f0.b.c(16.0F)));
        }
        if (headerArray.hasValue(18)) {
            headerUpdateView.setTextSize(0, headerArray.getDimensionPixelSize(18, f0.b.c(12.0F)));
        }
        if (headerArray.hasValue(10)) {
            // The colour and flag k are stored on the header. The colour is also forwarded, but
            // only when header.g is already set.
            int color = headerArray.getColor(10, 0);
            header.k = true;
            header.l = color;
            d_2 kernel = header.g;
            if (kernel != null) {
                kernel.z(header, color);
            }
        }
        if (headerArray.hasValue(0)) {
            header.k(headerArray.getColor(0, 0));
        }
        // Each text falls back to the app string resource when the theme does not supply one.
        if (headerArray.hasValue(14)) {
            header.w = headerArray.getString(14);
        } else {
            header.w = context.getString(R.string.srl_header_pulling);
        }
        if (headerArray.hasValue(13)) {
            header.y = headerArray.getString(13);
        } else {
            header.y = context.getString(R.string.srl_header_loading);
        }
        if (headerArray.hasValue(16)) {
            header.z = headerArray.getString(16);
        } else {
            header.z = context.getString(R.string.srl_header_release);
        }
        if (headerArray.hasValue(12)) {
            header.A = headerArray.getString(12);
        } else {
            header.A = context.getString(R.string.srl_header_finish);
        }
        if (headerArray.hasValue(11)) {
            headerArray.getString(11);
        } else {
            context.getString(R.string.srl_header_failed);
        }
        if (headerArray.hasValue(17)) {
            header.C = headerArray.getString(17);
        } else {
            header.C = context.getString(R.string.srl_header_secondary);
        }
        if (headerArray.hasValue(15)) {
            header.x = headerArray.getString(15);
        } else {
            header.x = context.getString(R.string.srl_header_refreshing);
        }
        if (headerArray.hasValue(21)) {
            header.B = headerArray.getString(21);
        } else {
            header.B = context.getString(R.string.srl_header_update);
        }
        // header.B becomes a date pattern. A malformed pattern from the theme or resource throws
        // IllegalArgumentException here.
        header.u = new SimpleDateFormat(header.B, Locale.getDefault());
        // No headerArray read may follow this recycle.
        headerArray.recycle();
        headerProgressView.animate().setInterpolator(null);
        // 0 is View.VISIBLE and 8 is View.GONE.
        headerUpdateView.setVisibility(showUpdateTime ? 0 : 8);
        // In edit mode the refreshing text shows and the arrow hides. At runtime the pulling text
        // shows and the progress view hides.
        header.d.setText(header.isInEditMode() ? header.x : header.w);
        if (header.isInEditMode()) {
            headerArrowView.setVisibility(8);
        } else {
            headerProgressView.setVisibility(8);
        }
        // Last update time: now when hosted with fragments, otherwise the stored value
        lastUpdate: {
            // Any Throwable from the fragment lookup falls through to the stored value below.
            try {
                if (context instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            header.l(new Date());
                            break lastUpdate;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The key becomes "LAST_UPDATE_TIME" plus the host class name, for example
            // "LAST_UPDATE_TIMEflc.ast.activity.MovieListActivity", so each activity keeps its own
            // time. Because header.q is reassigned, running this twice would append the name
            // twice.
            String timeKey = header.q = header.q + context.getClass().getName();
            // Mode 0 is Context.MODE_PRIVATE. A missing key yields the current time.
            SharedPreferences preferences = header.t = context.getSharedPreferences("ClassicsHeader", 0);
            header.l(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        // The header is passed on only after all of its fields are set.
        mDataBinding.refreshLayout.q(header);

        // Classic load-more footer, configured from its styleable attributes
        a0.b footer = new a0.b(context);
        footer.w = false;
        View.inflate(context, R.layout.srl_classics_footer, footer);
        ImageView footerArrowView = (ImageView) footer.findViewById(R.id.srl_classics_arrow);
        footer.e = footerArrowView;
        ImageView footerProgressView = (ImageView) footer.findViewById(R.id.srl_classics_progress);
        footer.f = footerProgressView;
        footer.d = (TextView) footer.findViewById(R.id.srl_classics_title);
        TypedArray footerArray = context.obtainStyledAttributes(null, R$styleable.c);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerArray.getDimensionPixelSize(4, f0.b.c(20.0F));
        footerArrowParams.width = footerArray.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(6, footerProgressParams.height);
        footerArrowParams.width = footerArray.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(7, footerProgressParams.height);
        // The footer uses a different styleable array, so its indices do not match the header's (8
        // here, 9 there).
        footer.m = footerArray.getInt(8, footer.m);
        // This reuses Z.c.h, so the same bounds rule applies.
        footer.b_3 = spinnerStyles[footerArray.getInt(1, footer.b_3.a)];
        if (footerArray.hasValue(2)) {
            footer.e.setImageDrawable(footerArray.getDrawable(2));
        } else if (footer.e.getDrawable() == null) {
            (footer.h = new d0.a_2()).a(-10066330);
            footer.e.setImageDrawable(footer.h);
        }
        if (footerArray.hasValue(5)) {
            footer.f.setImageDrawable(footerArray.getDrawable(5));
        } else if (footer.f.getDrawable() == null) {
            (footer.i = new e_2()).a(-10066330);
            footer.f.setImageDrawable(footer.i);
        }
        if (footerArray.hasValue(17)) {
            footer.d.setTextSize(0, footerArray.getDimensionPixelSize(17, f0.b.c(16.0F)));
        }
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            footer.k = true;
            footer.l = color;
            d_2 kernel = footer.g;
            if (kernel != null) {
                kernel.z(footer, color);
            }
        }
        if (footerArray.hasValue(0)) {
            footer.j(footerArray.getColor(0, 0));
        }
        if (footerArray.hasValue(14)) {
            footer.q = footerArray.getString(14);
        } else {
            footer.q = context.getString(R.string.srl_footer_pulling);
        }
        if (footerArray.hasValue(16)) {
            footer.r = footerArray.getString(16);
        } else {
            footer.r = context.getString(R.string.srl_footer_release);
        }
        if (footerArray.hasValue(12)) {
            footer.s = footerArray.getString(12);
        } else {
            footer.s = context.getString(R.string.srl_footer_loading);
        }
        if (footerArray.hasValue(15)) {
            footer.t = footerArray.getString(15);
        } else {
            footer.t = context.getString(R.string.srl_footer_refreshing);
        }
        if (footerArray.hasValue(11)) {
            footer.u = footerArray.getString(11);
        } else {
            footer.u = context.getString(R.string.srl_footer_finish);
        }
        if (footerArray.hasValue(10)) {
            footerArray.getString(10);
        } else {
            context.getString(R.string.srl_footer_failed);
        }
        if (footerArray.hasValue(13)) {
            footer.v = footerArray.getString(13);
        } else {
            footer.v = context.getString(R.string.srl_footer_nothing);
        }
        footerArray.recycle();
        footerProgressView.animate().setInterpolator(null);
        // Same edit-mode split as the header: loading text and no arrow in edit mode, pulling text
        // and no progress view at runtime.
        footer.d.setText(footer.isInEditMode() ? footer.s : footer.q);
        if (footer.isInEditMode()) {
            footerArrowView.setVisibility(8);
        } else {
            footerProgressView.setVisibility(8);
        }
        mDataBinding.refreshLayout.p(footer);

        // One callback instance is shared by V and W. Each page request made by getMovieListData
        // gets its own new instance.
        mDataBinding.refreshLayout.W = mDataBinding.refreshLayout.V = new MovieListResultCallback(this);

        // B ends up false only when B was false and U was true. Examples: false/true gives false,
        // false/false gives true, and true/any gives true.
        mDataBinding.refreshLayout.B = !mDataBinding.refreshLayout.B && mDataBinding.refreshLayout.U ? false : true;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Title and URL come from the same item at the clicked position.
        String title = mMovieListAdapter.getItem(position).getName();
        String url = mMovieListAdapter.getItem(position).getRead_url();
        BaseWebviewActivity.open(mContext, url, title);
    }

    private void getMovieListData() {
        String randomKey = "QXWYMmwAU0P";
        // randomKey is the last path segment of the URL.
        String tagResourceListUrl = "https://api.example/v2/api/tag/getTagResourceList/" + randomKey;
        // page is read here at call time, and 8 is passed alongside it.
        Map<String, Object> tagResourceListParams = StkApi.createParamMap(page, 8);
        // The callback checks page when the response arrives, so a page change made in between
        // decides whether the data replaces or appends.
        StkApi.getTagResourceList(tagResourceListUrl, tagResourceListParams, new MovieListResultCallback(this));

    }
}
