/*
 * Runnable that, when run, passes its stored request and the unit value to the host's matches
 * method.
 */
package unnamed;

public final class CallbackDispatchTask implements Runnable {
    public final LocationCallbackHost router;
    public final RouteRequest request;

    @Override
    public final void run() {
        this.router.matches(this.request, UnitValue.INSTANCE);
    }

    public CallbackDispatchTask(LocationCallbackHost router, RouteRequest request) {
        this.router = router;
        this.request = request;
    }
}
