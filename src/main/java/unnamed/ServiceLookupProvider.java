/*
 * One Function0 class that serves several Koin lookups, chosen by classId. Ids 0 and 1, and any id
 * outside 0 to 5, resolve StringResolver. Id 2 resolves StaticConfigurationContract, ids 3 and 4
 * resolve ShellBuildConfigContract, and id 5 resolves ConfigToggle. Each lookup goes through the
 * owner's scope when the owner is a ScopeHolder2, and through the root scope of the owner's Koin
 * otherwise. The owner is fixed at construction, either given by the caller or set to
 * GlobalKoinComponent.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLookupProvider extends Lambda implements Function0 {
    /**
     * Picks the type resolved in invoke; it is never checked against a range, so unknown values
     * fall to the StringResolver default.
     */
    public final int classId;
    public final KoinComponent owner;

    // Variants created without an owner resolve through a fixed component
    public ServiceLookupProvider(int classId) {
        super(0);
        this.classId = classId;
        // Every branch, the default included, assigns GlobalKoinComponent.INSTANCE. The id
        // therefore only matters later, in invoke.
        switch (classId) {
            case 1:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
            case 3:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
            case 4:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
            case 6:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
            default:
                this.owner = GlobalKoinComponent.INSTANCE;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Each call resolves again through Koin; any caching is left to a lazy wrapper. For
        // example, new ServiceLookupProvider(5).invoke() returns the ConfigToggle resolved through
        // GlobalKoinComponent.
        switch (this.classId) {
            case 0:
                KoinComponent koinComponent = this.owner;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            case 1:
                KoinComponent koinComponent2 = this.owner;
                return (koinComponent2 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent2).getScope() : koinComponent2.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            case 2:
                KoinComponent koinComponent3 = this.owner;
                return (koinComponent3 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent3).getScope() : koinComponent3.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            case 3:
                KoinComponent koinComponent4 = this.owner;
                return (koinComponent4 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent4).getScope() : koinComponent4.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            case 4:
                KoinComponent koinComponent5 = this.owner;
                return (koinComponent5 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent5).getScope() : koinComponent5.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            case 5:
                KoinComponent koinComponent6 = this.owner;
                return (koinComponent6 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent6).getScope() : koinComponent6.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null);
            default:
                KoinComponent koinComponent7 = this.owner;
                return (koinComponent7 instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent7).getScope() : koinComponent7.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        }
    }

    /**
     * With an owner given, lookups go through that component's scope when it holds one, and
     * through its Koin's root scope otherwise.
     */
    public ServiceLookupProvider(KoinComponent koinComponent, int classId) {
        super(0);
        this.classId = classId;
        this.owner = koinComponent;
    }
}
