/*
 * Pushes each StationUpdate from the flow in source into the presenter's sessionState. When a
 * loading indicator is shown, it clears it and loads the payment sheet.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SheetEffectCollector(
    private val source: Result<EventFlow<StationUpdate>>,
    private val presenter: PaymentSheetPresenter,
) {

    suspend fun collect() {
        val updates: EventFlow<StationUpdate> = source.orThrow()
        updates.collect(SheetEffectSink(presenter))
        // This line runs only when the flow finishes, so collect never returns normally.
        throw PlainRuntimeException()
    }

    private class SheetEffectSink<T>(private val presenter: PaymentSheetPresenter) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val update: StationUpdate = value as StationUpdate
            presenter.sessionState = update
            if (presenter.loadingShown) {
                presenter.loadingShown = false
                presenter.loadPaymentSheet()
            }
        }
    }
}
