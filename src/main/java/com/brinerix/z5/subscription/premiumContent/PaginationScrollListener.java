/*
 * Calls onLoadMore from scroll events when the last item is visible, nothing is loading, the last
 * page has not been reached and the list holds at least one page of items. Subclasses supply the
 * loading and last-page state, and this class never changes it.
 */
package com.brinerix.z5.subscription.premiumContent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    LinearLayoutManager layoutManager;
    private int PAGE_SIZE ;
    //Constructor
    public PaginationScrollListener(LinearLayoutManager linearLayoutManager, int pageSize) {
        this.layoutManager = linearLayoutManager;
        this.PAGE_SIZE= pageSize;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Example with page size 20: 20 items, first visible 15 and 5 visible gives 5+15 >=
            // 20, so a load starts; with 19 items it does not. A first position of -1 (empty list)
            // never triggers.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= PAGE_SIZE) {
                onLoadMore();
            }
        }
    }

    protected abstract void onLoadMore();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
