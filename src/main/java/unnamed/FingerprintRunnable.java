/*
 * Runnable that flushes the biometric manager of the view model's AuthSession, first creating a
 * Flusher when the session has none so the flush has a target.
 */
package unnamed;

public final class FingerprintRunnable implements Runnable {

    public final BiometricViewModel viewModel;

    public FingerprintRunnable(BiometricViewModel biometricViewModel) {
        this.viewModel = biometricViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AuthSession authSession = this.viewModel.authSession;
        if (authSession.biometricManager == null) {
            authSession.biometricManager = new Flusher();
        }
        authSession.biometricManager.flush();
    }
}
