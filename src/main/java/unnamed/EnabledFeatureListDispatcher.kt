/*
 * Forwards a non-empty list to JobLauncher with the manager's dispatch target and code 11, then
 * asks the manager to schedule update 2.
 */
package unnamed

import com.urbanairship.UALog

class EnabledFeatureListDispatcher<I: Any>(private val manager: ActionManager, lb: ExecutorContext): BaseListAction<I>(lb) {
    override fun dispatch(list: ArrayList<I?>) {
        // The list is only applied while feature flag 32 is enabled
        if (!manager.featureSet.isEnabled(32)) {
            UALog.w { "Feature is disabled, list not applied." }
            return
        }

        if (list.isEmpty().not()) {
            JobLauncher.enqueue(manager.dispatch, null, null, list, 11)
            manager.scheduleUpdate(2)
        }
    }
}
