/*
 * Bridges EditText edits to a Flow: each collection adds its own TextWatcher that sends the whole
 * text after every change.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the text of this [EditText] each time it changes.
 */
fun EditText.textChanges(): Flow<String> = callbackFlow {
    checkMainThread()

    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // trySend never suspends the UI callback; a full buffer drops the value instead.
            trySend(s.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) = Unit
    }
    addTextChangedListener(watcher)

    // Suspends until collection stops, then detaches the watcher from the view.
    awaitClose { removeTextChangedListener(watcher) }
}
