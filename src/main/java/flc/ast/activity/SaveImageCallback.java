/*
 * Saves a chosen book with a cover in two steps driven by RxUtil. doBackground loads the
 * activity's image URL with Glide, writes it as a JPEG to a generated path under /app/read, and
 * emits that path even when loading or writing fails. accept then copies the selected local file
 * to a generated /appFile path with the same extension. It appends a BookcaseBean with the given
 * name, the cover path, the copy path and the current date to the stored bookcase list. Finally it
 * sets HomeFragment.isRefresh, shows a toast and closes the activity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.fragment.HomeFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import bean.BookcaseBean;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class SaveImageCallback implements RxUtil.Callback<String> {
    public final CreateFolderActivity activity;

    /**
     * Becomes the title of the saved BookcaseBean.
     */
    public final String name;

    public SaveImageCallback(CreateFolderActivity createFolderActivity, String str) {
        this.activity = createFolderActivity;
        this.name = str;
    }

    @Override
    public final void accept(String imagePath) {
        activity.hideDialog();
        // The selected entry is read from the activity's adapter at its stored selection index and
        // cast to File.
        File file = (File) CreateFolderActivity.getLocalNovelAdapter(activity).getItem(CreateFolderActivity.getSelectFileIndex(activity));
        // Extension example: "novel.txt" gives lastIndexOf 5 and substring(6) "txt", so the suffix
        // is ".txt". A name with no dot gives -1, so the whole name becomes the suffix, for
        // example ".readme".
        int lastIndexOf = file.getName().lastIndexOf(".");
        String generateFilePath = FileUtil.generateFilePath("/appFile", "." + file.getName().substring(lastIndexOf + 1));
        File sourceFile = FileUtils.getFileByPath(file.getPath());
        File targetFile = FileUtils.getFileByPath(generateFilePath);
        // When sourceFile is null the copy is skipped, but the bean below still records
        // generateFilePath as its path.
        if (sourceFile != null) {
            FileUtils.copy(sourceFile, targetFile);
        }
        // The anonymous TypeToken keeps the generic List<BookcaseBean> type for Gson. Reads and writes
        // must use the same type.
        List list = (List) SPUtil.getObject(activity.mContext, new TypeToken<List<BookcaseBean>>() {
        }.getType());
        Date date = new Date();
        BookcaseBean bean = new BookcaseBean();
        bean.title = this.name;
        bean.cover = imagePath;
        bean.path = generateFilePath;
        bean.date = date;
        list.add(bean);
        SPUtil.putObject(activity.mContext, list, new TypeToken<List<BookcaseBean>>() {
        }.getType());
        // Sets the shared static flag on HomeFragment after the list is stored.
        HomeFragment.isRefresh = true;
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter<String> observableEmitter) {
        // The cover path is generated before any download, so it is emitted even when nothing gets
        // written there.
        String generateFilePath = FileUtil.generateFilePath("/app/read", ".jpg");
        Bitmap bitmap = null;
        try {
            // submit().get() blocks until Glide finishes loading. Any exception is printed and
            // leaves bitmap null, which the checks below log.
            bitmap = Glide.with(activity).asBitmap().load(CreateFolderActivity.getImageUrl(activity)).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        File imageFile = FileUtils.getFileByPath(generateFilePath);
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else {
            boolean created;
            // A file can be created only after any existing one is deleted and the parent passes
            // FileUtils.createOrExistsDir.
            if (imageFile != null && (!imageFile.exists() || imageFile.delete()) && FileUtils.createOrExistsDir(imageFile.getParentFile())) {
                try {
                    created = imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
            if (!created) {
                Log.e("ImageUtils", "create or delete file <" + imageFile + "> failed.");
            } else {
                OutputStream outputStream = null;
                try {
                    outputStream = new BufferedOutputStream(new FileOutputStream(imageFile));
                    // Compresses at JPEG quality 60, then recycles the bitmap, which this method
                    // does not use again.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Emits the path in every case, including after the logged failures, and accept stores it
        // as the cover.
        observableEmitter.onNext(generateFilePath);
    }
}
