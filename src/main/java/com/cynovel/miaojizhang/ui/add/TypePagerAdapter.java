/*
 * Splits the record types into pages of fifteen, each shown as a five-column grid, and keeps one
 * selected type id across all pages. setNewData replaces the list and repairs the selection.
 * notifyDataSetChanged, together with POSITION_NONE, then makes the pager rebuild every page. Each
 * page gets its own TypeAdapter over a sublist of mTypes. Live page adapters are kept in
 * mPageAdapters, so a tap on any page refreshes the highlight on all of them; destroyItem drops
 * them again.
 */
package com.cynovel.miaojizhang.ui.add;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.databinding.ItemTypeBinding;
import com.cynovel.miaojizhang.databinding.LayoutTypePageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 记账类型选择：每页 PAGE_SIZE 个类型，选中的类型在所有页里只有一个
 */
public class TypePagerAdapter extends PagerAdapter {

    private static final int COLUMN = 5;
    private static final int PAGE_SIZE = 15;

    private List<RecordType> mTypes = new ArrayList<>();
    /**
     * Id of the selected type. It is 0 until it is set from outside or by setNewData on a
     * non-empty list.
     */
    private int mSelectedId;
    /**
     * Adapters of the pages currently instantiated. Each is also stored as its page view's tag so
     * that destroyItem can find it.
     */
    private final List<TypeAdapter> mPageAdapters = new ArrayList<>();

    /**
     * 换成新的类型列表；原来选中的类型不在列表里时选中第一个
     */
    public void setNewData(List<RecordType> types) {
        mTypes = types;
        boolean found = false;
        // The loop scans the whole list. An empty list leaves the old id untouched.
        for (RecordType type : types) {
            if (type.id == mSelectedId) {
                found = true;
            }
        }
        if (!found && types.size() > 0) {
            mSelectedId = types.get(0).id;
        }
        notifyDataSetChanged();
    }

    public int getSelectedId() {
        return mSelectedId;
    }

    public void setSelectedId(int selectedId) {
        mSelectedId = selectedId;
    }

    /**
     * Only the inner grids are refreshed; the page structure stays the same, so the view pager
     * itself is not notified.
     */
    private void select(RecordType type) {
        mSelectedId = type.id;
        for (TypeAdapter adapter : mPageAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Ceiling division: 16 types give (16 + 14) / 15 = 2 pages, 15 types give 1, and none give
        // 0.
        return (mTypes.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        LayoutTypePageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.layout_type_page, page, true);
        // With 16 types, page 1 covers indices 15 up to min(16, 30) = 16, which is a single type.
        // The sublist is a view of mTypes, and setNewData replaces that list instead of mutating
        // it.
        TypeAdapter adapter = new TypeAdapter(mTypes.subList(position * PAGE_SIZE,
                Math.min(mTypes.size(), (position + 1) * PAGE_SIZE)));
        mPageAdapters.add(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), COLUMN));
        binding.recyclerView.setAdapter(adapter);
        // Each page draws its own indicator with the total page count and its own index.
        binding.indicator.setCount(getCount());
        binding.indicator.setCurrent(position);
        page.setTag(adapter);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View page = (View) object;
        mPageAdapters.remove(page.getTag());
        container.removeView(page);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据变化时所有页重新创建
        return POSITION_NONE;
    }

    private class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.Holder> {

        private final List<RecordType> mData;

        TypeAdapter(List<RecordType> data) {
            mData = data;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_type, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            RecordType type = mData.get(position);
            holder.mBinding.setRecordType(type);
            holder.mBinding.executePendingBindings();
            // The highlight is recomputed from mSelectedId on every bind, so notifyDataSetChanged
            // after select moves it.
            holder.itemView.setSelected(type.id == mSelectedId);
            // The click goes to the outer select, which updates the shared id and refreshes every
            // live page.
            holder.itemView.setOnClickListener(v -> select(type));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemTypeBinding mBinding;

            Holder(ItemTypeBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
