/*
 * Value holder for one optional content description, with equality, hashing and the text form all
 * derived from that single string.
 */
package unnamed;

public final class AccessibleInfo {
    public final String contentDescription;

    public AccessibleInfo(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public final int hashCode() {
        // A null description hashes to 0, and Preconditions3.areEqual compares the two strings, so
        // instances holding equal strings, or both null, compare equal.
        String str = this.contentDescription;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibleInfo)) {
            return false;
        }
        return Preconditions3.areEqual(this.contentDescription, ((AccessibleInfo) obj).contentDescription);
    }

    @Override
    public final String toString() {
        // The closing parenthesis is passed on its own as the end character.
        return StringBuilderUtils.appendWithEnd(new StringBuilder("AccessibleInfo(contentDescription="), this.contentDescription, ')');
    }
}
