/*
 * Emits the EditText's current text once, as a String, to the collector.
 */
package unnamed

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.emitTextChanges(editText: EditText) {
    emit(editText.text.toString())
}
