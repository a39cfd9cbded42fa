/*
 * Decides from the scroll position when to run the load-more action; the shared default instance
 * fires it at exactly one index past the threshold.
 */
package com.telnono.b2c.designsystem.list.infiniteScroll;

public interface InfiniteScrollLoadTrigger {
    void loadIfLastItem(int lastVisibleItem, int loadMoreThreshold, InfiniteScrollLoadMoreAction loadMoreAction);

    final class DefaultInfiniteScrollLoadTrigger implements InfiniteScrollLoadTrigger {
        public static final DefaultInfiniteScrollLoadTrigger INSTANCE = new DefaultInfiniteScrollLoadTrigger();

        @Override
        public final void loadIfLastItem(int lastVisibleItem, int loadMoreThreshold, InfiniteScrollLoadMoreAction loadMoreAction) {
            // The test is equality, not "at least". With a threshold of 18 the action runs at
            // lastVisibleItem 19 only, so a scroll that jumps from 18 straight to 20 never fires
            // it.
            if (lastVisibleItem == loadMoreThreshold + 1) {
                loadMoreAction.invoke();
            }
        }
    }
}
