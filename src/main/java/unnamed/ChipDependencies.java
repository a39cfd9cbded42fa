/*
 * Resolves a StringResolver from Koin once, lazily and under a lock, and defines a small value
 * type for chip data. A private ChipDependencies instance serves only as the KoinComponent whose
 * getKoin points at the global container, so Koin must be started before stringResolver is first
 * read. ChipDataWrapper pairs a ChipItem with an optional product type and compares by value.
 */
package unnamed;

import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ChipDependencies implements KoinComponent {

    /**
     * Shared by all callers: the first getValue runs StringResolverInjector and caches its result,
     * and later calls return the cached object.
     */
    public static final Lazy stringResolver;

    static {
        // Built inside the static block, before stringResolver is assigned, so that the injector
        // can capture it; it carries no state of its own.
        ChipDependencies dependencies = new ChipDependencies();
        // Looks up the StringResolver in the component's scope on first access.
        final class StringResolverInjector extends Lambda implements Function0 {
            public StringResolverInjector() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) dependencies;
                // A component that exposes its own scope is asked directly; otherwise the scope
                // comes from the shared container returned by getKoin().
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
        }
        // SYNCHRONIZED makes concurrent first readers wait for a single resolution; if the lookup
        // throws, nothing is cached and the next read tries again.
        stringResolver = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverInjector());
    }

    public static final class ChipDataWrapper {

        public final ChipItem viewModel;

        public final BeaconCarWashTypeProductViewModel type;

        public ChipDataWrapper(ChipItem viewModel, BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel) {
            this.viewModel = viewModel;
            this.type = beaconCarWashTypeProductViewModel;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChipDataWrapper)) {
                return false;
            }
            ChipDataWrapper chipDataWrapper = (ChipDataWrapper) obj;
            // viewModel goes through null-safe areEqual, while type is compared by reference with
            // ==.
            return Intrinsics.areEqual(this.viewModel, chipDataWrapper.viewModel) && this.type == chipDataWrapper.type;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.viewModel.hashCode() * 31;
            BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel = this.type;
            // A null type adds 0 to the hash.
            return hashCode + (beaconCarWashTypeProductViewModel == null ? 0 : beaconCarWashTypeProductViewModel.hashCode());
        }

        @Override
        public final String toString() {
            return "ChipDataWrapper(viewModel=" + this.viewModel + ", type=" + this.type + ')';
        }
    }

    @Override
    public final Koin getKoin() {
        // Every lookup through this component goes to the single global Koin container;
        // GlobalContext.get throws if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}
