/*
 * Zero-argument lambda whose behaviour is chosen by the $arity code given at construction. For
 * codes 0 to 4, $this_config is treated as a Koin component and one dependency is resolved from
 * its scope. That is the component's own scope when it is a ScopeHolder2, and otherwise the Koin
 * root scope. Any other code builds a message from the channel id carried in an ApiResponse2. The
 * int-only constructor fills $this_config with a fixed singleton for each code.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class ScopedServiceFactory extends Lambda implements ResultSupplier {
    /**
     * Despite its name, this selects which branch invoke runs. It is not a parameter count, and
     * the superclass arity is always 0.
     */
    public final int $arity;
    public final Object $this_config;

    public ScopedServiceFactory(Object obj, int i) {
        super(0);
        this.$arity = i;
        this.$this_config = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0: {
                Koin2 component = (Koin2) this.$this_config;
                // Using the component's own scope lets definitions limited to that scope resolve,
                // and the root scope is the fallback for plain components.
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().registry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.getKotlinClass(ShellBuildConfigContract.class), null);
            }
            case 1: {
                Koin2 component = (Koin2) this.$this_config;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().registry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null);
            }
            // Resolves the same type as case 1, with the same scope choice.
            case 2: {
                Koin2 component = (Koin2) this.$this_config;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().registry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null);
            }
            case 3: {
                Koin2 component = (Koin2) this.$this_config;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().registry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.getKotlinClass(Labeled3.class), null);
            }
            case 4: {
                Koin2 component = (Koin2) this.$this_config;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().registry.rootScope)
                        .get(null, ServiceLoaderHolder.instance.getKotlinClass(ConfigToggle.class), null);
            }
            default:
                // Runs for any code outside 0 to 4. It requires $this_config to be an ApiResponse2
                // whose data is a ChannelEvent, or the casts throw ClassCastException.
                return "Airship channel created: " + ((ChannelEvent) ((ApiResponse2) this.$this_config).data).channelId;
        }
    }

    /**
     * Maps codes 1, 2 and 3 to fixed singletons, and every other code, including 0, to
     * OauthService.Holder.INSTANCE. Because invoke casts $this_config to Koin2 for codes 0 to 4,
     * those singletons must implement Koin2.
     */
    public ScopedServiceFactory(int i) {
        super(0);
        this.$arity = i;
        switch (i) {
            case 1:
                this.$this_config = ShellSettings.INSTANCE;
                return;
            case 2:
                this.$this_config = ShellAnalytics.INSTANCE;
                return;
            case 3:
                this.$this_config = ShellNavigation.INSTANCE;
                return;
            default:
                this.$this_config = OauthService.Holder.INSTANCE;
                return;
        }
    }
}
