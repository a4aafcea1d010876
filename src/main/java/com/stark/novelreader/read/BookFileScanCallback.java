/*
 * Forwards each file list it receives to CreateFolderActivity.showFileList, paired with the
 * activity held by the CreateFolderPermissionCallback given at construction; it keeps no other
 * state.
 */
package com.stark.novelreader.read;

import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.activity.CreateFolderActivity;
import flc.ast.activity.CreateFolderPermissionCallback;

import java.io.File;
import java.util.List;

/**
 * Hands the book files that the scan found to the create-folder screen's list.
 */
public final class BookFileScanCallback implements MediaStoreHelper.Callback {
    public final CreateFolderPermissionCallback callback;

    public BookFileScanCallback(CreateFolderPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<File> files) {
        CreateFolderActivity.showFileList(callback.activity, files);
    }
}
