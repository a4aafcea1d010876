/*
 * Handles the outcome of a permission request from the folder-creation screen. A denial stores
 * false under the "Permission" preference key and shows a toast. A grant stores true and starts a
 * book-file scan through MediaStoreHelper, handing it a BookFileScanCallback built from this
 * instance.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;
import com.stark.novelreader.read.BookFileScanCallback;

import qcxx.mfydq.segr.R;

import stark.common.basic.utils.SPUtil;

public final class CreateFolderPermissionCallback implements PermissionUtils.SimpleCallback {
    public final CreateFolderActivity activity;

    public CreateFolderPermissionCallback(CreateFolderActivity createFolderActivity) {
        this.activity = createFolderActivity;
    }

    @Override
    public final void onDenied() {
        SPUtil.putBoolean(activity.mContext, "Permission", false);
        ToastUtils.showShort(R.string.permission_no_granted);
    }

    @Override
    public final void onGranted() {
        SPUtil.putBoolean(activity.mContext, "Permission", true);
        MediaStoreHelper.getAllBookFile(activity, new BookFileScanCallback(this));
    }
}
