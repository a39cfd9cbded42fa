/*
 * Resolves one Koin dependency on demand, chosen by kind, from a component's own scope when it is
 * a ScopeHolder2 and from the root scope otherwise. Kind 0 yields DynamicConfigurationContract, 1
 * LanguageMarketTagContract, 3 StaticConfigurationContract, and 2 or any other value
 * StringResolver. The one-argument constructor picks the component from the kind; the two-argument
 * one takes it as given.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ConfigContractResolver extends Lambda implements ResultSupplier {
    public final KoinComponent scope;
    // Selects which dependency invoke() resolves.
    public final int kind;

    public ConfigContractResolver(final int kind) {
        super(0);
        this.kind = kind;
        // Kind 2 uses StringResolverComponent, kind 4 SecondStringResolverComponent, and every
        // other kind ConfigurationComponent; e.g. new ConfigContractResolver(1) looks up
        // LanguageMarketTagContract through ConfigurationComponent.
        switch (kind) {
            case 2:
                this.scope = StringResolverComponent.INSTANCE;
                break;
            case 4:
                this.scope = SecondStringResolverComponent.INSTANCE;
                break;
            default:
                this.scope = ConfigurationComponent.INSTANCE;
                break;
        }
    }

    public ConfigContractResolver(final KoinComponent scope, final int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each call asks Koin again, and Koin's get throws when no
        // definition matches. Example: kind 4 falls to the default branch and fetches
        // StringResolver through SecondStringResolverComponent.
        switch (this.kind) {
            case 0: {
                return ((this.scope instanceof ScopeHolder2) ? ((ScopeHolder2)this.scope).getScope() : this.scope.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
            }
            case 1: {
                return ((this.scope instanceof ScopeHolder2) ? ((ScopeHolder2)this.scope).getScope() : this.scope.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
            }
            case 2: {
                return ((this.scope instanceof ScopeHolder2) ? ((ScopeHolder2)this.scope).getScope() : this.scope.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 3: {
                return ((this.scope instanceof ScopeHolder2) ? ((ScopeHolder2)this.scope).getScope() : this.scope.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            default: {
                // Resolves the same way as kind 2, so kinds 2 and 4 and any unknown kind all
                // answer StringResolver.
                return ((this.scope instanceof ScopeHolder2) ? ((ScopeHolder2)this.scope).getScope() : this.scope.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
        }
    }
}
