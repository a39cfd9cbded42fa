/*
 * Watches the form's UI state and reports a form-display event the first time a state shows at
 * least one input, then marks the store as reported and cancels the scope. Cancellation is the
 * expected way to end run. The hasReported flag keeps a later state from reporting twice.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.android.layout.event.ReportingEvent
import java.util.concurrent.CancellationException

class ParentFormInitializer(private val controller: ViewController) {

    suspend fun run(scope: CoroutineScope) {
        controller.store.uiState.flow.collect(FormDisplayReporter(controller, scope))

        // The state flow never completes, so collecting only ends through cancellation.
        throw PlainRuntimeException()
    }

    class FormDisplayReporter(
        private val controller: ViewController,
        private val scope: CoroutineScope
    ) : FlowCollector<FormState.Editor> {

        override suspend fun emit(value: FormState.Editor) {
            // Once FormDisplayReportedUpdate has been applied, states carry hasReported and are
            // ignored.
            if (!value.hasReported) {
                if (value.displayedInputs.isNotEmpty()) {
                    val formInfo = value.toFormInfo()
                    val event = ReportingEvent.e(formInfo)
                    controller.environment.reporter.report(event, controller.formState.toLogContext(formInfo))
                    // The store is marked before cancelling, so any state still delivered is
                    // skipped by the check above.
                    controller.store.update(FormDisplayReportedUpdate)

                    // Report only once, then cancel.
                    scope.cancelScope(CancellationException("Successfully reported form display."))
                } else {
                    // Nothing is recorded here, so the next state that shows inputs still triggers
                    // the report.
                    UALog.v("Skipped form display reporting! No inputs are currently displayed.")
                }
            }
        }
    }
}
