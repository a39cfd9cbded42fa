/*
 * Picks the first screen of a payment-method flow from the EV feature flag and the user's opt-in,
 * resolving both settings lazily from the global Koin context.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

public final class EvStatusResolver implements KoinComponent {
    public static final EvStatusResolver INSTANCE = new EvStatusResolver();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final Screen resolveEvStatus(USPaymentMethodViewModel viewModel) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The toggle is fetched from Koin only when EV is enabled, because its lazy value is read
        // only in that branch.
        LazyValue staticConfig = LazyFactory.create(mode, new StaticConfigProvider(this));
        LazyValue ev = LazyFactory.create(mode, new EvFlagProvider(this));
        Screen screen;
        if (((StaticConfigurationContract) staticConfig.getValue()).isEVEnabled()) {
            Boolean evOptIn = ((ConfigToggle) ev.getValue()).getEvOptIn();
            // EV enabled with no recorded opt-in shows EvIsHere, an opt-in of true starts at
            // Initial, and false goes to Home; EV disabled always goes to Home.
            screen = evOptIn == null ? new Screen.EvIsHere(viewModel) : evOptIn.equals(Boolean.TRUE) ? Screen.Initial.INSTANCE : new Screen.Home(viewModel);
        } else {
            screen = new Screen.Home(viewModel);
        }
        return screen;
    }
}
