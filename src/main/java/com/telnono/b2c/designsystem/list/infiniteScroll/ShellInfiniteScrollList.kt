package com.telnono.b2c.designsystem.list.infiniteScroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that asks for more rows when it is scrolled down to its last row (written from
 * the transactions overview's calls: onLoadMore sets the request, removeLoadTriggerListener drops it
 * once every page is in).
 */
class ShellInfiniteScrollList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var loadTrigger: OnScrollListener? = null

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun onLoadMore(listener: () -> Unit) {
        removeLoadTriggerListener()
        val trigger = object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = layoutManager as? LinearLayoutManager ?: return
                if (dy > 0 && manager.findLastVisibleItemPosition() == (adapter?.itemCount ?: 0) - 1) {
                    listener()
                }
            }
        }
        loadTrigger = trigger
        addOnScrollListener(trigger)
    }

    fun removeLoadTriggerListener() {
        loadTrigger?.let { removeOnScrollListener(it) }
        loadTrigger = null
    }
}
