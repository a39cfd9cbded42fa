package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/**
 * Resolves PaymentApiClient's CitiAuthenticator from the client's scope, or from the root scope
 * (declared nowhere; written from the client's lazy, like its own lazies).
 */
public final class CitiAuthenticatorFactory implements Function0<Object> {
    public final KoinComponent component;

    public CitiAuthenticatorFactory(KoinComponent component) {
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CitiAuthenticator.class), null, null);
    }
}
