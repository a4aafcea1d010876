/*
 * Adapter for StkResourceBean items in item_movie_list rows, typed to ItemMovieListBinding. Its
 * convert override is final, so subclasses cannot change how rows are bound.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemMovieListBinding;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MovieListAdapter extends BaseDBRVAdapter<StkResourceBean, ItemMovieListBinding> {

    public MovieListAdapter() {
        super(R.layout.item_movie_list, 1);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemMovieListBinding> holder, StkResourceBean item) {
        // Binding is left entirely to the base adapter.
        super.convert(holder, item);
    }

}
