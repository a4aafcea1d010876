/*
 * Drives the bookcase and history screens in Robolectric against two stored books whose text and
 * cover files really exist in the app's files directory. One test opens books from the main screen
 * and follows the history order and the refresh flags. The others work in HistoryActivity, where
 * selecting rows and pressing delete removes the files, the history entry and the bookcase entry
 * together, and a select-all toggle flips every row.
 */
package flc.ast;

import static flc.ast.TestUtil.clickRow;
import static flc.ast.TestUtil.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bean.BookcaseBean;
import bean.HistoryBean;
import flc.ast.activity.HistoryActivity;
import flc.ast.activity.MainActivity;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.HomeFragment;
import qcxx.mfydq.segr.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BookcaseHistoryTest {

    private static final Type BOOKS = new TypeToken<List<BookcaseBean>>() {}.getType();
    private static final Type HISTORY = new TypeToken<List<HistoryBean>>() {}.getType();

    private Application app;
    private final List<BookcaseBean> books = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // The refresh flags are static and outlive a test, so each test starts with both cleared.
        HomeFragment.isRefresh = false;
        HistoryFragment.isRefresh = false;
        for (String name : new String[]{"A", "B"}) {
            BookcaseBean book = new BookcaseBean();
            book.title = "书" + name;
            book.path = write(name + ".txt");
            book.cover = write(name + ".jpg");
            book.date = new Date();
            books.add(book);
        }
        SPUtil.putObject(app, books, BOOKS);
    }

    /**
     * Each file's content is its own name, so the files are non-empty and distinct.
     */
    private String write(String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), name.getBytes());
        return file.getPath();
    }

    /** Stores the books as history entries, the first one newest. */
    private void storeHistory() {
        List<HistoryBean> history = new ArrayList<>();
        for (BookcaseBean book : books) {
            HistoryBean entry = new HistoryBean();
            entry.title = book.title;
            entry.cover = book.cover;
            entry.path = book.path;
            entry.date = new Date();
            history.add(entry);
        }
        SPUtil.putObject(app, history, HISTORY);
    }

    private List<HistoryBean> history() {
        return (List<HistoryBean>) SPUtil.getObject(app, HISTORY);
    }

    @Test
    public void openingABookRecordsItInTheHistoryTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView bookcase = activity.findViewById(R.id.rvBookcase);
        assertEquals(2, bookcase.getAdapter().getItemCount());
        // No history is stored yet, and ivNoData starts out visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNoData).getVisibility());

        // Row 1 is book B, so the started intent must carry its title and a URL ending in its file
        // name.
        clickRow(bookcase, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("书B", opened.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
        assertTrue(opened.getStringExtra(BaseWebviewActivity.EXTRA_URL).endsWith("/B.txt"));
        // Taps on B, A and B give history [B], then [A, B], then [B, A]. The repeat of B replaces
        // its old entry instead of adding a third.
        clickRow(bookcase, 0);
        clickRow(bookcase, 1);
        List<HistoryBean> history = history();
        assertEquals(2, history.size());
        assertEquals(books.get(1).path, history.get(0).path);
        assertEquals(books.get(0).path, history.get(1).path);
        assertTrue(HistoryFragment.isRefresh);

        // After the reload the bookcase list holds A twice, while the history still holds one
        // entry per file.
        books.add(books.get(0));
        SPUtil.putObject(app, books, BOOKS);
        HomeFragment.isRefresh = true;
        // The pause and resume reach every resumed fragment. HomeFragment reloads its three books,
        // and HistoryFragment also clears its flag and reloads, which is why the flag reads false
        // below.
        controller.pause().resume();
        assertEquals(3, bookcase.getAdapter().getItemCount());
        activity.findViewById(R.id.tvHistory).performClick();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvHistory)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoData).getVisibility());
        assertFalse(HistoryFragment.isRefresh);
    }

    @Test
    public void deletingASelectedEntryRemovesItsFilesEntryAndBook() {
        // History is [A, B], so row 0 is book A.
        storeHistory();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        clickRow(activity.findViewById(R.id.rvHistory), 0);
        activity.findViewById(R.id.ivDelete).performClick();

        assertEquals("删除成功", latestToast());
        // Only A's text and cover files are removed; B's file stays.
        assertFalse(new File(books.get(0).path).exists());
        assertFalse(new File(books.get(0).cover).exists());
        assertTrue(new File(books.get(1).path).exists());
        List<HistoryBean> history = history();
        assertEquals(1, history.size());
        assertEquals(books.get(1).path, history.get(0).path);
        List<BookcaseBean> saved = (List<BookcaseBean>) SPUtil.getObject(app, BOOKS);
        assertEquals(1, saved.size());
        assertEquals(books.get(1).path, saved.get(0).path);
        // Both flags are raised because the bookcase and the history were both rewritten.
        assertTrue(HomeFragment.isRefresh);
        assertTrue(HistoryFragment.isRefresh);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvHistory)).getAdapter().getItemCount());
        // After a partial delete the activity stays open; here only ivBack finishes it.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads which drawable resource the select-all icon was created from, since the icon has no
     * other observable state.
     */
    private static int selectIcon(HistoryActivity activity) {
        ImageView icon = activity.findViewById(R.id.llSelect).findViewById(R.id.ivSelect);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void selectionRules() {
        storeHistory();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // With nothing selected, delete only shows a toast and leaves both entries in place.
        activity.findViewById(R.id.ivDelete).performClick();
        assertEquals("请选择文件", latestToast());
        assertEquals(2, history().size());

        clickRow(activity.findViewById(R.id.rvHistory), 1);
        assertEquals(R.drawable.aaweixuanzhon, selectIcon(activity));
        // With one of two rows selected the icon is aaweixuanzhon. Pressing llSelect selects every
        // row and shows aaweixuanzhocd, and a second press clears the whole selection, including
        // row 1.
        activity.findViewById(R.id.llSelect).performClick();
        assertEquals(R.drawable.aaweixuanzhocd, selectIcon(activity));
        activity.findViewById(R.id.llSelect).performClick();
        assertEquals(R.drawable.aaweixuanzhon, selectIcon(activity));
        // Only row 0 is now selected, so deleting removes A and keeps B.
        clickRow(activity.findViewById(R.id.rvHistory), 0);
        activity.findViewById(R.id.ivDelete).performClick();
        assertEquals(1, history().size());
        assertEquals(books.get(1).path, history().get(0).path);

        // Selecting all and deleting empties the history, and the activity then finishes without
        // ivBack.
        activity.findViewById(R.id.llSelect).performClick();
        activity.findViewById(R.id.ivDelete).performClick();
        assertTrue(history().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
