/*
 * Binds HistoryBean items into selectable item_select_history rows. Cover, title, date and size
 * are filled as in the plain history list, and an extra icon reflects each item's selected flag,
 * so the icon changes only when the list rebinds that row.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemSelectHistoryBinding;

import java.io.File;

import bean.HistoryBean;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HistoryEditAdapter extends BaseDBRVAdapter<HistoryBean, ItemSelectHistoryBinding> {

    public HistoryEditAdapter() {
        super(R.layout.item_select_history, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSelectHistoryBinding> holder, HistoryBean item) {
        super.convert(holder, item);
        ItemSelectHistoryBinding dataBinding = holder.getDataBinding();

        Glide.with(dataBinding.coverImage)
                .load(item.cover)
                .into(dataBinding.coverImage);

        dataBinding.titleText.setText(item.title);

        // Dates use the fixed year-month-day pattern, so every row has the same text format
        // whatever the device locale.
        dataBinding.timeText.setText(TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(item.date));
        dataBinding.sizeText.setText(ConvertUtils.byte2FitMemorySize(new File(item.path).length()));

        // One drawable marks a selected item and the other an unselected one; after a caller flips
        // item.selected, the row must be rebound before the icon changes.
        dataBinding.selectImage.setImageResource(item.selected ? R.drawable.aaweixuanzhocd : R.drawable.aaweixuanzhon);
    }
}
