/*
 * Immutable value holding a non-null text and an integer margin, with equality and hashing over
 * both fields.
 */
package unnamed;

public final class SnackBarMessage {
    public final String text;
    public final int margin;

    public SnackBarMessage(String text, int margin) {
        Preconditions3.checkNotNullParam(text, "text");
        this.text = text;
        this.margin = margin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackBarMessage)) {
            return false;
        }
        SnackBarMessage snackBarMessage = (SnackBarMessage) obj;
        if (!Preconditions3.areEqual(this.text, snackBarMessage.text)) {
            return false;
        }
        return this.margin == snackBarMessage.margin;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * text hash + margin; for example, a text hash of 1 and a margin of 16
        // give 31 + 16 = 47.
        return Integer.hashCode(this.margin) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EmailSentSnackBarViewModel(text=" + this.text + ", margin=" + this.margin + ")";
    }
}
