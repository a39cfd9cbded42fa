/*
 * Wraps a single ID token string, checked for null at construction.
 */
package unnamed;

public final class IdTokenHolder {

    public final String idToken;

    public IdTokenHolder(String tokenID) {
        Preconditions3.checkNotNullParameter(tokenID, "idToken");
        this.idToken = tokenID;
    }
}
