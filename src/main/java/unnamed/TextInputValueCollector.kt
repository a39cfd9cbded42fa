/*
 * Applies each emitted text value to a text-input model.
 */
package unnamed

import com.urbanairship.android.layout.property.EventHandler
import kotlinx.coroutines.flow.FlowCollector

class TextInputValueCollector<T>(private val model: TextInputModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Strings, because the cast throws otherwise. The form-input event is sent
        // only when the handlers include a form-input handler.
        val string = value as String

        model.actions.dispatch(TextValueChangedAction(model, string))

        if (DtoMapper.hasFormInputHandler(model.handlers)) {
            model.dispatchEvent(EventHandler.Type.FORM_INPUT, string)
        }
    }
}
