/*
 * Shows the saved reading history and lets the user select entries one by one or all at once.
 * Selected entries are deleted together with their book and cover files and the matching bookcase
 * entries. Selection is held twice, in each HistoryBean's selected flag and as positions in
 * arrayIndex. setView compares the size of arrayIndex with the list size to pick the select-all
 * icon. After a delete both stored lists are written back, the HistoryFragment and HomeFragment
 * refresh flags are set, and initData reloads the history.
 */
package flc.ast.activity;

import listener.ActivityClickListener;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.adapter.HistoryEditAdapter;
import flc.ast.databinding.ActivityHistoryBinding;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import bean.BookcaseBean;
import bean.HistoryBean;

import qcxx.mfydq.segr.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * 浏览历史
 * 展示浏览历史记录和支持清除记录
 */
public class HistoryActivity extends BaseAc<ActivityHistoryBinding> {
    
    /**
     * 历史记录列表
     */
    private ArrayList<HistoryBean> arrayList = new ArrayList<>();
    /**
     * 阅读历史适配器
     */
    private HistoryEditAdapter mHistoryEditAdapter = new HistoryEditAdapter();
    /**
     * 选中目标集合
     */
    private ArrayList<Integer> arrayIndex = new ArrayList<>();
    
    /**
     * 供返回按钮的点击监听调用
     */
    public static void handleBackClick(HistoryActivity activity, View view) {
        activity.onBackClick(view);
    }
    
    private void onBackClick(View view) {
        onBackPressed();
    }
    
    @Override
    public int onCreate() {return R.layout.activity_history;
    }
    
    @Override
    public void initData() {
        //读取浏览记录
        arrayList.clear();
        // SPUtil looks the list up by its generic type, and the result is added straight into
        // arrayList.
        List<HistoryBean> historyEntries =
                (List<HistoryBean>) SPUtil.getObject(mContext, new TypeToken<List<HistoryBean>>() {}.getType());
        arrayList.addAll(historyEntries);
        mHistoryEditAdapter.setList(arrayList);
        // An empty history closes the screen; this also happens after a delete removes the last
        // entry, since the delete path calls initData.
        if (arrayList.size() == 0) {
            finish();
        }
    }
    
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        // Back is handled by an ActivityClickListener built with this activity and 4, not by
        // onClickCallback.
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 4));
        mDataBinding.llSelect.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        
        //设置历史记录适配器
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvHistory.setAdapter(mHistoryEditAdapter);
        mHistoryEditAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivDelete:
                // An empty arrayIndex means nothing is selected, so nothing is deleted.
                if (arrayIndex.size() == 0) {
                    Toast.makeText(this, "请选择文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                //更新浏览记录和书籍列表
                List<BookcaseBean> bookEntries =
                        (List<BookcaseBean>) SPUtil.getObject(mContext, new TypeToken<List<BookcaseBean>>() {}.getType());
                // Which entries are deleted is read from each entry's selected flag, not from
                // arrayIndex.
                for (HistoryBean historyEntry : mHistoryEditAdapter.getData()) {
                    if (historyEntry.selected) {
                        //删除记录对应的文件
                        String bookFPath = historyEntry.path;
                        // Both the book file and its cover file are deleted before the record is
                        // dropped.
                        FileUtils.delete(bookFPath);
                        FileUtils.delete(historyEntry.cover);
                        //移除历史记录
                        arrayList.remove(historyEntry);
                    
                        // At most one bookcase entry per history entry is removed: the first whose
                        // path equals the deleted book path.
                        for (BookcaseBean bookEntry : bookEntries) {
                            if (bookEntry.path.equals(bookFPath)) {
                                //移除对应书籍
                                bookEntries.remove(bookEntry);
                                // The loop stops right after the removal; advancing the for-each
                                // iterator after removing from the list would throw
                                // ConcurrentModificationException.
                                break;
                            }
                        }
                    }
                }
                //更新历史记录
                SPUtil.putObject(mContext, arrayList,
                        new TypeToken<List<HistoryBean>>() {}.getType());
                //刷新历史记录fragment
                HistoryFragment.isRefresh = true;
                //更新书籍列表
                SPUtil.putObject(mContext, bookEntries, new TypeToken<List<BookcaseBean>>() {}.getType());
                //刷新主页书籍内容
                HomeFragment.isRefresh = true;
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                
                // The selection is cleared before reloading so that old positions do not point
                // into the reloaded list.
                arrayIndex.clear();
                initData();
                setView();
                break;
            case R.id.llSelect:
                // Equal sizes mean everything is selected, so the click clears all; otherwise it
                // selects all, e.g. 2 of 3 selected gives arrayIndex [0, 1, 2].
                if (arrayIndex.size() == arrayList.size()) {
                    //清空全选
                    for (int i : arrayIndex) {
                        // The flags are cleared through the stored positions, which must still be
                        // valid adapter positions.
                        mHistoryEditAdapter.getItem(i).selected = false;
                    }
                    arrayIndex.clear();
                } else {
                    //进行全选
                    arrayIndex.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayIndex.add(i);
                        mHistoryEditAdapter.getItem(i).selected = true;
                    }
                }
                mHistoryEditAdapter.notifyDataSetChanged();
                setView();
                break;
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                    int position)
    {
        // The row's flag and its membership in arrayIndex are toggled together, which keeps both
        // selection records in step.
        mHistoryEditAdapter.getItem(position).selected = !mHistoryEditAdapter.getItem(position).selected;
        mHistoryEditAdapter.notifyDataSetChanged();
        if (arrayIndex.contains(position)) {
            // The value is boxed so that List.remove removes by value; remove(int) would remove
            // the element at that index.
            arrayIndex.remove(new Integer(position));
        } else {
            arrayIndex.add(position);
        }
        setView();
    }
    
    /**
     * 页面效果设置
     */
    private void setView() {
        // With an empty list and nothing selected, 0 equals 0 and the select-all icon is shown.
        if (arrayIndex.size() == arrayList.size()) {//全选
            mDataBinding.ivSelect.setImageResource(R.drawable.aaweixuanzhocd);
        } else {//非全选
            mDataBinding.ivSelect.setImageResource(R.drawable.aaweixuanzhon);
        }
    }
}
