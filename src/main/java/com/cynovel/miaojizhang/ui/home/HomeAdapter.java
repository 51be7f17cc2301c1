/*
 * Shows the home list of records followed by one optional footer view. When there are no records
 * and an empty view is set, it shows that single empty view instead. Item count and view type are
 * derived from mData, mFooterView and mEmptyView on each call, which is why every setter notifies
 * the whole list. Record rows bind through data binding and report long presses with their current
 * position. The footer and empty views are hosted in a FrameLayout holder that is refilled on
 * bind.
 */
package com.cynovel.miaojizhang.ui.home;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.databinding.ItemHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页记录列表：先是记录行，再是可选的底部 View；没有记录时显示空 View。
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_EMPTY = 2;

    private List<RecordWithType> mData;
    private View mFooterView;
    private View mEmptyView;
    private OnItemChildLongClickListener mLongClickListener;

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(HomeAdapter adapter, View view, int position);
    }

    public HomeAdapter(List<RecordWithType> data) {
        // A null list is replaced by an empty one, so the size checks below never see null.
        mData = data == null ? new ArrayList<>() : data;
    }

    public void setNewData(List<RecordWithType> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<RecordWithType> getData() {
        return mData;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        mFooterView = null;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mLongClickListener = listener;
    }

    private boolean isEmpty() {
        // Without an empty view, an empty list shows no placeholder, and a footer still appears if
        // one is set.
        return mData.isEmpty() && mEmptyView != null;
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) {
            return 1;
        }
        // Three records plus a footer give 4 items, and position 3 is then the footer.
        return mData.size() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return TYPE_EMPTY;
        }
        return position < mData.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            ItemHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home, parent, false);
            RecordHolder holder = new RecordHolder(binding);
            // The position is read when the press happens, so it stays correct after items move.
            // With no listener the press returns false and is not consumed.
            binding.llItem.setOnLongClickListener(v -> mLongClickListener != null
                    && mLongClickListener.onItemChildLongClick(this, v, holder.getAdapterPosition()));
            return holder;
        }
        // 底部和空 View 放进一个容器，绑定时换成当前的那个
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The footer and empty types use the same container class, but their different type values
        // keep them in separate recycled pools.
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordHolder) {
            ItemHomeBinding binding = ((RecordHolder) holder).mBinding;
            binding.setRecordWithType(mData.get(position));
            binding.executePendingBindings();
        } else {
            // The view is chosen by the holder's type, and each type is only produced while its
            // view is non-null.
            View view = holder.getItemViewType() == TYPE_FOOTER ? mFooterView : mEmptyView;
            FrameLayout container = (FrameLayout) holder.itemView;
            container.removeAllViews();
            // A view can have only one parent, so it is detached from wherever it was last shown,
            // possibly another container holder, before it is added here.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        final ItemHomeBinding mBinding;

        RecordHolder(ItemHomeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
