/*
 * Exception type that only passes its message on to MessageException3.
 */
package unnamed;

public final class MessageException6 extends MessageException3 {
    public MessageException6(String str) {
        super(str);
    }
}
