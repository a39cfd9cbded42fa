/*
 * Reruns activity.launch each time launchLifecycleState is reached and cancels it when the
 * lifecycle falls below.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle

internal class OnCreateLifecycleLauncher(private val activity: BaseActivity) {

    suspend fun launch() {
        activity.repeatOnLifecycle(activity.launchLifecycleState) {
            activity.launch()
        }
    }
}
