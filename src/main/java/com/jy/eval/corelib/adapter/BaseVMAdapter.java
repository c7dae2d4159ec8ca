package com.jy.eval.corelib.adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter of the module's data-binding rows: subclasses create and bind the rows in
 * onCreateVH / onBindVH from mList, and pass ItemPresenter (the handler set by the page) to the
 * row binding.
 */
public abstract class BaseVMAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater inflater;
    protected List<T> mList = new ArrayList<>();
    protected Object ItemPresenter;
    private View headerView;
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    public BaseVMAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(RecyclerView.ViewHolder holder, int position);

    /**
     * A view shown above the rows; the rows keep their positions in mList.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (headerView != null) {
            if (position == 0) {
                return;
            }
            position--;
        }
        onBindVH(holder, position);
    }

    @Override
    public int getItemCount() {
        return (mList == null ? 0 : mList.size()) + (headerView != null ? 1 : 0);
    }

    /**
     * Shows the given list (kept, not copied) and redraws.
     */
    public void refreshData(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void clearData() {
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    public void setItemPresenter(Object itemPresenter) {
        this.ItemPresenter = itemPresenter;
    }

    /**
     * Rows are recycled: the watcher an earlier bind left on the field for another item is taken
     * off, so it no longer marks or zeroes that item. For the same item it stays, so a later
     * change still marks it.
     */
    protected static void replaceTextWatcher(EditText edit, Object item, TextWatcher watcher) {
        Object[] old = (Object[]) edit.getTag(edit.getId());
        if (old != null && old[0] == item) {
            return;
        }
        if (old != null) {
            edit.removeTextChangedListener((TextWatcher) old[1]);
        }
        edit.addTextChangedListener(watcher);
        edit.setTag(edit.getId(), new Object[]{item, watcher});
    }
}
