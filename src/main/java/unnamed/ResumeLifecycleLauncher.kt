/*
 * Reruns collectResumeState each time collectResumeLifecycleState is reached and cancels it when
 * the lifecycle falls below that state.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle

internal class ResumeLifecycleLauncher(private val activity: BaseActivity) {

    suspend fun launch() {
        activity.repeatOnLifecycle(activity.collectResumeLifecycleState) {
            activity.collectResumeState()
        }
    }
}
