/*
 * Lists File items in item_local_novel rows, each showing the file name, a readable size and a
 * select icon. The highlighted row is tracked by the static selectedPosition, which all instances
 * share, and bindFileItem compares it with each holder's layout position.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LocalNovelAdapter extends BaseDBRVAdapter {

    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object o) {
        // Items must be File objects; anything else throws ClassCastException here.
        bindFileItem(holder, (File) o);
    }

    /**
     * A value of -1 matches no row, so nothing is highlighted. Since the icon is only set during
     * bind, a change to this value needs the affected rows refreshed before it shows.
     */
    public static int selectedPosition = -1;

    public static void bindFileItem(BaseDataBindingHolder holder, File resource) {
        ItemLocalNovelBinding binding = (ItemLocalNovelBinding) holder.getDataBinding();
        // The layout position is compared, so selectedPosition 2 highlights the third row.
        int position = holder.getLayoutPosition();

        // 显示文件名
        binding.tvName.setText(resource.getName());

        String size = ConvertUtils.byte2FitMemorySize(resource.length());
        binding.tvSize.setText(size);

        // 显示选中状态
        if (selectedPosition == position) {
            binding.ivSelect.setImageResource(R.drawable.aaweixuanzhocd);
        } else {
            binding.ivSelect.setImageResource(R.drawable.aaweixuanzhon);
        }
    }

}
