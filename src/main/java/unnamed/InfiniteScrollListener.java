/*
 * Load-more listener for an infinite scroll adapter that holds the scroll list and the action to
 * run when more items are needed.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.infiniteScroll.InfiniteScrollAdapter;
import com.telnono.b2c.designsystem.list.infiniteScroll.ShellInfiniteScrollList;

public final class InfiniteScrollListener implements InfiniteScrollAdapter.OnLoadMoreListener {
    public final ShellInfiniteScrollList scrollList;
    public final ResultSupplier onLoadMore;

    public InfiniteScrollListener(ShellInfiniteScrollList scrollList, LoadMoreAction loadMore) {
        this.scrollList = scrollList;
        // The LoadMoreAction is stored in a field typed as ResultSupplier.
        this.onLoadMore = loadMore;
    }

}
