/*
 * Fills item_history rows from HistoryBean items. The base convert runs before the cover, title,
 * formatted date and file size are set on the ItemHistoryBinding views, and every row is rebuilt
 * in full on each bind.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemHistoryBinding;

import java.io.File;

import bean.HistoryBean;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HistoryAdapter extends BaseDBRVAdapter<HistoryBean, ItemHistoryBinding> {

    public HistoryAdapter() {
        super(R.layout.item_history, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemHistoryBinding> holder, HistoryBean item) {
        super.convert(holder, item);
        ItemHistoryBinding dataBinding = holder.getDataBinding();

        Glide.with(dataBinding.coverImage)
                .load(item.cover)
                .into(dataBinding.coverImage);

        dataBinding.titleText.setText(item.title);

        // getSafeDateFormat reuses one formatter for the pattern and can be used from any thread;
        // the text is a four-digit year, a month and a day joined by hyphens.
        dataBinding.timeText.setText(TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(item.date));
        // The size is read from disk on every bind, so the shown size follows the file's current
        // length; an absent file gives 0.
        dataBinding.sizeText.setText(ConvertUtils.byte2FitMemorySize(new File(item.path).length()));
    }
}
