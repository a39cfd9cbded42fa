/*
 * Builds the error screen state shown when a car wash purchase confirmation fails. It resolves the
 * title, body and cancel-button label from string resources through one StringResolver, then packs
 * them into an ErrorState with a StickyButtonsViewModel.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class CarWashErrorFactory implements KoinComponent {
    public static final CarWashErrorFactory INSTANCE = new CarWashErrorFactory();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final BasicScreenUiState.ErrorState buildErrorState() {
        // A new lazy is made on each call. The first `getValue()` runs `StringResolverFactory(0)`,
        // and the next two reads reuse that same resolver.
        final LazyValue resolverLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                new StringResolverFactory(0));
        int titleRes = R.string.car_wash_buy_confirmation_error_title;
        int bodyRes = R.string.car_wash_buy_confirmation_error_body;
        return new BasicScreenUiState.ErrorState(
                ((StringResolver) resolverLazy.getValue()).resolve(titleRes),
                ((StringResolver) resolverLazy.getValue()).resolve(bodyRes),
                new StickyButtonsViewModel(null, null, false, false,
                        ((StringResolver) resolverLazy.getValue()).resolve(R.string.car_wash_buy_confirmation_error_cancel_button),
                        null, null, false, 495));
    }
}
