/*
 * Runs the load-more step for an infinite-scroll list. It reads the scroll listener from the
 * holder, marks the list's adapter as loading, shows its footer and then calls the client's
 * onLoadMore callback. If the adapter is already loading, it returns without calling back. If the
 * adapter is not an InfiniteScrollAdapter, or is null, the callback still runs but no flag is set
 * and no footer is shown.
 */
package com.telnono.b2c.designsystem.list.infiniteScroll;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.InfiniteScrollAdapter;
import unnamed.InfiniteScrollListener;
import unnamed.Preconditions3;
import unnamed.ResultSupplier;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class InfiniteScrollLoadMoreAction extends Lambda implements ResultSupplier {
    public final InfiniteScrollHolder holder;

    @Override
    public final Object invoke() {
        // The holder's listener must be an InfiniteScrollListener; any other type makes this cast
        // throw ClassCastException.
        InfiniteScrollListener infiniteScrollListener = (InfiniteScrollListener) this.holder.listener;
        RecyclerView scrollList = infiniteScrollListener.scrollList;
        Preconditions3.checkNotNullParameter(scrollList, "this$0");
        ResultSupplier listener = infiniteScrollListener.onLoadMore;
        Preconditions3.checkNotNullParameter(listener, "$listener");
        RecyclerView.Adapter adapter = scrollList.getAdapter();
        InfiniteScrollAdapter infiniteScrollAdapter = adapter instanceof InfiniteScrollAdapter ? (InfiniteScrollAdapter) adapter : null;
        // The loading flag keeps repeated triggers from adding a second footer or asking the client
        // again while a load is still pending.
        if (infiniteScrollAdapter != null && !infiniteScrollAdapter.loading) {
            infiniteScrollAdapter.loading = true;
            infiniteScrollAdapter.showLoadingFooter();
        } else if (infiniteScrollAdapter != null) {
            return UnitValue.INSTANCE;
        }
        // Reached either right after the flag was set or when the list has no
        // InfiniteScrollAdapter.
        listener.invoke();

        return UnitValue.INSTANCE;
    }

    public InfiniteScrollLoadMoreAction(InfiniteScrollHolder infiniteScrollHolder) {

        // Passes an arity of 0 to the Kotlin Lambda base, matching invoke, which takes no
        // arguments.
        super(0);
        this.holder = infiniteScrollHolder;
    }
}
