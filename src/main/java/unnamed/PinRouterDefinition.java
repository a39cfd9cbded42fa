/*
 * Koin definition function that builds a PinEntryPointPresenter. It takes a Context from the first
 * factory parameter and builds a PinFlowRouter on it. It wraps that router in a PinFlowPresenter
 * and gets PresenterDependencies from the scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;

import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowPresenter;
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PinRouterDefinition extends Lambda implements Function2 {
    /**
     * Arity 2: the function takes the scope and the parameter holder.
     */
    public static final PinRouterDefinition INSTANCE = new PinRouterDefinition(2);

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope koinScope = (Scope) scopeArg;
        ParametersHolder factoryParams = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(factoryParams, "<name for destructuring parameter 0>");
        // The Context at index 0 must also implement PinHost, otherwise the cast further down
        // throws ClassCastException.
        Context context = (Context) factoryParams.a(0, Reflection.getOrCreateKotlinClass(Context.class));
        // The same router instance goes both into the PinFlowPresenter and straight to the
        // presenter.
        PinFlowRouter pinFlowRouter = new PinFlowRouter(context);
        return new PinEntryPointPresenter((PinHost) context, new PinFlowPresenter(pinFlowRouter), pinFlowRouter, (PresenterDependencies) koinScope.get(Reflection.getOrCreateKotlinClass(PresenterDependencies.class), null, null));
    }

    public PinRouterDefinition(int i) {
        super(i);
    }
}
