/*
 * Streams a text view's current text and its later changes into a model until the calling
 * coroutine is cancelled.
 */
package unnamed

import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

suspend fun attachTextInput(view: TextInputView, model: TextInputModel) {
    // Emissions pass through distinctUntilChanged and then debounce, so typing "a" then "ab"
    // within 100 ms delivers only "ab". The conflated buffer keeps just the latest value when the
    // collector is slow.
    val textInput = callbackFlow<String> {
        val watcher = view.doAfterTextChanged { trySend(view.text.toString()) }
        awaitClose { view.removeTextChangedListener(watcher) }
    }
        .onStart {
            // Emit the current text first
            emit(view.text.toString())
        }
        .distinctUntilChanged()
        .debounce(100)
        .buffer(Channel.CONFLATED)

    textInput.collect(TextInputValueCollector(model))
}
