package com.bramerel.ecaps.app;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the scroll direction and asks for the next page once the list is scrolled down to its
 * end.
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            onScrollDown(recyclerView, dx, dy);
            if (!recyclerView.canScrollVertically(1)) {
                onLoadMore();
            }
        } else if (dy < 0) {
            onScrollUp(recyclerView, dx, dy);
        }
    }

    public abstract void onScrollUp(RecyclerView recyclerView, int dx, int dy);

    public abstract void onScrollDown(RecyclerView recyclerView, int dx, int dy);

    public abstract void onLoadMore();
}
