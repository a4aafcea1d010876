/*
 * Stand-in for the maker's novel-reader SDK book finder (not served by any registry): walks the
 * device storage for book files in the background.
 */
package com.stark.novelreader.book.utils.media;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MediaStoreHelper {

    public interface Callback {
        void onResult(List<File> files);
    }

    /** Finds the .txt and .epub files on the device storage; the list reaches the callback on the main thread. */
    public static void getAllBookFile(FragmentActivity activity, Callback callback) {
        RxUtil.create(new RxUtil.Callback<List<File>>() {
            @Override
            public void doBackground(ObservableEmitter<List<File>> emitter) {
                List<File> files = new ArrayList<>();
                collect(Environment.getExternalStorageDirectory(), files);
                emitter.onNext(files);
            }

            @Override
            public void accept(List<File> files) {
                callback.onResult(files);
            }
        });
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) {
                collect(child, files);
            } else if (name.endsWith(".txt") || name.endsWith(".epub")) {
                files.add(child);
            }
        }
    }
}
