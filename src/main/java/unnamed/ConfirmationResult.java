package unnamed;

/** The answer of the QR step's Air Miles check (written from ViewLambda, its caller). */
public final class ConfirmationResult {
    public final boolean confirmed;

    public ConfirmationResult(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
