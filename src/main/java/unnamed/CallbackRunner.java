/*
 * A Runnable that, when run, calls the handler's handle method with null as the first argument and
 * its stored message as the second.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final String message;
    public final ActionHandler handler;

    public CallbackRunner(ActionHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        this.handler.handle(null, message);
    }
}
