/*
 * Supplies a dependency looked up through Koin; an integer kind chooses both the component whose
 * scope is used and the contract type requested. The one-argument constructor maps the kind to a
 * fixed component instance, and the two-argument one takes the component directly. invoke resolves
 * from the component's own scope when it is a KoinScopeComponent and from the Koin root scope
 * otherwise, passing no qualifier and no parameters.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class DependencyProvider extends Lambda implements ResultSupplier {
    /**
     * The selector is read twice: once in the constructor to pick the component, and once in
     * invoke to pick the requested type.
     */
    public final int kind;
    public final KoinComponent component;

    public DependencyProvider(int kind) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        // Kinds 2, 4, 6 and 7 get their own component; every other kind, including 0, 1, 3 and 5,
        // falls back to ConfigurationAccessor.
        switch (kind) {
            case 2:
                component = ServiceAccessor.INSTANCE;
                break;
            case 4:
                component = ServiceConsumer.INSTANCE;
                break;
            case 6:
                component = ServiceHolder.INSTANCE;
                break;
            case 7:
                component = ServiceUser.INSTANCE;
                break;
            default:
                component = ConfigurationAccessor.INSTANCE;
                break;
        }
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 5 request ShellBuildConfigContract, kinds 1 and 3 request
        // StaticConfigurationContract, and kinds 2, 4, 6 and any other value request
        // SharedService. For example, kind 4 from the one-argument constructor resolves
        // SharedService from ServiceConsumer's scope.
        switch (kind) {
            case 0: {
                KoinComponent owner = this.component;
                // A scoped component resolves from its own scope, so scope-bound definitions are
                // visible; a plain component resolves from the root scope.
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            }
            case 1: {
                KoinComponent owner = this.component;
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            case 2: {
                KoinComponent owner = this.component;
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(SharedService.class), null, null);
            }
            case 3: {
                KoinComponent owner = this.component;
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            case 4: {
                KoinComponent owner = this.component;
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(SharedService.class), null, null);
            }
            case 5: {
                KoinComponent owner = this.component;
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            }
            case 6: {
                KoinComponent owner = this.component;
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(SharedService.class), null, null);
            }
            default: {
                KoinComponent owner = this.component;
                return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope())
                        .get(KClasses.factory.getOrCreateKotlinClass(SharedService.class), null, null);
            }
        }
    }

    /**
     * The given component is used as is, so here the kind only selects the requested type.
     */
    public DependencyProvider(KoinComponent component, int kind) {
        super(0);
        this.kind = kind;
        this.component = component;
    }
}
