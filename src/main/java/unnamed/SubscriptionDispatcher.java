package unnamed;

public final class SubscriptionDispatcher implements Dispatcher.Callback {

    /**
     * Looks up the listener registered for the schedule and notifies it of its destruction.
     */
    @Override
    public final void dispatch(final Dispatcher.Request request, final Schedule<? extends ScheduleItem> owner) {

        final SubscriptionRegistry.Entry unwrappedRequest = (SubscriptionRegistry.Entry) request;
        // The owner's registry may hold no listener for this schedule.
        final ViewListener rectTransition = unwrappedRequest.owner.findListener(owner);

        // If no listener is found, nothing is notified.
        if (rectTransition != null) {
            rectTransition.onDestroy(owner);
        }

        return;
    }
}
