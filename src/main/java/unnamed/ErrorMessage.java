/*
 * Serializable value wrapping a single flag. Equality, hash code and string form all depend only
 * on that flag, so any two instances with the same flag are interchangeable.
 */
package unnamed;

import java.io.Serializable;

public final class ErrorMessage implements Serializable {

    public final boolean isErrorMessage;

    public ErrorMessage(boolean isErrorMessage) {
        this.isErrorMessage = isErrorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)){
            return false;
        }
        ErrorMessage that = (ErrorMessage) other;
        return this.isErrorMessage == that.isErrorMessage;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isErrorMessage);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.append(
                new StringBuilder().append("ErrorMessage(isErrorMessage="), this.isErrorMessage, ")");
    }
}
