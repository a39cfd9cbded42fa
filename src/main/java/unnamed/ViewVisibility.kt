/*
 * Top-level extensions on View and Number, reached from Java through the ViewVisibilityKt class,
 * as ViewExtensions does. Several names set the same state: show, visible, setVisible and showView
 * give VISIBLE; hide, gone and hideView give GONE; setInvisible gives INVISIBLE. Every dp
 * conversion ends in dpToPx(Float), which reads the system display metrics rather than those of a
 * context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

/*
 * The app's small view helpers: visibility, clicks, margins, keyboard and dp conversion.
 */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * This reads only the view's own flag, so a VISIBLE child of a GONE parent still reads true, and
 * INVISIBLE reads false.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

@JvmName("isViewVisible")
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.onClick(action: (View) -> Unit) {
    // A design-system button takes its taps on the button it holds, which hands them to its click listener.
    if (this is com.telnono.b2c.designsystem.button.ShellMainButton) setSingleClickListener(action)
    else setOnClickListener { action(it) }
}

fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * A view whose layout params are null or are not margin params is left unchanged; assigning the
 * params back makes the view lay out again.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard(view: View) {
    view.hideKeyboard()
}

/** Density-independent pixels to pixels, with the display's density. */
fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

/**
 * For example, at density 2.0, dpToPx(8) gives 16.0f.
 */
fun dpToPx(dp: Int): Float = dpToPx(dp.toFloat())

val Number.dpToPx: Float
    get() = dpToPx(toFloat())

@JvmName("numberDpToPx")
fun Number.dpToPx(): Float = dpToPx(toFloat())

/** Runs block only when every argument is non-null. */
inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? =
    if (p1 != null && p2 != null) block(p1, p2) else null

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? =
    if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
