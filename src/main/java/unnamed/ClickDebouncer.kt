/*
 * Turns view callbacks into cold coroutine flows and adds small touch and layout helpers. Each
 * flow sets its listener when collection starts, after checking that it is on the main thread, and
 * clears it in awaitClose when collection ends. Conflated buffering keeps only the newest value
 * for a slow collector.
 */
package unnamed

import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.urbanairship.UAirship
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart

/**
 * Compares the current thread with the main looper's thread and throws IllegalStateException on
 * any other thread.
 */
internal fun ensureMainThread() {
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        throw IllegalStateException("Must be called from main thread!")
    }
}

/**
 * onStart emits the current state of checkableView first, then each change follows.
 */
fun Nz<*>.checkedChanges() = callbackFlow<Boolean> {
    ensureMainThread()

    setCheckedChangeListener { _, isChecked ->
        channel.trySend(isChecked)
    }

    awaitClose { setCheckedChangeListener(null) }
}
    .onStart { emit(checkableView.isChecked()) }
    .buffer(Channel.CONFLATED)

/**
 * With debounce(100), a burst of taps spaced under 100 ms apart yields a single Unit, emitted 100
 * ms after the last tap.
 */
fun View.debouncedViewClicks() = callbackFlow<Unit> {
    ensureMainThread()

    setOnClickListener {
        channel.trySend(Unit)
    }

    awaitClose { setOnClickListener(null) }
}
    .debounce(100)
    .buffer(Channel.CONFLATED)

/**
 * actionMasked strips the pointer index bits, so multi-touch events still match.
 */
fun MotionEvent.isActionUp() = actionMasked == MotionEvent.ACTION_UP

/**
 * Direction comes from the locale alone, not from this view's own layout direction.
 */
fun View.isRtl() =
    TextUtils.getLayoutDirectionFromLocale(UAirship.i().p.locale) ==
        View.LAYOUT_DIRECTION_RTL
