/*
 * Collects the flow under r.pagerState, routing each value through PagerEventCollector into
 * PagerSelectionEmitter.
 */
package unnamed

internal suspend fun PagerModel.collectPagerSelections() {
    r.pagerState.flow.collect(PagerEventCollector(PagerSelectionEmitter(this)))
}
