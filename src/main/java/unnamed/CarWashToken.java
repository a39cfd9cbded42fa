/*
 * Immutable value holding a car wash access token string; equality, hashing and the text form all
 * use only that one field.
 */
package unnamed;

/**
 * Car wash access token entity
 */
public final class CarWashToken {

    /**
     * Car wash access token
     */
    public final String accessToken;

    /**
     * The parameter goes through a not-null check before it is stored, and hashCode calls a method
     * on the field directly.
     */
    public CarWashToken(final String accessToken) {
        Preconditions3.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CarWashToken)) {
            return false;
        }

        final CarWashToken carWashToken = (CarWashToken) other;
        if (!Preconditions3.areEqual(this.accessToken, carWashToken.accessToken)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return accessToken.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderUtils.build(new StringBuilder("CarWashTokenEntity(accessToken="), accessToken, ")");
    }
}
