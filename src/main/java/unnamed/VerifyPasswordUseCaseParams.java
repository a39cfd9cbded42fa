/*
 * Holds a password and a recaptcha token with value equality. The token goes through a null check,
 * while the password may be null.
 */
package unnamed;

public final class VerifyPasswordUseCaseParams {
    public final String password;
    public final String recaptchaToken;

    public VerifyPasswordUseCaseParams(String password, String recaptchaToken) {
        // Only the token is checked; a null password is stored and then compared and hashed like
        // any other value.
        Preconditions3.checkNotNullParameter(recaptchaToken, "recaptchaToken");
        this.password = password;
        this.recaptchaToken = recaptchaToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyPasswordUseCaseParams)) {
            return false;
        }
        VerifyPasswordUseCaseParams verifyPasswordUseCaseParams = (VerifyPasswordUseCaseParams) other;
        if (!Preconditions3.areEqual(this.password, verifyPasswordUseCaseParams.password)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.recaptchaToken, verifyPasswordUseCaseParams.recaptchaToken)) {
            return false;
        }
        return true;
    }

    /**
     * With a password, the result is the token hash plus 31 times the password hash. Example:
     * password "a" (hash 97) and token "b" (hash 98) give 98 + 3007 = 3105.
     */
    @Override
    public final int hashCode() {
        // A null password, which the constructor accepts, contributes zero to the hash.
        return this.recaptchaToken.hashCode() + ((this.password == null ? 0 : this.password.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("VerifyPasswordUseCaseParams(password=").append(this.password).append(", recaptchaToken="), this.recaptchaToken, ")");
    }
}
