/*
 * WrapperException subtype built from a message alone, which is passed unchanged to the superclass
 * constructor.
 */
package unnamed;

public final class MessageException5 extends WrapperException {

    public MessageException5(String message) {
        super(message);
    }
}
