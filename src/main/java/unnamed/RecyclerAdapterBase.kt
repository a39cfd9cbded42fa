package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows can be swiped away: SwipeCallback asks it which rows may be swiped
 * and hands it each swiped row.
 */
abstract class RecyclerAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun isItemViewSwipeEnabled(position: Int): Boolean

    abstract fun onSwiped(position: Int)
}
