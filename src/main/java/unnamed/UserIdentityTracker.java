/*
 * A single callback through which implementers receive one String, onMessage.
 */
package unnamed;

public interface UserIdentityTracker {
    void onMessage(String str);
}
