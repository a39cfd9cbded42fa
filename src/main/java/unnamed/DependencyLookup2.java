/*
 * Lazy dependency lookup whose int variant picks what invoke returns. Variants 0 to 4 treat the
 * receiver as a Koin component and resolve one type from it: StaticConfigurationContract,
 * ConfigToggle, StringResolver, InjectedDependency, and StringResolver again. Any other variant
 * treats the receiver as an Iterable and returns a new iterator over it. The receiver either comes
 * from the int-only constructor, which picks a fixed holder object, or is passed in directly.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class DependencyLookup2 extends Lambda implements Function0 {
    public final int variant;
    public final Object receiver;

    /**
     * The holder depends on the variant: 3 uses KoinHolder2, 4 uses ProfileSettingsItems, and
     * every other value uses KoinHolder. So new DependencyLookup2(3).invoke() resolves
     * InjectedDependency through KoinHolder2.
     */
    public DependencyLookup2(int i) {
        super(0);
        this.variant = i;
        switch (i) {
            case 3:
                this.receiver = KoinHolder2.INSTANCE;
                return;
            case 4:
                this.receiver = ProfileSettingsItems.INSTANCE;
                return;
            default:
                this.receiver = KoinHolder.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                KoinComponent koinComponent = (KoinComponent) this.receiver;
                // A component that owns its own scope resolves from that scope, and others resolve
                // from the root scope of their Koin instance; no qualifier and no parameters are
                // passed.
                return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
            case 1: {
                KoinComponent koinComponent2 = (KoinComponent) this.receiver;
                return (koinComponent2 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null);
            }
            case 2: {
                KoinComponent koinComponent3 = (KoinComponent) this.receiver;
                return (koinComponent3 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            case 3: {
                KoinComponent koinComponent4 = (KoinComponent) this.receiver;
                return (koinComponent4 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(InjectedDependency.class), null, null);
            }
            case 4: {
                KoinComponent koinComponent5 = (KoinComponent) this.receiver;
                return (koinComponent5 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent5).getScope() : koinComponent5.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
            default:
                // The receiver must be an Iterable here; with variants 0 to 4 it must be a
                // KoinComponent, or the cast throws ClassCastException.
                return ((Iterable) this.receiver).iterator();
        }
    }

    /**
     * Used when the caller supplies the receiver, such as the Iterable of the default variant.
     */
    public DependencyLookup2(Object obj, int i) {
        super(0);
        this.variant = i;
        this.receiver = obj;
    }
}
