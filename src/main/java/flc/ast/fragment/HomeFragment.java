/*
 * Shows the saved books as a list; tapping one moves it to the front of the stored history and
 * opens its file in BaseWebviewActivity. Books are read through SPUtil when the view is built, and
 * again in onResume only while the static isRefresh flag is set, which CreateFolderActivity raises
 * after saving. A tap also raises HistoryFragment.isRefresh, so the history tab reloads on its
 * next resume.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.CreateFolderActivity;
import flc.ast.adapter.BookcaseAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.io.File;
import java.util.Date;
import java.util.List;

import bean.BookcaseBean;
import bean.HistoryBean;

import qcxx.mfydq.segr.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

/**
 * 书架
 * 展示保存的书籍，点击书籍记入浏览历史并打开
 */
public class HomeFragment extends Fragment implements OnItemClickListener {

    /**
     * 书籍列表有变动时置为 true，回到页面时重新加载
     */
    public static boolean isRefresh;

    private FragmentHomeBinding mDataBinding;

    private final BookcaseAdapter mBookcaseAdapter = new BookcaseAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        mDataBinding.addButton.setOnClickListener(v -> startActivity(new Intent(getContext(), CreateFolderActivity.class)));
        mDataBinding.bookcaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.bookcaseList.setAdapter(mBookcaseAdapter);
        mBookcaseAdapter.setOnItemClickListener(this);
        loadBooks();
        return mDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            loadBooks();
        }
    }

    private void loadBooks() {
        mBookcaseAdapter.setList((List<BookcaseBean>) SPUtil.getObject(getContext(),
                new TypeToken<List<BookcaseBean>>() {}.getType()));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BookcaseBean book = mBookcaseAdapter.getItem(position);
        //记入浏览历史，最近的在前，每本书一条
        List<HistoryBean> historyBeans =
                (List<HistoryBean>) SPUtil.getObject(getContext(), new TypeToken<List<HistoryBean>>() {}.getType());
        // Entries are matched by path, not title, so an older entry for the same file is dropped
        // before the new one goes in at index 0. For history [A, B], tapping B leaves [A] here and
        // [B, A] after the insert.
        historyBeans.removeIf(historyBean -> historyBean.path.equals(book.path));
        HistoryBean historyBean = new HistoryBean();
        historyBean.title = book.title;
        historyBean.cover = book.cover;
        historyBean.path = book.path;
        // The entry is stamped with the tap time, and its title and cover are copied from the book
        // as it is now.
        historyBean.date = new Date();
        historyBeans.add(0, historyBean);
        SPUtil.putObject(getContext(), historyBeans, new TypeToken<List<HistoryBean>>() {}.getType());
        HistoryFragment.isRefresh = true;
        // The stored path becomes a file URI, so the web view loads the local book under its
        // title.
        BaseWebviewActivity.open(getContext(), Uri.fromFile(new File(book.path)).toString(), book.title);
    }
}
