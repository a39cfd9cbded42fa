/*
 * Error type that carries only a message, which is handed to AppError.
 */
package unnamed;

public final class TokenError extends AppError {
    public TokenError(String str) {
        super(str);
    }
}
