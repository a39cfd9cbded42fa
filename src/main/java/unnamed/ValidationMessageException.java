/*
 * Message-only AppMessageException subtype.
 */
package unnamed;

public final class ValidationMessageException extends AppMessageException {
    public ValidationMessageException(String str) {
        super(str);
    }
}
