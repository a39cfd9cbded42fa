/*
 * Shows a horizontal row of checkable images, one per item, with the image at the selected index
 * checked. The constructor installs a listener on the model, which then pushes item count,
 * selected position, visibility and enabled state into the view. Any state the model already holds
 * is applied at once.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import kotlin.math.ceil

class ToggleRowView(context: Context, val model: ToggleRowModel) :
    LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        ColorUtils.applyColors(this, model.icon, model.colorResource)

        model.listener = object : ToggleRowModel.Listener {

            // The count is applied only on the first call, so later calls just move the check and
            // never add more children.
            var countApplied: Boolean = false

            override fun setCountAndPosition(count: Int, position: Int) {
                if (!countApplied) {
                    countApplied = true
                    setCount(count)
                }
                setPosition(position)
            }

            override fun setHidden(hidden: Boolean) {
                this@ToggleRowView.visibility = if (hidden) View.GONE else View.VISIBLE
            }

            override fun setEnabled(enabled: Boolean) {
                this@ToggleRowView.isEnabled = enabled
            }
        }

        // If state already exists when the view is built, it is applied now rather than waiting
        // for the next listener call.
        model.stateRef.element?.flow?.stateFlow?.value?.let {
            model.listener?.setCountAndPosition(it.items.size, it.selected)
        }
    }

    /**
     * Adds one checkable image per item, spaced by the model's spacing.
     */
    fun setCount(count: Int) {
        val styles = model.styles
        val unselectedStyle = styles.unselected
        val selectedStyle = styles.selected

        val offset = DimensionConverter.toPixels(context, model.spacing).toInt()
        val innerOffset = (offset / 2f).toInt()

        for (i in 0 until count) {
            val toggleView = CheckableImageView(
                context,
                unselectedStyle.color,
                selectedStyle.color,
                unselectedStyle.size,
                selectedStyle.size
            )

            // Ids are created once per index and kept in the model, so a rebuilt row reuses the
            // same id for each item.
            model.viewIds[i] = model.viewIds[i] ?: View.generateViewId()
            toggleView.id = model.viewIds[i]!!
            toggleView.adjustViewBounds = true

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            // Example: an offset of 9px gives inner margins of 4px, so the outer edges get 9px and
            // neighbouring items are 8px apart; with one item, both margins are 9px.
            params.marginStart = when (i) {
                0 -> ceil(offset.toFloat()).toInt()
                else -> innerOffset
            }
            params.marginEnd = when (i) {
                count - 1 -> ceil(offset.toFloat()).toInt()
                else -> innerOffset
            }
            addView(
                toggleView,
                params
            )
        }
    }

    fun setPosition(position: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i) as Checkable
            // A position outside the child range leaves every child unchecked.
            view.isChecked = i == position
        }
    }
}
