/*
 * Mirrors form state onto a checkbox view. The box is checked when its value is among the selected
 * items. It is enabled only while the form is enabled and either the form is below maxItems or the
 * box is already checked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CheckboxStateCollector(private val model: CheckboxModel) : FlowCollector<FormStateStore.State> {
    override suspend fun emit(state: FormStateStore.State) {
        val selected = state.selectedItems.contains(model.selectedValue)
        model.view?.run { setChecked(selected) }

        // For example, with maxItems 3 and 3 items selected, unchecked boxes are disabled and
        // checked boxes stay enabled, so they can still be unchecked.
        val enabled = state.enabled && (state.selectedItems.size < state.maxItems || selected)
        model.view?.run { setEnabled(enabled) }
    }

}
