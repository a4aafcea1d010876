/*
 * Launcher screen hosting three tab fragments in one container and switching by showing one and
 * hiding the rest. initView adds all fragments once and selects tab 0; onClickCallback maps the
 * three tab views to indexes 0 to 2 and opens SetActivity from tvSet.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.CommentaryFragment;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.HomeFragment;

import qcxx.mfydq.segr.R;

/**
 * 首页：书架、影视、历史三个标签页和设置入口
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Array order is the tab index used by selectTab and onClickCallback: 0 HomeFragment, 1
     * CommentaryFragment, 2 HistoryFragment.
     */
    private final Fragment[] fragments = {new HomeFragment(), new CommentaryFragment(), new HistoryFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.flContainer, fragment);
        }
        // commitNow adds them at once, so selectTab's show and hide act on fragments already in
        // the manager.
        transaction.commitNow();
        mDataBinding.tvBookcase.setOnClickListener(this);
        mDataBinding.tvMovie.setOnClickListener(this);
        mDataBinding.tvHistory.setOnClickListener(this);
        mDataBinding.tvSet.setOnClickListener(this);
        selectTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvBookcase) {
            selectTab(0);
        } else if (id == R.id.tvMovie) {
            selectTab(1);
        } else if (id == R.id.tvHistory) {
            selectTab(2);
        } else if (id == R.id.tvSet) {
            startActivity(new Intent(this, SetActivity.class));
        }
    }

    /**
     * Fragments stay added and are only hidden, so each keeps its views and loaded data across tab
     * changes; the selected flag marks the active tab's text view.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
        mDataBinding.tvBookcase.setSelected(index == 0);
        mDataBinding.tvMovie.setSelected(index == 1);
        mDataBinding.tvHistory.setSelected(index == 2);
    }
}
