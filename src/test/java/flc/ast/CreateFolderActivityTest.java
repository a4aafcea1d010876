/*
 * Tests CreateFolderActivity, which lists novel files found on external storage and saves a chosen
 * one as a bookcase entry with a picked cover and a typed title. A real file at novels/book.txt
 * gives the scan one result. Saving copies the file, stores the cover as a JPEG, appends the book
 * to storage and raises HomeFragment.isRefresh. Missing input or a denied storage permission stops
 * the flow with a toast.
 */
package flc.ast;

import static flc.ast.TestUtil.clickRow;
import static flc.ast.TestUtil.latestToast;
import static flc.ast.TestUtil.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import bean.BookcaseBean;
import flc.ast.activity.CreateFolderActivity;
import flc.ast.activity.CreateFolderPermissionCallback;
import flc.ast.fragment.HomeFragment;
import qcxx.mfydq.segr.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class CreateFolderActivityTest {

    private Application app;
    private File bookFile;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // The file sits in a subfolder of external storage, so the scan must descend into folders
        // to find it.
        bookFile = new File(Environment.getExternalStorageDirectory(), "novels/book.txt");
        bookFile.getParentFile().mkdirs();
        Files.write(bookFile.toPath(), "第一章 开始".getBytes("UTF-8"));
    }

    /**
     * Permissions are granted before the activity is built, since the scan depends on them. The
     * list fills asynchronously, hence the wait for exactly one row.
     */
    private CreateFolderActivity openGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateFolderActivity activity = Robolectric.buildActivity(CreateFolderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        return activity;
    }

    /**
     * Writes a 16 by 16 red PNG and presses ivAddImage. It then checks that an ACTION_PICK intent
     * was started for a result and answers it with the PNG's file URI as RESULT_OK.
     */
    private void pickCover(Activity activity) throws IOException {
        File image = new File(app.getCacheDir(), "cover.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.ivAddImage).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private List<BookcaseBean> savedBooks() {
        return (List<BookcaseBean>) SPUtil.getObject(app, new TypeToken<List<BookcaseBean>>() {}.getType());
    }

    @Test
    public void savesBookWithCoverAndCopiedFile() throws IOException {
        CreateFolderActivity activity = openGranted();
        // The adapter holds File objects, and the only one is the file written in setUp.
        assertEquals(bookFile, CreateFolderActivity.getLocalNovelAdapter(activity).getItem(0));
        pickCover(activity);
        ((EditText) activity.findViewById(R.id.et_title)).setText("我的书");
        clickRow(activity.findViewById(R.id.recyclerView), 0);
        activity.findViewById(R.id.ivSave).performClick();
        // Saving finishes asynchronously, so the test waits for the activity to finish before
        // reading storage.
        waitUntil(activity::isFinishing);

        List<BookcaseBean> books = savedBooks();
        assertEquals(1, books.size());
        BookcaseBean book = books.get(0);
        assertEquals("我的书", book.title);
        assertTrue(book.path.endsWith(".txt"));
        assertArrayEquals(Files.readAllBytes(bookFile.toPath()), Files.readAllBytes(new File(book.path).toPath()));
        byte[] cover = Files.readAllBytes(new File(book.cover).toPath());
        // FF D8 is the JPEG start-of-image marker, so the picked PNG was re-encoded as JPEG for
        // the cover.
        assertEquals((byte) 0xFF, cover[0]);
        assertEquals((byte) 0xD8, cover[1]);
        assertTrue(HomeFragment.isRefresh);
        assertEquals("保存成功", latestToast());
    }

    @Test
    public void refusesToSaveWithoutCoverTitleOrFile() throws IOException {
        CreateFolderActivity activity = openGranted();
        // Validation runs in a fixed order: cover first, then title, then a selected file. Each
        // check stops the save with its own toast.
        activity.findViewById(R.id.ivSave).performClick();
        assertEquals("请选择文件夹封面", latestToast());

        pickCover(activity);
        activity.findViewById(R.id.ivSave).performClick();
        assertEquals("请输入书籍标签", latestToast());

        ((EditText) activity.findViewById(R.id.et_title)).setText("我的书");
        activity.findViewById(R.id.ivSave).performClick();
        assertEquals("请选择文件", latestToast());

        assertFalse(activity.isFinishing());
        // Nothing was saved, and reading the book list with nothing stored yields an empty list
        // rather than null.
        assertTrue(savedBooks().isEmpty());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsNoDataWhenNoBookFileIsFound() {
        // With the only file deleted the scan finds nothing, so the no-data image appears and the
        // adapter stays empty.
        bookFile.delete();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateFolderActivity activity = Robolectric.buildActivity(CreateFolderActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.ivNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, CreateFolderActivity.getLocalNovelAdapter(activity).getItemCount());
    }

    @Test
    public void deniedPermissionRefusesEveryClick() {
        // The first activity is built without permissions. Its denial callback stores false under
        // the Permission key, which is read here with a default of true so that an absent value
        // would fail.
        CreateFolderActivity first = Robolectric.buildActivity(CreateFolderActivity.class).setup().get();
        new CreateFolderPermissionCallback(first).onDenied();
        assertFalse(SPUtil.getBoolean(app, "Permission", true));
        assertEquals(app.getString(R.string.permission_no_granted), latestToast());

        // A second activity reads that stored refusal: pressing ivAddImage starts no picker and
        // shows the same toast.
        CreateFolderActivity activity = Robolectric.buildActivity(CreateFolderActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.ivAddImage).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(app.getString(R.string.permission_no_granted), latestToast());
    }
}
