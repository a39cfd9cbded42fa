/*
 * Turns an action's outcome into an error message and hands it, with the outcome's value, to the
 * dispatcher for the request and tag captured at construction.
 */
package unnamed;

public final class ActionCompletionHandler implements ActionCallback {
    public final ActionDispatcher dispatcher;
    public final String actionName;
    public final ActionRequest request;
    public final String tag;

    public ActionCompletionHandler(ActionDispatcher dispatcher, String actionName, ActionRequest request, String
            tag) {
        this.dispatcher = dispatcher;
        this.actionName = actionName;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public final void onResult(ActionOutcome outcome) {
        String error;

        // Statuses 2, 3 and 4 yield a message, and every other status counts as success with a
        // null error. For status 4 the throwable's own message is used when a throwable is
        // present, and that message may itself be null.
        switch (outcome.status) {
            case 3:
                error = Formatter.format("Action ", this.actionName, " not found");
                break;
            case 4:
                Throwable throwable = outcome.error;
                if (throwable != null) {
                    error = throwable.getMessage();
                } else {
                    error = Formatter.format("Action ", this.actionName, " failed with unspecified error");
                }
                break;
            case 2:
                error = Formatter.format("Action ", this.actionName, " rejected its arguments");
                break;
            default:
                error = null;
        }

        this.dispatcher.complete(this.request, error, outcome.value, this.tag);
        synchronized (this) {
        }
    }
}
