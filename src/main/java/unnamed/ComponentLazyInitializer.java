package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

/**
 * Looks a component's dependency up in Koin when a lazy first asks for it; kind 0 (the only one
 * called, by CommandResultFactory) is the P97 errors' PaymentErrorFactory (PaymentErrorMapper's interface). Declared nowhere:
 * written from its caller, as ConfigContractResolver looks its kinds up.
 */
public final class ComponentLazyInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;
    public final int kind;

    public ComponentLazyInitializer(KoinComponent component, int kind) {
        super(0);
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PaymentErrorFactory.class), null, null);
    }
}
