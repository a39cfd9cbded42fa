/*
 * Checked exception with a fixed message and no cause, kept in its own fields and returned by the
 * overridden getMessage and getCause. Equality and hashing use message and cause, so every
 * instance made by the no-argument constructor equals every other.
 */
package unnamed;

public final class ContentRemoteException extends Exception {
    public final String message;
    public final Throwable cause;

    public ContentRemoteException() {
        super("ContentRemoteDataSourceImpl error");
        this.message = "ContentRemoteDataSourceImpl error";
        this.cause = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRemoteException)) {
            return false;
        }
        ContentRemoteException exception = (ContentRemoteException) other;
        if (!Preconditions3.areEqual(this.message, exception.message)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.cause, exception.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // A null cause adds 0. The message is never null, because the only constructor sets it.
        int result = this.message.hashCode() * 31;
        Throwable th = this.cause;
        return result + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "ShellUnavailableTermsAndPrivacyException(message=" + this.message + ", cause=" + this.cause + ")";
    }
}
