/*
 * Zero-argument function objects that fetch a dependency from Koin when invoked. The selector
 * picks the type to resolve, and the owner component supplies the scope used for the lookup.
 * Selectors 0 to 5 each resolve one contract type, and any other value instead asks an
 * OwnerScreen's presenter to handle a requested action.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class LazyServiceLookup extends Lambda implements Function0 {

    public LazyServiceLookup(int selector) {
        // Arity 0 matches Function0; this constructor derives the owner from the selector, unlike
        // the two-argument form, where the caller supplies it.
        super(0);
        this.selector = selector;
        // each selector resolves through the component it was created for
        switch (selector) {
            case 2:
                this.owner = ResourcesComponent.INSTANCE;
                return;
            case 4:
                this.owner = LocalizationComponent.INSTANCE;
                return;
            default:
                this.owner = ConfigComponent.INSTANCE;
                return;
        }
    }

    /**
     * The owner comes from the caller; with a selector outside 0 to 5 it must be an OwnerScreen,
     * or the cast in invoke throws a ClassCastException.
     */
    public LazyServiceLookup(KoinComponent kc, int n) {
        super(0);
        this.selector = n;
        this.owner = kc;
    }
    public final int selector;
    public final KoinComponent owner;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                KoinComponent kc = this.owner;
                // A KoinScopeComponent owner resolves from its own scope, and any other owner from
                // the Koin root scope; the lookup passes no qualifier and no parameters.
                return (kc instanceof KoinScopeComponent ? ((KoinScopeComponent) kc).getScope() : kc.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null);
            }
            case 1: {
                KoinComponent kc = this.owner;
                return (kc instanceof KoinScopeComponent ? ((KoinScopeComponent) kc).getScope() : kc.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            }
            // Selectors 2 and 4 both resolve StringResolver, but through different owners
            // (ResourcesComponent and LocalizationComponent), so each lookup uses that owner's
            // scope choice.
            case 2: {
                KoinComponent kc = this.owner;
                return (kc instanceof KoinScopeComponent ? ((KoinScopeComponent) kc).getScope() : kc.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 3: {
                KoinComponent kc = this.owner;
                return (kc instanceof KoinScopeComponent ? ((KoinScopeComponent) kc).getScope() : kc.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null);
            }
            case 4: {
                KoinComponent kc = this.owner;
                return (kc instanceof KoinScopeComponent ? ((KoinScopeComponent) kc).getScope() : kc.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 5: {
                KoinComponent kc = this.owner;
                return (kc instanceof KoinScopeComponent ? ((KoinScopeComponent) kc).getScope() : kc.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            // Triggers the presenter instead of resolving anything and returns the Unit value.
            default: {
                ((OwnerScreen) owner).presenter.onActionRequested();
                return UnitValue.INSTANCE;
            }
        }
    }

}
