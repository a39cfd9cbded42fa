/*
 * Applies each radio state to the model's view: checked when the selected values match, enabled
 * per state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SelectionStateCollector(private val model: RadioInputModel) : FlowCollector<LayoutState.Radio> {
    override suspend fun emit(value: LayoutState.Radio) {
        val isChecked = value.selectedValue == model.selectedValue
        model.view?.setChecked(isChecked)
        model.view?.setEnabled(value.isEnabled)
    }

}
