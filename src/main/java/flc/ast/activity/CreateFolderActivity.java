/*
 * Screen that creates a folder from a picked cover image, a typed name and one file chosen from a
 * list. On the first open it requests both storage permissions. On later opens it requests them
 * again only while the stored "Permission" flag is true. Callback classes reach the private state
 * through the static methods, and showFileList fills the list. Save checks the cover, then the
 * name, then the selection, and then hands the work to SaveImageCallback through RxUtil while a
 * dialog is shown.
 */
package flc.ast.activity;

import listener.ActivityClickListener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityCreateFolderBinding;

import java.io.File;
import java.util.List;

import qcxx.mfydq.segr.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * <p>创建自定义文件夹</p><br>
 */
public class CreateFolderActivity extends BaseAc<ActivityCreateFolderBinding> {
    
    /**
     * 添加的封面图片路径
     */
    private Uri imageUrl;
    /**
     * 文件选择适配器
     */
    private LocalNovelAdapter mLocalNovelAdapter = new LocalNovelAdapter();
    /**
     * 选中的文件索引
     */
    private int selectFileIndex = -1;
    /**
     * Starts true and is read from the "Permission" preference only on non-first opens; while
     * false, clicks on ivAddImage and ivSave only show a toast.
     */
    private boolean havePermission = true;
    /**
     * Both storage permissions are requested together in one PermissionUtils request.
     */
    private static final String[] PERMISSIONS={
           "android.permission.READ_EXTERNAL_STORAGE",
           "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 供返回按钮的点击监听调用
     */
    public static void handleBackClick(CreateFolderActivity activity, View view) {
        // Lets a listener outside this class reach the private onBackClick.
        activity.onBackClick(view);
    }

    //以下方法供回调类访问页面状态
    public static Uri getImageUrl(CreateFolderActivity activity) {
        return activity.imageUrl;
    }

    public static LocalNovelAdapter getLocalNovelAdapter(CreateFolderActivity activity) {
        return activity.mLocalNovelAdapter;
    }

    /**
     * -1 means no file has been chosen; onItemClickCallback sets it to the clicked position.
     */
    public static int getSelectFileIndex(CreateFolderActivity activity) {
        return activity.selectFileIndex;
    }

    /**
     * Entry point for a loaded file list; setView fills the adapter and toggles the empty image
     * and the save button.
     */
    public static void showFileList(CreateFolderActivity activity, List<File> list) {
        activity.setView(list);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void getPermission(){
        PermissionUtils request = PermissionUtils.permission(PERMISSIONS);
        // CreateFolderPermissionCallback gets this activity so it can act on the request result.
        request.callback(new CreateFolderPermissionCallback(this));
        request.request();
    }

    @Override
    public int onCreate() {return R.layout.activity_create_folder;
    }

    @Override
    public void initData() {
        // "firstOpen" defaults to true and is set to false before the request, so every later open
        // takes the else branch even if the request never completes.
        if (SPUtil.getBoolean(mContext, "firstOpen", true)) {
            SPUtil.putBoolean(mContext,"firstOpen",false);
            getPermission();
        }else {
            // With no stored value the default is true, so permissions are requested again.
            havePermission = SPUtil.getBoolean(mContext, "Permission", true);
            //仅在之前已授权时再次请求权限
            if (havePermission){
                getPermission();
            }
        }
    }

    /**
     * 加载完本地文件之后设置页面展示
     *
     * @param txtFileList 本地文件列表
     */
    private void setView(List<File> txtFileList) {
        mLocalNovelAdapter.setList(txtFileList);
        // Reads the adapter's data after setList. ivNoData is visible only for an empty list, and
        // ivSave only otherwise.
        if (mLocalNovelAdapter.getData().size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.ivSave.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.ivSave.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        // The back button uses an ActivityClickListener built with this activity and 3, not this
        // activity as its listener, unlike ivAddImage and ivSave.
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.ivAddImage.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        
        //设置文件列表排列方向和适配器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(manager);
        mDataBinding.recyclerView.setAdapter(mLocalNovelAdapter);
        // Row clicks go to onItemClickCallback, which records the chosen file.
        mLocalNovelAdapter.setOnItemClickListener(this);

    }
    
    
    @Override
    public void onClickCallback(View view) {
        // This permission gate runs before the view id is checked, so it blocks both picking a
        // cover and saving.
        if (!havePermission) {
            ToastUtils.showShort(R.string.permission_no_granted);
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.ivAddImage:
                //选择封面图片
                selectImage();
                break;
            case R.id.ivSave:
                //保存
                if (imageUrl == null) {
                    Toast.makeText(this, "请选择文件夹封面", Toast.LENGTH_SHORT).show();
                    return;
                }
                String name = mDataBinding.etTitle.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入书籍标签", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectFileIndex == -1) {
                    Toast.makeText(this, "请选择文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                //保存图片
                showDialog("保存中...");
          
                // The callback gets this activity and the typed name; the cover, adapter and
                // selected index are exposed to callbacks through the static getters above.
                RxUtil.create(new SaveImageCallback(this, name));
                break;
        }
    }
    
    /**
     * 图片选择
     */
    private void selectImage() {
        // Request code 100 is the one onActivityResult matches to take the picked image.
        IntentUtil.pickImage(this, 100);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with code 100 replaces imageUrl and the preview, so a cancelled
        // pick keeps any earlier cover.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    imageUrl = data.getData();
                    Glide.with(mDataBinding.ivImage).load(imageUrl).into(mDataBinding.ivImage);
                    break;
            }
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position)
    {
        // The index is kept in this activity and in the adapter's static selectedPosition;
        // notifyDataSetChanged rebinds every row against the new selection.
        selectFileIndex = position;
        LocalNovelAdapter.selectedPosition = position;
        mLocalNovelAdapter.notifyDataSetChanged();
    }
    
}
