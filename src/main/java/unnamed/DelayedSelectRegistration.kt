/*
 * Builds the registration function for a timeout clause in a coroutine select, scheduling a
 * CallbackDispatchTask through the context's Delay when the timeout is positive.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

internal object DelayedSelectRegistration {
  // Selects at once when the timeout has already passed, otherwise schedules the selection.
  @JvmField
  val REGISTER: (TimeoutClause, SelectInstance<*>, Any?) -> Unit = { clauseObject, select, _ ->
    if (clauseObject.timeout <= 0L) {
      select.selectInRegistrationPhase(Unit)
    } else {
      val delay = CallbackDispatchTask(select, clauseObject)
      select as SelectImplementation<*>
      val context = select.context
      // Tying the timer handle to the select means it is disposed once any clause completes the
      // select.
      select.disposeOnCompletion(
        context.delay.invokeOnTimeout(
          clauseObject.timeout,
          delay,
          context
        )
      )
    }
  }
}
