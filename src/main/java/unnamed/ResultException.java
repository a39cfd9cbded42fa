package unnamed;

/**
 * Checked exception whose only payload is the ResultError; it sets no message or cause.
 */
public final class ResultException extends Exception
{
    public final ResultError error;

    public ResultException(ResultError error) {
        this.error = error;
    }
}
