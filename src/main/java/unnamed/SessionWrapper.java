/*
 * SessionBase subtype that only keeps the BiometricAuthHelper it was built with, in a public
 * field.
 */
package unnamed;

public final class SessionWrapper extends Sessions.SessionBase {

    public final BiometricAuthHelper source;

    public SessionWrapper(BiometricAuthHelper biometricHelper) {
        this.source = biometricHelper;
    }
}
