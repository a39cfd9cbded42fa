package unnamed;

/**
 * Checked exception whose only payload is the ErrorResult; it sets no message or cause.
 */
public final class ResultException extends Exception
{
    public final ErrorResult error;

    public ResultException(ErrorResult error) {
        this.error = error;
    }
}
