/*
 * Callback with a completion signal and a text-message notification.
 */
package unnamed;

public interface StatusCallback {
    public void onComplete2();

    public void onMessage(String message);
}
