/*
 * Shows a stored notification through a listener and then hands that listener to the session's
 * dispatcher. The session's validity is checked before each step, so an invalid session stops the
 * run early.
 */
package unnamed;

import android.content.Context;

public final class TaskRunner2
implements Runnable {
    public final NotificationBridge listener;
    public final RequestState state;

    /**
     * The NotificationSender argument is kept as the NotificationBridge listener.
     */
    public TaskRunner2(RequestState requestState, NotificationSender observer) {
        this.state = requestState;
        this.listener = observer;
    }

    @Override
    public final void run() {
        NotificationBridge notificationBridge = this.listener;
        RequestState state = this.state;
        SessionHandler session = (SessionHandler) state.session;
        if (session.isInvalid()) {
            return;
        }
        Context context = state.holder.context;
        NotificationBridge observer = notificationBridge;
        observer.showNotification(context, state.notification);
        // This is checked again because the session may become invalid while the notification is
        // being shown, and then the dispatch is skipped.
        if (session.isInvalid()) {
            return;
        }
        session.getDispatcher().dispatch(observer);
    }
}
