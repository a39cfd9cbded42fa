/*
 * Callback that receives a message string, with a shared no-op instance that ignores every
 * message.
 */
package unnamed;

public interface ClickListener2 {
    void onMessage(String message);

    final class NoOp implements ClickListener2 {
        public static final NoOp INSTANCE = new NoOp();

        @Override
        public final void onMessage(String message) {
        }
    }
}
