package unnamed

import com.urbanairship.android.layout.property.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * Reports each change of the checked state after the first as a tap, so restoring the initial
 * state never counts as one.
 */
class CheckboxAttachedCollector(private val checkedFlow: EventFlow<Boolean>, private val model: CheckboxModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first value is skipped; every later one is reported as a tap.
        checkedFlow.drop(1).collect() {
            model.handleEvent(EventHandler.Type.TAP, null)
        }
    }

}
