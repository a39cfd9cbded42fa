/*
 * Suspends while collecting radio layout changes, pushing each into the model's view.
 */
package unnamed

suspend fun RadioInputOnViewAttached(model: RadioInputModel) {
    model.layoutState.radio.changes.collect(SelectionStateCollector(model))
}
