/*
 * Wraps a single required flag with value equality.
 */
package unnamed;

public final class ValidatableInfo {
    public final boolean isRequired;

    public ValidatableInfo(boolean isRequired) {
        this.isRequired = isRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatableInfo)) {
            return false;
        }
        boolean z = this.isRequired;
        ValidatableInfo validatableInfo = (ValidatableInfo) obj;
        if (z == validatableInfo.isRequired) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which agrees with equals, since equals compares
        // only this flag.
        int required = this.isRequired ? 1 : 0;
        if (required != 0) {
            return 1;
        }
        return required;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("ValidatableInfo(isRequired="), this.isRequired, ')');
    }
}
