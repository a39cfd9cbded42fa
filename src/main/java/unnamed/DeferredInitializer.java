/*
 * Zero-argument lambda whose behaviour depends on kind. Kind 0 returns
 * FragmentArgsFactory.initialize for the target as a FirebladeApplication. Any other kind treats
 * the target as a CarWashFragment, tracks the "Car Wash Subscriptions" screen, checks location
 * permission and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.ComponentCallbacks;

import com.telnono.fireblade.mainapp.FirebladeApplication;
import kotlin.jvm.internal.Lambda;

public final class DeferredInitializer extends Lambda implements ResultSupplier {
    public final int kind;
    public final ComponentCallbacks target;

    public DeferredInitializer(ComponentCallbacks callbacks, int i) {
        super(0);
        this.kind = i;
        this.target = callbacks;
    }

    @Override
    public final Object invoke() {
        // The target must have the type its kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FragmentArgsFactory.initialize((FirebladeApplication) this.target);
            default:
                CarWashSubscriptionPresenter viewModel = ((CarWashFragment) this.target).getViewModel();
                viewModel.analytics.trackScreen("Car Wash Subscriptions");
                viewModel.checkLocationPermission();
                return UnitValue.INSTANCE;
        }
    }
}
