/*
 * Asks the object in the event's this$0 field for the schedule's listener and calls its onStop
 * when one is found. Any other event type fails the cast.
 */
package unnamed;

public final class CallbackDispatcher2 implements CancelableScheduleManager.CallbackListener {

    @Override
    public final void onEvent(CancelableScheduleManager.CallbackEvent event, Schedule schedule) {
        ViewListener listener = ((ScheduleViewRegistry$Event) event).this$0.listenerFor(schedule);

        if (listener != null) {
            listener.onStop(schedule);
        }
    }
}
