/*
 * Resolves a payment error's display strings once, at construction: a title and message from the
 * two resource ids supplied by p97Error, plus a fixed button label resource and a fixed tracking
 * name. The IdentityInfo getters then return these stored strings, with getUserId giving the
 * title, getDisplayName the message, getEmail the button label and getAvatarUrl the tracking name.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class PaymentErrorUiModel implements IdentityInfo, KoinComponent {
    public final String title;
    public final String message;
    public final String buttonLabel;
    public final String trackingName;

    public PaymentErrorUiModel(PaymentsScreenNavigator p97Error) {
        Preconditions3.checkNotNullParameter(p97Error, "p97Error");
        // The resolver comes lazily from PaymentErrorStringResolverProvider, which receives this
        // instance; synchronized mode creates it at most once, so the three getValue calls share
        // one resolver.
        LazyValue stringResolver = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaymentErrorStringResolverProvider(this));
        this.title = ((StringResolver) stringResolver.getValue()).getString(p97Error.getStepCount());
        this.message = ((StringResolver) stringResolver.getValue()).getString(p97Error.getIndex());
        this.buttonLabel = ((StringResolver) stringResolver.getValue()).getString(R.string.ev_charging_charger_payment_error_button);
        this.trackingName = "EV Payment method error";
    }

    @Override
    public final Koin getKoin() {
        // Reads the global Koin context on each call instead of holding its own reference.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final String getUserId() {
        return this.title;
    }

    @Override
    public final String getEmail() {
        return this.buttonLabel;
    }

    @Override
    public final String getDisplayName() {
        return this.message;
    }

    @Override
    public final String getAvatarUrl() {
        return this.trackingName;
    }
}
