/*
 * Runnable that, when run, hands the token string of a stored AuthToken result to the listener's
 * onSuccess.
 */
package unnamed;

public final class ResultDispatchRunnable implements Runnable {
    public final AuthTokenProvider.Listener listener;
    public final AuthToken result;

    public ResultDispatchRunnable(AuthTokenProvider.Listener listener, AuthToken result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        // result must be non-null by the time run is called, or reading token throws.
        String token = this.result.token;
        this.listener.onSuccess(token);
    }
}
