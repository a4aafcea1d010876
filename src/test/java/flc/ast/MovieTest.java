/*
 * Tests the movie screens against a local StkResourceServer, with the stk.api.host system property
 * pointed at it for each test and restored afterwards. MovieListActivity loads pages of eight,
 * appends a page on load-more and starts over on refresh. The movies tab of MainActivity fills two
 * lists of eight. A tapped item opens its read_url and name in BaseWebviewActivity, and a failed
 * request surfaces as a toast.
 */
package flc.ast;

import static flc.ast.TestUtil.clickRow;
import static flc.ast.TestUtil.latestToast;
import static flc.ast.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.MainActivity;
import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.MovieListAdapter;
import qcxx.mfydq.segr.R;
import stark.common.api.StkResourceServer;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    private HttpServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        host = System.getProperty("stk.api.host");
        // Port 0 lets the system pick a free port, which is then read back into the host URL.
        server = StkResourceServer.start(0);
        System.setProperty("stk.api.host", "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // The original property is put back so later tests see the host they started with.
        server.stop(0);
        System.setProperty("stk.api.host", host);
    }

    /**
     * Advances the main looper by three seconds so delayed main-thread work started by the refresh
     * layout can run before the next wait.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void assertOpened(Intent intent, String url, String title) {
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(title, intent.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void movieListPagesRefreshesAndOpensItems() {
        MovieListActivity activity = Robolectric.buildActivity(MovieListActivity.class).setup().get();
        MovieListAdapter adapter = MovieListActivity.getMovieListAdapter(activity);
        waitUntil(() -> adapter.getItemCount() == 8);
        StkResourceBean first = adapter.getItem(0);

        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.freshLayout);
        // Load-more asks for page 2 and appends it: 8 items become 16, the page counter reads 2
        // and the first item is unchanged.
        refreshLayout.autoLoadMore();
        settle();
        waitUntil(() -> adapter.getItemCount() == 16);
        assertEquals(2, MovieListActivity.getPage(activity));
        assertEquals(first.getName(), adapter.getItem(0).getName());

        // Refresh goes back to page 1 and replaces the list, so the count drops to 8 with the same
        // first item.
        refreshLayout.autoRefresh();
        settle();
        waitUntil(() -> adapter.getItemCount() == 8);
        assertEquals(1, MovieListActivity.getPage(activity));
        assertEquals(first.getName(), adapter.getItem(0).getName());

        clickRow(activity.findViewById(R.id.rvMovieList), 2);
        assertOpened(shadowOf(activity).getNextStartedActivity(), adapter.getItem(2).getRead_url(), adapter.getItem(2).getName());
        activity.findViewById(R.id.ivMovieListBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestShowsItsMessage() {
        // With the server stopped before the activity is built, the first request fails, its
        // exception text reaches a toast and the list stays empty.
        server.stop(0);
        MovieListActivity activity = Robolectric.buildActivity(MovieListActivity.class).setup().get();
        waitUntil(() -> latestToast() != null);
        assertTrue(latestToast(), latestToast().contains("ConnectException"));
        assertEquals(0, MovieListActivity.getMovieListAdapter(activity).getItemCount());
    }

    @Test
    public void moviesTabShowsTwoPagesAndOpensTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tvMovie).performClick();
        RecyclerView top = activity.findViewById(R.id.rvTop);
        RecyclerView other = activity.findViewById(R.id.rvOther);
        // Both lists load separately, so the wait covers both. Their first read_url values differ,
        // showing they come from different parts of the server's data.
        waitUntil(() -> top.getAdapter().getItemCount() == 8 && other.getAdapter().getItemCount() == 8);

        StkResourceBean firstTop = (StkResourceBean) ((BaseQuickAdapter<?, ?>) top.getAdapter()).getItem(0);
        StkResourceBean firstOther = (StkResourceBean) ((BaseQuickAdapter<?, ?>) other.getAdapter()).getItem(0);
        assertEquals("https://movie.example/play/1", firstTop.getRead_url());
        assertEquals("https://movie.example/play/9", firstOther.getRead_url());
        clickRow(top, 0);
        // The bound row shows the movie's name in its name view.
        TextView name = top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals(firstTop.getName(), name.getText().toString());
        assertOpened(shadowOf(activity).getNextStartedActivity(), firstTop.getRead_url(), firstTop.getName());
        clickRow(other, 0);
        assertOpened(shadowOf(activity).getNextStartedActivity(), firstOther.getRead_url(), firstOther.getName());

        // ivLookAll starts MovieListActivity for the full list.
        activity.findViewById(R.id.ivLookAll).performClick();
        assertEquals(MovieListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moviesWithoutThumbnailsStillShow() {
        // Gson reads these lenient literals. One movie has an empty thumbnail list and the other
        // has none at all, and both have a null read_url.
        Gson gson = new Gson();
        List<StkResourceBean> movies = Arrays.asList(gson.fromJson("{name:'无图',thumbnailUrlList:[]}", StkResourceBean.class),
                gson.fromJson("{name:'缺图'}", StkResourceBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMovie).performClick();
        MovieListActivity list = Robolectric.buildActivity(MovieListActivity.class).setup().get();
        for (RecyclerView view : new RecyclerView[]{main.findViewById(R.id.rvTop), main.findViewById(R.id.rvOther),
                list.findViewById(R.id.rvMovieList)}) {
            // Waiting for the normal eight first keeps the finished load from replacing the
            // injected movies.
            waitUntil(() -> view.getAdapter().getItemCount() == 8);
            ((BaseQuickAdapter<StkResourceBean, ?>) view.getAdapter()).setList(movies);
            clickRow(view, 1);
            // Row 1 has no read_url, so the opened intent carries a null URL but still has the
            // title.
            assertOpened(shadowOf((Activity) view.getContext()).getNextStartedActivity(), null, "缺图");
        }
    }
}
