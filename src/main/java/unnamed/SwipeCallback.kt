/*
 * Lets a row be swiped left only when the adapter allows it for that position. A finished swipe
 * hands the row's position to the adapter's onSwiped. While the row moves left, the red strip and
 * the button name are painted under it before the row itself is drawn. Dragging to reorder is
 * turned off.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R

/**
 * Swipe to the left removes a row of the adapter; while the row moves, the button name shows on a
 * red strip behind it.
 */
class SwipeCallback(
    private val buttonName: String,
    private val context: Context,
    private val adapter: RecyclerAdapterBase
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Both paints are built once here, not on each frame drawn during the swipe.
     */
    private val background = Paint().apply { color = context.getColor(R.color.red) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.white)
        textSize = DimenUtils.dpToPx(14)
        textAlign = Paint.Align.RIGHT
    }

    /**
     * Returning 0 blocks swiping for this row; otherwise the LEFT direction given to the
     * constructor applies.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (adapter.isItemViewSwipeEnabled(viewHolder.bindingAdapterPosition)) super.getSwipeDirs(recyclerView, viewHolder) else 0

    /**
     * Rows are never reordered by dragging.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onSwiped(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val row = viewHolder.itemView
        // Only leftward movement (negative dX) paints; the strip is as wide as the distance moved,
        // e.g. right 1080 and dX -300 fill 780 to 1080.
        if (dX < 0) {
            c.drawRect(row.right + dX, row.top.toFloat(), row.right.toFloat(), row.bottom.toFloat(), background)
            val margin = DimenUtils.dpToPx(16)
            // The text is right-aligned 16dp inside the row's right edge; subtracting half of
            // ascent plus descent from the row's middle centres it vertically.
            c.drawText(buttonName, row.right - margin, (row.top + row.bottom) / 2f - (text.ascent() + text.descent()) / 2, text)
        }
        // Called after painting so that the row, shifted by dX, is drawn over the strip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
