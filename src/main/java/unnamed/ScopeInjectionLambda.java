/*
 * Supplies a value chosen by the kind fixed at construction. Kinds 0 to 2 read the captured object
 * as a Koin component and fetch the build config contract for kinds 0 and 1, or the static
 * configuration contract for kind 2. Any other kind reads the captured object as a set and returns
 * an error message listing that set's elements.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.Set;

public final class ScopeInjectionLambda extends BaseLambda implements ResultSupplier {
    public final int kind;
    public final Object captured;

    /**
     * Captures the static config provider's component for kind 2 and the build config provider's
     * component for every other kind.
     */
    public ScopeInjectionLambda(int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 2:
                this.captured = StaticConfigProvider.component;
                break;
            default:
                this.captured = BuildConfigProvider.INSTANCE.component;
                break;
        }
    }

    /**
     * A ScopeHolder2 resolves from its own scope, and any other component from its
     * container's root scope. Kinds 0 and 1 fetch the same contract.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    KoinComponent component = (KoinComponent) this.captured;
                    // The two null arguments ask Koin for no qualifier and no parameters.
                    return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                            .get(ClassResolver.INSTANCE.classOf(ShellBuildConfigContract.class), null, null);
                }
            case 1:
                {
                    KoinComponent component = (KoinComponent) this.captured;
                    return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                            .get(ClassResolver.INSTANCE.classOf(ShellBuildConfigContract.class), null, null);
                }
            case 2:
                {
                    KoinComponent component = (KoinComponent) this.captured;
                    return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                            .get(ClassResolver.INSTANCE.classOf(StaticConfigurationContract.class), null, null);
                }
            default:
                return "This collections cannot be empty! input types: "
                        .concat(CollectionJoiner.joinToString((Set) this.captured, null, null, null, null, 63));
        }
    }

    /**
     * The captured object must suit the kind, a Koin component for kinds 0 to 2 and a set
     * otherwise, or invoke fails its cast.
     */
    public ScopeInjectionLambda(Object captured, int kind) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }
}
