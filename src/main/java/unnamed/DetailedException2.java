/*
 * Checked exception built with no message, with a message, or with a message and a cause.
 */
package unnamed;

/**
 * Exception that carries a detail message.
 */
public class DetailedException2 extends Exception {
    public DetailedException2() {
    }

    public DetailedException2(String message) {
        super(message);
        // Only this constructor checks whether the message is empty.
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }

    public DetailedException2(String message, Throwable source) {
        super(message, source);
    }
}
