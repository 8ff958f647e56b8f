package com.nornera.clarotv.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the previous page when the list shows its first VISIBLE_THRESHOLD items, after an upward
 * scroll or a layout of its rows (dy 0: a list that opens at its first row can't scroll up), while
 * getRemainingItems tells that earlier items exist.
 */
public abstract class EndlessReversedRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = false;

    public EndlessReversedRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
        }
        previousTotalItemCount = totalItemCount;
        if (!loading && dy <= 0 && totalItemCount > 0 && getRemainingItems() > 0 && layoutManager.findFirstVisibleItemPosition() <= VISIBLE_THRESHOLD) {
            currentPage++;
            loading = true;
            onLoadPrevious(currentPage, totalItemCount);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public abstract void onLoadPrevious(int page, int totalItemsCount);

    public abstract int getRemainingItems();
}
