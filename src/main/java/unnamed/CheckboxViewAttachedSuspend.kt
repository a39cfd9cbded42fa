/*
 * Pushes each state of the checkbox model's state flow to its view through a
 * CheckboxStateCollector.
 */
package unnamed

internal suspend fun observeCheckboxState(checkboxModel: CheckboxModel) {
    checkboxModel.stateHolder.state.collect((CheckboxStateCollector(checkboxModel)))
}
