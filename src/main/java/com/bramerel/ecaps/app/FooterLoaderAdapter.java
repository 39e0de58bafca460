/*
 * Feeds a RecyclerView with the rows of a list and, while the loading flag is on, one extra footer
 * row after the last item. The count, view type and id methods decide for each position whether it
 * is the footer. Only item positions reach the subclass's holder, bind and id methods. setItems
 * and showLoading just replace plain fields and send no change notification.
 */
package com.bramerel.ecaps.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for item rows plus one loading footer (layout_loading_item) shown while
 * showLoading(true). Subclasses create and bind the item rows only.
 */
public abstract class FooterLoaderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int VIEW_TYPE_ITEM = 0;
    protected static final int VIEW_TYPE_FOOTER = 1;

    protected LayoutInflater mInflater;
    protected List<T> mItems = new ArrayList<>();
    protected boolean showLoader;

    public FooterLoaderAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setItems(List<T> items) {
        mItems = items;
    }

    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items and the loader on, positions 0 to 9 are items and position 10 is the
        // footer.
        return (showLoader && position == mItems.size()) ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            // ViewHolder is abstract, so the footer uses an empty anonymous subclass; it never
            // needs binding.
            return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.layout_loading_item, parent, false)) {
            };
        }
        return getYourItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are skipped, so subclasses never receive a position equal to the item count.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            bindYourViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size() + (showLoader ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // The footer gets an id no item row uses.
        return getItemViewType(position) == VIEW_TYPE_FOOTER ? -1 : getYourItemId(position);
    }

    public abstract long getYourItemId(int position);

    public abstract RecyclerView.ViewHolder getYourItemViewHolder(ViewGroup parent);

    public abstract void bindYourViewHolder(RecyclerView.ViewHolder holder, int position);
}
