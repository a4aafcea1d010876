/*
 * Declares a list of StkResourceBean items in item_home_other rows with no binding logic of its
 * own, so the base adapter's convert fills each row.
 */
package flc.ast.adapter;

import flc.ast.databinding.ItemHomeMovieBinding;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HomeOtherAdapter extends BaseDBRVAdapter<StkResourceBean, ItemHomeMovieBinding> {

    public HomeOtherAdapter() {
        super(R.layout.item_home_other, 1);
    }
}
