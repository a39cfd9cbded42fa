/*
 * Callback pair that receives a FragmentResultConsumer when a session starts and again when it
 * ends.
 */
package unnamed;

public interface SessionListener4 {
    void onSessionStarted(final FragmentResultConsumer p0);
    
    void onSessionEnded(final FragmentResultConsumer p0);
}
