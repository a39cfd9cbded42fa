/*
 * Handles each gesture event from the pager gesture source by picking the pager model's matching
 * gesture behaviors, running their actions and click behaviors, and then reporting one analytics
 * event per behavior. Matching depends on the event's type: location behaviors for b, direction
 * behaviors for a, and every hold behavior for Hold, where press or release picks the action set.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.android.layout.event.ReportingEvent
import com.urbanairship.android.layout.gestures.PagerGestureEvent
import com.urbanairship.android.layout.property.GestureLocation
import unnamed.PagerBehavior.PagerDirectionBehavior
import unnamed.PagerBehavior.PagerHoldBehavior
import unnamed.PagerBehavior.PagerLocationBehavior

internal suspend fun PagerGestureCollectJob(
    gestureFlow: PagerContainerView,
    pagerModel: PagerModel,
) {
    unnamed.PagerGesturesCoroutine()
        .collect { event ->
            UALog.v { "PagerView gesture received: $event" }

            // Get custom events and actions for the gesture event
            val gesture = when (event) {
                is PagerGestureEvent.b ->
                    pagerModel.gestureEvents.orEmpty()
                        .filterIsInstance<PagerLocationBehavior>()
                        .filter {
                            // A behavior set to ANY matches every b event, whatever its a value.
                            it.location == event.a || it.location == GestureLocation.ANY
                        }
                        .map { it to it.actions }

                is PagerGestureEvent.a ->
                    pagerModel.gestureEvents.orEmpty()
                        .filterIsInstance<PagerDirectionBehavior>()
                        .filter {
                            it.direction == event.a
                        }
                        .map { it to it.actions }

                is PagerGestureEvent.Hold ->
                    pagerModel.gestureEvents.orEmpty()
                        .filterIsInstance<PagerHoldBehavior>()
                        .map {
                            // For hold behaviors, actions depend on the hold state
                            it to when (event.a) {
                                PagerGestureEvent.Hold.Action.PRESS -> it.press

                                PagerGestureEvent.Hold.Action.RELEASE -> it.release
                            }
                        }
            }
            // Each pair runs its actions, then its click behaviors, then reports, so one event
            // that matches two behaviors gives two reports; null actions or click behaviors are
            // skipped.
            for ((behavior, actions) in gesture) {
                actions.actions?.let {
                    ActionRunner.run(pagerModel, it)
                }
                actions.clickBehaviors?.let {
                    pagerModel.applyClickBehaviors(it)
                }

                // Track gesture events
                val data = pagerModel.environment.formState.changes.value.formData()
                // The current form data goes both into the event and into the log context, and it
                // is read fresh for each behavior.
                val analyticsEvent =
                    ReportingEvent.h(
                        behavior.identifier,
                        behavior.reportingMetadata,
                        data
                    )

                val context = pagerModel.logContext.create(formData = data)
                pagerModel.analytics.reporter.track(analyticsEvent, context)
            }
        }
}
