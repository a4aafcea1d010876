/*
 * Settings screen with one switch for personal recommendations. initData paints it on or off from
 * MoreUiUtil's stored flag, and each click flips that flag and repaints the switch.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.databinding.ActivitySetBinding;

import qcxx.mfydq.segr.R;

import stark.common.basic.event.EventStatProxy;

public class SetActivity extends BaseAc<ActivitySetBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);

        mDataBinding.backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mDataBinding.recommendSwitch.setOnClickListener(this);

        boolean cached = MoreUiUtil.isPersonalRecommendOpened();
        if (cached) {
            mDataBinding.recommendSwitch.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.recommendSwitch.setBackgroundResource(R.drawable.aaguan);
        }
    }

    @Override
    public void onClickCallback(View view) {

        boolean cached = MoreUiUtil.isPersonalRecommendOpened();
        // Stores the inverted value. The branch below still tests the value read before the flip,
        // so a stored true switches the background to aaguan.
        MoreUiUtil.setPersonalRecommendOpened(!cached);

        if (cached) {
            mDataBinding.recommendSwitch.setBackgroundResource(R.drawable.aaguan);
        } else {
            mDataBinding.recommendSwitch.setBackgroundResource(R.drawable.aakai);
        }
    }
}
