/*
 * Binds each BookcaseBean into an item_bookcase row. The base adapter's convert runs first, then
 * the cover, title, date and on-disk file size are written straight into the views of the row's
 * ItemBookcaseBinding.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemBookcaseBinding;

import java.io.File;

import bean.BookcaseBean;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BookcaseAdapter extends BaseDBRVAdapter<BookcaseBean, ItemBookcaseBinding> {

    public BookcaseAdapter() {
        super(R.layout.item_bookcase, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemBookcaseBinding> holder, BookcaseBean item) {
        super.convert(holder, item);
        ItemBookcaseBinding dataBinding = holder.getDataBinding();

        // Glide ties the request to the cover view, so a recycled row's earlier load is replaced
        // by this item's cover.
        Glide.with(dataBinding.coverImage)
                .load(item.cover)
                .into(dataBinding.coverImage);

        dataBinding.titleText.setText(item.title);

        dataBinding.timeText.setText(TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(item.date));
        // File.length() returns 0 for a path that doesn't exist, so a missing file shows a zero
        // size; a null path throws from the File constructor.
        dataBinding.sizeText.setText(ConvertUtils.byte2FitMemorySize(new File(item.path).length()));
    }
}
