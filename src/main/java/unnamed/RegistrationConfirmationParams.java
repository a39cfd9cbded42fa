/*
 * An SsoWidgetState value carrying one access code, which may be null. Equality, hashing and the
 * text form all depend only on that code.
 */
package unnamed;

public final class RegistrationConfirmationParams extends SsoWidgetState {

    public final String accessCode;

    public RegistrationConfirmationParams(String accessCode) {
        super();
        this.accessCode = accessCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegistrationConfirmationParams)) {
            return false;
        }

        return Preconditions3.areEqual(accessCode, ((RegistrationConfirmationParams) o).accessCode);
    }

    @Override
    public final int hashCode() {
        // A null code hashes to 0, so every instance built with the no-argument constructor shares
        // that hash.
        return accessCode == null ? 0 : accessCode.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("RegistrationConfirmationParams(accessCode="), accessCode, ")");
    }

    public RegistrationConfirmationParams() {
        this(null);
    }
}
