/*
 * Copies each form state's enabled flag onto the toggle's view, when one exists.
 */
package unnamed

internal class ToggleEnabledCollector(private val model: ToggleLayoutModel) : kotlinx.coroutines.flow.FlowCollector<LayoutState.Form> {
    override suspend fun emit(value: LayoutState.Form) {
        model.view?.setEnabled(value.isEnabled)
    }
}
