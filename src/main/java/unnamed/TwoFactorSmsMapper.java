/*
 * Fills a TwoFactorSmsViewState for the off case: it sets the state to OFF, clears enabled and
 * fills the body, off label and second body with strings resolved through a lazily fetched
 * StringResolver.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.presentation.profiledetails.security.TwoFactorSmsState;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class TwoFactorSmsMapper implements KoinComponent {
    /**
     * Single shared instance; it holds no state of its own.
     */
    public static final TwoFactorSmsMapper instance = new TwoFactorSmsMapper();

    @Override
    public final Koin getKoin() {
        // Uses the global Koin context, so Koin must be started before populateState runs its lazy
        // lookup.
        return GlobalContext.INSTANCE.get();
    }

    public final void populateState(TwoFactorSmsViewState populate) {
        Preconditions3.checkNotNullParameter(populate, "<this>");
        // A new lazy value is made on each call, so the resolver lookup runs at most once per call
        // and serves all three strings.
        LazyValue strings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticDataDependencyProvider(this, 4));
        TwoFactorSmsState state = TwoFactorSmsState.OFF;
        Preconditions3.checkNotNullParameter(state, "<set-?>");
        // State and enabled are set before the strings, so they are already set if a string lookup
        // throws.
        populate.state = state;
        populate.enabled = false;
        String body = ((StringResolver) strings.getValue()).resolve(R.string.app_2fa_security_2fa_body);
        Preconditions3.checkNotNullParameter(body, "<set-?>");
        populate.body = body;
        String offLabel = ((StringResolver) strings.getValue()).resolve(R.string.profile_security_2fa_off);
        Preconditions3.checkNotNullParameter(offLabel, "<set-?>");
        populate.offLabel = offLabel;
        String secondBody = ((StringResolver) strings.getValue()).resolve(R.string.app_2fa_security_2fa_body2);
        Preconditions3.checkNotNullParameter(secondBody, "<set-?>");
        populate.secondBody = secondBody;
    }
}
