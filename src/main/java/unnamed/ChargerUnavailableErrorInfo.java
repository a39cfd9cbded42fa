/*
 * Error content for an unavailable charger. Title, subtitle and button text come from Android
 * string resources through a Koin-supplied StringResolver, and the analytics name is a fixed
 * literal. All four are set once in the constructor and exposed under IdentityInfo's method names:
 * getUserId gives the title, getDisplayName the subtitle, getEmail the button text and
 * getAvatarUrl the analytics name.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ChargerUnavailableErrorInfo implements IdentityInfo, KoinComponent {
    public final String analyticsName;
    public final String buttonText;
    public final String subtitle;
    public final String title;

    public ChargerUnavailableErrorInfo() {
        // The resolver is looked up on the first getValue and cached in SYNCHRONIZED mode, so the
        // three reads below share one StringResolver.
        LazyValue resolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override // unnamed.ResultSupplier
            public Object invoke() {
                KoinComponent component = ChargerUnavailableErrorInfo.this;
                // A ScopeHolder2 resolves from its own scope; anything else uses the root scope of
                // the Koin from getKoin.
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(StringResolver.class), null, null);
            }
        });
        this.title = ((StringResolver) resolver.getValue()).getString(R.string.ev_charging_charger_unavailable_error_title);
        this.subtitle = ((StringResolver) resolver.getValue()).getString(R.string.ev_charging_charger_unavailable_error_subtitle);
        this.buttonText = ((StringResolver) resolver.getValue()).getString(R.string.ev_charging_charger_unavailable_error_button);
        this.analyticsName = "Unavailable charger error";
    }

    @Override // unnamed.IdentityInfo
    public final String getAvatarUrl() {
        return this.analyticsName;
    }

    @Override
    public final Koin getKoin() {
        // Lookups go through the global Koin context, so Koin must be started before this class is
        // constructed.
        return GlobalContext.INSTANCE.get();
    }

    @Override // unnamed.IdentityInfo
    public final String getDisplayName() {
        return this.subtitle;
    }

    @Override // unnamed.IdentityInfo
    public final String getEmail() {
        return this.buttonText;
    }

    @Override // unnamed.IdentityInfo
    public final String getUserId() {
        return this.title;
    }
}
