/*
 * Feeds the adapter flow into the pager model, returning early if holder or adapter is null.
 */
package unnamed

suspend fun PagerIndicatorAttachedCollector(model: PagerIndicatorModel) {
    val holder = model.n.value as MutableStateHolder? ?: return
    val adapter = holder.flowAdapter ?: return
    adapter.flow.collect(PagerStateListener<Any?>(model))
}
