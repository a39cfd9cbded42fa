/*
 * Checked exception carrying a status error string, with value semantics. Two instances are equal
 * when their statusError strings are equal, and the hash is that string's hash. toString prints
 * the status error in a labelled form.
 */
package unnamed;

public final class LocationSuggestionsException extends Exception {

    public final String statusError;

    public LocationSuggestionsException(String statusError) {
        super();
        // Null is rejected at construction, so hashCode can call statusError.hashCode without a
        // null check.
        Preconditions3.checkNotNullParameter(statusError, "statusError");
        this.statusError = statusError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSuggestionsException)) {
            return false;
        }
        return Preconditions3.areEqual(this.statusError, ((LocationSuggestionsException) obj).statusError);
    }

    @Override
    public final int hashCode() {
        return this.statusError.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendValue(new StringBuilder("ShellLocationSuggestionsException(statusError="), this.statusError, ")");
    }
}
