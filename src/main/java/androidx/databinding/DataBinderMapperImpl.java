/*
 * Builds the app's ViewDataBinding objects from an inflated view and its layout id.
 * MergedDataBinderMapper holds the AppMapper added in the constructor and the base-adapters mapper
 * that collectDependencies names; getDataBinder tests each layout id in turn. For layouts with
 * id'd views it first calls ViewDataBinding.mapBindings, which fills an array whose slot numbers
 * come from that Impl's sViewsWithIds, then casts the slots into the binding's constructor.
 * getLayoutId and convertBrIdToString turn tags and BR ids back into values by name.
 */
package androidx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.databinding.*;

import java.util.Collections;
import java.util.List;

import qcxx.mfydq.segr.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Generated per app in a normal build: DataBindingUtil's mapper, which joins the app's layouts to
 * their bindings. The app's mapper lives in this package because the views of a layout are found
 * through ViewDataBinding.mapBindings, which is package-visible here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    static class AppMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
            // The three layouts here are given only the root view; no slot array is built for them
            // in this method.
            if (layoutId == R.layout.item_home_movie) {
                return new ItemHomeMovieBindingImpl(c, view);
            } else if (layoutId == R.layout.item_home_other) {
                return new ItemHomeOtherBindingImpl(c, view);
            } else if (layoutId == R.layout.item_movie_list) {
                return new ItemMovieListBindingImpl(c, view);
            } else if (layoutId == R.layout.activity_create_folder) {
                // The array size is the highest slot plus one: slots run to 9 here, so 10. Each
                // cast index must equal the number sViewsWithIds gives that view, or the wrong
                // view or null reaches a field.
                Object[] b = ViewDataBinding.mapBindings(c, view, 10, null, ActivityCreateFolderBindingImpl.sViewsWithIds);
                return new ActivityCreateFolderBindingImpl(c, view, (EditText) b[7], (StkRelativeLayout) b[4],
                        (ImageView) b[6], (ImageView) b[1], (RoundImageView) b[5], (StkLinearLayout) b[9],
                        (ImageView) b[3], (RecyclerView) b[8]);
            } else if (layoutId == R.layout.activity_history) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 7, null, ActivityHistoryBindingImpl.sViewsWithIds);
                return new ActivityHistoryBindingImpl(c, view, (StkRelativeLayout) b[2], (ImageView) b[1],
                        (ImageView) b[6], (ImageView) b[5], (StkLinearLayout) b[4], (StkRecycleView) b[3]);
            } else if (layoutId == R.layout.activity_movie_list) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 5, null, ActivityMovieListBindingImpl.sViewsWithIds);
                return new ActivityMovieListBindingImpl(c, view, (RelativeLayout) b[2], (SmartRefreshLayout) b[3],
                        (ImageView) b[1], (StkRecycleView) b[4]);
            } else if (layoutId == R.layout.activity_set) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 4, null, ActivitySetBindingImpl.sViewsWithIds);
                return new ActivitySetBindingImpl(c, view, (ImageView) b[1], (ImageView) b[3], (RelativeLayout) b[2]);
            } else if (layoutId == R.layout.activity_main) {
                // sViewsWithIds maps flContainer to 1, tvBookcase 2, tvMovie 3, tvHistory 4 and
                // tvSet 5, so with the constructor order flContainer, tvBookcase, tvHistory,
                // tvMovie, tvSet the casts read b[1], b[2], b[4], b[3], b[5].
                Object[] b = ViewDataBinding.mapBindings(c, view, 6, null, ActivityMainBindingImpl.sViewsWithIds);
                return new ActivityMainBindingImpl(c, view, (FrameLayout) b[1], (TextView) b[2], (TextView) b[4],
                        (TextView) b[3], (TextView) b[5]);
            } else if (layoutId == R.layout.fragment_commentary) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 6, null, FragmentCommentaryBindingImpl.sViewsWithIds);
                return new FragmentCommentaryBindingImpl(c, view, (StkRelativeLayout) b[1], (ImageView) b[4],
                        (StkRelativeLayout) b[3], (StkRecycleView) b[5], (StkRecycleView) b[2]);
            } else if (layoutId == R.layout.fragment_history) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 5, null, FragmentHistoryBindingImpl.sViewsWithIds);
                return new FragmentHistoryBindingImpl(c, view, (StkRelativeLayout) b[2], (ImageView) b[1],
                        (ImageView) b[3], (StkRecycleView) b[4]);
            } else if (layoutId == R.layout.fragment_home) {
                // fragment_home uses slots 1 (tvAdd) and 2 (rvBookcase), so the array has 3.
                Object[] b = ViewDataBinding.mapBindings(c, view, 3, null, FragmentHomeBindingImpl.sViewsWithIds);
                return new FragmentHomeBindingImpl(c, view, (TextView) b[1], (StkRecycleView) b[2]);
            } else if (layoutId == R.layout.item_bookcase) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 6, null, ItemBookcaseBindingImpl.sViewsWithIds);
                return new ItemBookcaseBindingImpl(c, view, (RoundImageView) b[1], (TextView) b[4], (TextView) b[3],
                        (TextView) b[2]);
            } else if (layoutId == R.layout.item_history) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 5, null, ItemHistoryBindingImpl.sViewsWithIds);
                return new ItemHistoryBindingImpl(c, view, (RoundImageView) b[1], (TextView) b[4], (TextView) b[3],
                        (TextView) b[2]);
            } else if (layoutId == R.layout.item_local_novel) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 4, null, ItemLocalNovelBindingImpl.sViewsWithIds);
                // b[0] is the root view's own slot, here cast to StkLinearLayout.
                return new ItemLocalNovelBindingImpl(c, view, (ImageView) b[3], (StkLinearLayout) b[0], (TextView) b[1],
                        (TextView) b[2]);
            } else if (layoutId == R.layout.item_select_history) {
                Object[] b = ViewDataBinding.mapBindings(c, view, 6, null, ItemSelectHistoryBindingImpl.sViewsWithIds);
                return new ItemSelectHistoryBindingImpl(c, view, (RoundImageView) b[1], (ImageView) b[5],
                        (TextView) b[4], (TextView) b[3], (TextView) b[2]);
            }
            // An unknown layout id yields null, leaving MergedDataBinderMapper to ask its other
            // mappers.
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
            // Always null: this mapper binds no layout from several root views.
            return null;
        }

        /** The layout of a root tag "layout/name_0". */
        @Override
        public int getLayoutId(String tag) {
            // Tags look like layout/activity_main_0; null or anything not starting with layout/
            // maps to 0.
            if (tag == null || !tag.startsWith("layout/")) {
                return 0;
            }
            try {
                // 7 skips "layout/" and the cut is at the last underscore, so
                // layout/item_home_movie_0 gives item_home_movie, whose R.layout value is read by
                // reflection; a name with no such field gives 0.
                return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            // BR id 1 is the only one this app names; every other id gives null.
            return id == 1 ? "resource" : null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            // Adds the base-adapters library's mapper so its layouts and BR ids are looked up too.
            return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        }
    }
}
