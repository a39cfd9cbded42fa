/*
 * Suspends while collecting form-state changes from the layout state and hands each one to
 * ToggleEnabledCollector.
 */
package unnamed

internal class ToggleViewAttachedCollector(private val model: ToggleLayoutModel) {
    suspend fun collect() {
        val flow = model.layoutState
        val collector = ToggleEnabledCollector(model)
        flow.formState.changes.collect(collector)
    }
}
