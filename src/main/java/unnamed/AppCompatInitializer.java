/*
 * Runs the activity delegate's setup once the host context is ready: install first, then the saved
 * appcompat state is consumed from the registry, then create.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatInitializer implements ContextReadyListener {

    public final AppCompatActivity activity;

    public AppCompatInitializer(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady() {
        AppCompatActivity host = this.activity;
        ActivityDelegate delegate = host.getDelegate();
        // The delegate is fetched once and reused, so install always happens on the same object
        // before create.
        delegate.install();
        host.savedStateController.registry.consumeRestoredState("androidx:appcompat");
        delegate.create();
    }
}
