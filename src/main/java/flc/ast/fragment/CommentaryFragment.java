/*
 * Movies tab: onCreateView inflates the layout, sets a horizontal list for one adapter and a
 * vertical list for the other, and requests two pages of the same tag resource list, page 1 into
 * the top list and page 2 into the other. Tapping an item in either list opens its read_url in the
 * web view activity titled with its name, and the view-all button opens MovieListActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.HomeMovieAdapter;
import flc.ast.adapter.HomeOtherAdapter;
import flc.ast.databinding.FragmentCommentaryBinding;

import qcxx.mfydq.segr.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * 影视
 * 热门推荐（第 1 页）和猜你喜欢（第 2 页），取自影视列表的同一资源列表
 */
public class CommentaryFragment extends Fragment {

    private FragmentCommentaryBinding mDataBinding;

    /**
     * Adapters are created with the fragment, not the view, so a recreated view is given the same
     * adapters.
     */
    private final HomeMovieAdapter mHomeMovieAdapter = new HomeMovieAdapter();

    private final HomeOtherAdapter mHomeOtherAdapter = new HomeOtherAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_commentary, container, false);
        mDataBinding.rvTop.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTop.setAdapter(mHomeMovieAdapter);
        mDataBinding.rvOther.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvOther.setAdapter(mHomeOtherAdapter);
        mHomeMovieAdapter.setOnItemClickListener(this::openMovie);
        mHomeOtherAdapter.setOnItemClickListener(this::openMovie);
        mDataBinding.ivLookAll.setOnClickListener(v -> startActivity(new Intent(getContext(), MovieListActivity.class)));
        getMovieData(1, mHomeMovieAdapter);
        getMovieData(2, mHomeOtherAdapter);
        return mDataBinding.getRoot();
    }

    /**
     * The item is cast to StkResourceBean, so both adapters must hold that type.
     */
    private void openMovie(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResourceBean resource = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(getContext(), resource.getRead_url(), resource.getName());
    }

    private void getMovieData(int page, BaseQuickAdapter adapter) {
        String tagResourceListUrl = "https://api.example/v2/api/tag/getTagResourceList/QXWYMmwAU0P";
        // createParamMap(page, 8) asks for 8 items of the given page; the raw adapter type lets
        // the result go to either adapter.
        StkApi.getTagResourceList(tagResourceListUrl, StkApi.createParamMap(page, 8), (success, msg, data) -> {
            if (success) {
                adapter.setList(data);
            } else if (getContext() != null) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
