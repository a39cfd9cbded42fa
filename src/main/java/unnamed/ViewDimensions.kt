package unnamed

import android.view.View

/** Density-independent pixels to pixels. */
val Number.dp: Float
    get() = dpToPx(toFloat())

/** Density-independent pixels to whole pixels. */
fun dp(value: Int): Int = dpToPx(value).toInt()

/** Runs action on each click of this view. */
fun View.setClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}

/** Runs action on each click of this view. */
fun View.setSingleClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Runs action on a click of this view, ignoring clicks that follow the last one within 750 ms. */
fun View.setDebounceClickListener(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { action(it) })
}
