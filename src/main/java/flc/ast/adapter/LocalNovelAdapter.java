package flc.ast.adapter;

import com.blankj.utilcode.util.h_2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import qcxx.mfydq.segr.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Lists raw File objects and marks at most one of them as selected.
 */
public class LocalNovelAdapter extends BaseDBRVAdapter {

    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object o) {
        // Items must be File instances, or the cast throws.
        bindFileItem(holder, (File) o);
    }

    /**
     * Static, so every instance shares it. -1 means nothing is selected. Rows only reflect a
     * change after they are rebound.
     */
    public static int selectedPosition = -1;

    public static void bindFileItem(BaseDataBindingHolder holder, File resource) {
        ItemLocalNovelBinding binding = (ItemLocalNovelBinding) holder.getDataBinding();
        // Selection is matched by layout position, not by file. If items shift, the mark stays on
        // the position.
        int position = holder.getLayoutPosition();

        // 显示文件名
        binding.nameView.setText(resource.getName());

        String size = h_2.d(resource.length());
        binding.sizeView.setText(size);

        // 显示选中状态
        if (selectedPosition == position) {
            binding.imageView.setImageResource(R.drawable.aaweixuanzhocd);
        } else {
            binding.imageView.setImageResource(R.drawable.aaweixuanzhon);
        }
    }

}
