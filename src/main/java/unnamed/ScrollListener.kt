package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a scroll of the station list when the user drags it.
 */
class ScrollListener(private val view: StationListView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            view.trackScroll()
        }
    }
}
