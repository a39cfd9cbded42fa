/*
 * Subclass of SignInCallbacksStub that only forwards its message to the superclass.
 */
package unnamed;

public class ReasonException extends SignInCallbacksStub {
    public ReasonException(String message) {
        super(message);
    }
}
