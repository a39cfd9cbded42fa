package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the application Context for PaymentApiClient from the client's scope, or from the root
 * scope (declared nowhere; written from the client's lazy, like its own lazies).
 */
public final class ResolveContextLambda implements Function0<Object> {
    public final Uz0 component;

    public ResolveContextLambda(Uz0 component) {
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Uz0 component = this.component;
        return (component instanceof Wz0
                ? ((Wz0) component).getScope()
                : component.Hb().a.b).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
