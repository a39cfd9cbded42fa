/*
 * An exception built from a message, with an optional cause passed up to the superclass.
 */
package unnamed;

public final class MessageException4 extends WrapperException {
    public MessageException4(CharSequence sequence, String message) {
        super(message);
        // A null sequence throws NullPointerException here, before the constructor returns.
        sequence.toString();
    }

    public MessageException4(String message, Throwable cause) {
        super(message, cause);
    }
}
