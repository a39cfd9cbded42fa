package unnamed

import android.view.View

/** Hands each click on the view to listener. */
fun View.setOnLayoutListener(listener: (View) -> Unit) {
    setOnClickListener { listener(it) }
}

/** Hands each click on the view to listener. */
fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    setOnClickListener { listener(it) }
}

fun View.setGone() {
    visibility = View.GONE
}
