package unnamed;

/**
 * Callback receiving a single string message.
 */
public interface StringCallback2 {
    void onMessage(String str);
}
