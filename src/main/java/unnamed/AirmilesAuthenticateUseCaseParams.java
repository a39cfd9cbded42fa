/*
 * Immutable parameter pair made of an optional code and a required code verifier. The constructor
 * rejects a null verifier, so equals, hashCode and toString can rely on it while treating the code
 * as nullable.
 */
package unnamed;

public final class AirmilesAuthenticateUseCaseParams {
    public final String code;
    public final String codeVerifier;

    public AirmilesAuthenticateUseCaseParams(String code, String codeVerifier) {
        // This check runs before any field is set, so no instance ever holds a null verifier; a
        // null code is accepted.
        Preconditions3.checkNotNullParameter(codeVerifier, "codeVerifier");
        this.code = code;
        this.codeVerifier = codeVerifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirmilesAuthenticateUseCaseParams)) {
            return false;
        }
        AirmilesAuthenticateUseCaseParams airmilesAuthenticateUseCaseParams = (AirmilesAuthenticateUseCaseParams) obj;
        // Both fields are compared null-safely, which matches hashCode treating a null code as 0.
        return Preconditions3.areEqual(this.code, airmilesAuthenticateUseCaseParams.code) && Preconditions3.areEqual(this.codeVerifier, airmilesAuthenticateUseCaseParams.codeVerifier);
    }

    /**
     * For example, a null code with verifier "x" (hash 120) gives 120 + 0 * 31 = 120.
     */
    @Override
    public final int hashCode() {
        // A null code hashes as 0, as the constructor and equals
        // accept it.
        return this.codeVerifier.hashCode() + ((this.code == null ? 0 : this.code.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AirmilesAuthenticateUseCaseParams(code=");
        sb.append(this.code);
        sb.append(", codeVerifier=");
        return StringBuilderHelper.appendAndBuild(sb, this.codeVerifier, ")");
    }
}
