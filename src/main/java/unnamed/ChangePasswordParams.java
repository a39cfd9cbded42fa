/*
 * A parameter type with no fields: any two instances are equal, and its text form always reports
 * both passwords as null.
 */
package unnamed;

public final class ChangePasswordParams {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordParams)) {
            return false;
        }
        ChangePasswordParams changePasswordParams = (ChangePasswordParams) other;
        // The getClass call only forces a null check on the cast value. Both comparisons that
        // follow compare null with null and always pass.
        changePasswordParams.getClass();
        if (!Preconditions3.areEqual(null, null)) {
            return false;
        }
        if (!Preconditions3.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "SsoChangePasswordUseCaseParams(currentPassword=null, newPassword=null)";
    }
}
