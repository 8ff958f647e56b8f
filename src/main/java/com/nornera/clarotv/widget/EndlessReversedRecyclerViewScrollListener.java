package com.nornera.clarotv.widget;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Asks for the previous page when the list shows its first VISIBLE_THRESHOLD items, after an upward
 * scroll or a layout of its rows (dy 0: a list that opens at its first row can't scroll up), while
 * getRemainingItems tells that earlier items exist.
 */
public abstract class EndlessReversedRecyclerViewScrollListener extends EndlessRecyclerViewScrollListener {

    public EndlessReversedRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    boolean reachesPage(int dy, int totalItemCount) {
        return dy <= 0 && totalItemCount > 0 && getRemainingItems() > 0 && layoutManager.findFirstVisibleItemPosition() <= VISIBLE_THRESHOLD;
    }

    @Override
    public final void onLoadMore(int page, int totalItemsCount) {
        onLoadPrevious(page, totalItemsCount);
    }

    public abstract void onLoadPrevious(int page, int totalItemsCount);

    public abstract int getRemainingItems();
}
