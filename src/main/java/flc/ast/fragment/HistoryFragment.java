/*
 * Shows the stored browsing history as a vertical list, or an empty-state image when there is
 * none, and opens HistoryActivity from the edit button. The list is read through SPUtil by its
 * List<HistoryBean> type when the view is built. It is read again in onResume only while the
 * static isRefresh flag is set, and onResume clears the flag before reloading, so one change
 * causes one reload.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.HistoryActivity;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.databinding.FragmentHistoryBinding;

import java.util.List;

import bean.HistoryBean;

import qcxx.mfydq.segr.R;

import stark.common.basic.utils.SPUtil;

/**
 * 浏览历史
 */
public class HistoryFragment extends Fragment {

    /**
     * 浏览历史有变动时置为 true，回到页面时重新加载
     */
    public static boolean isRefresh;

    private FragmentHistoryBinding mDataBinding;

    private final HistoryAdapter mHistoryAdapter = new HistoryAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before loadHistory runs at the end of this method, because
        // loading also switches the binding's views.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        mDataBinding.editButton.setOnClickListener(v -> startActivity(new Intent(getContext(), HistoryActivity.class)));
        mDataBinding.historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.historyList.setAdapter(mHistoryAdapter);
        loadHistory();
        return mDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            loadHistory();
        }
    }

    private void loadHistory() {
        mHistoryAdapter.setList((List<HistoryBean>) SPUtil.getObject(getContext(),
                new TypeToken<List<HistoryBean>>() {}.getType()));
        // Both visibilities come from one boolean, so exactly one of the image and the list is
        // shown.
        boolean empty = mHistoryAdapter.getData().isEmpty();
        mDataBinding.noDataImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        mDataBinding.historyList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
