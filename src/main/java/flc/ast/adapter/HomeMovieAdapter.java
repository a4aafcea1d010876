/*
 * Raw-typed adapter for item_home_movie rows whose items must be StkResourceBean objects. Its
 * convert only casts each item and leaves all binding to the base class.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HomeMovieAdapter extends BaseDBRVAdapter {
    public static final int defaultCode = 0;

    public HomeMovieAdapter() {
        super(R.layout.item_home_movie, 1);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        // Any item that is not a StkResourceBean fails here with a ClassCastException.
        super.convert(holder, (StkResourceBean) item);
    }

}
