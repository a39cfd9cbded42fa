/*
 * Reacts to each pager selection event by applying the selected item's variables and actions to
 * the model. The first action becomes a DelayedLayoutUpdate that is stored in w and started, and a
 * coroutine kept in s then reapplies pager state for every flow value. Each remaining action with
 * a zero delay is applied at once. Any other action is queued in x as a started ViewUpdateTask.
 */
package unnamed

import com.urbanairship.UALog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PagerSelectionEmitter(private val model: PagerModel) : FlowCollector<PagerSelectionEvent> {

    override suspend fun emit(value: PagerSelectionEvent) {
        model.j()

        UALog.v { "Pager selection update: ${value.index}"  }

        val index = value.index
        // The item is picked by the event's index, so that index must address an entry in o.
        val item = model.o[index]
        item.variables?.let {
            PagerModelHelper.applyVariables(model, it)
        }

        item.actions?.let { actions ->
            // The first action schedules a delayed layout update
            actions.firstAction()?.let { firstAction ->
                val delay = firstAction.delay * 1000L
                model.w =
                    DelayedLayoutUpdate(model, firstAction, delay).apply {
                        start()
                        model.s = model.k.launch {
                            model.r.pagerState.flow.collect {
                                PagerModelHelper.applyState(model, it)
                            }
                        }
                    }
            }
            // Remaining actions without a delay are applied right away, the others get a timer
            actions.filter { it != actions.firstAction() }
                .forEach { action ->
                    if (action.delay == 0) {
                        action.behaviors?.let { behaviors ->
                            model.k(behaviors)
                        }
                        action.variables?.let { variables ->
                            PagerModelHelper.applyVariables(model, variables)
                        }
                        model.m(action, model.r.pagerState.flow.value)
                    } else {
                        // Same scaling as the first action: a delay of 5 gives the task 5000L.
                        val task = ViewUpdateTask(model, action, action.delay * 1000L)
                        model.x.add(task)
                        task.start()
                    }
                }
        }
    }
}
