/*
 * Factory lambda that resolves the US payments presenter from the given scope and returns it as a
 * PaymentsView.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory; arity 2 is passed to Lambda to match invoke(scope, params).
 */
public final class UsPaymentsSingleFactory extends Lambda implements BinaryFunction {
    /**
     * The shared instance is built with arity 2.
     */
    public static final UsPaymentsSingleFactory INSTANCE = new UsPaymentsSingleFactory(2);

    public UsPaymentsSingleFactory(int arity) {
        super(arity);
    }

    public final Object invoke(Object $this$single, Object it) {
        Preconditions3.checkNotNull((Scope) $this$single, "$this$single");
        // Both arguments must be non-null, even though only the scope is used for the lookup.
        Preconditions3.checkNotNull((ParametersHolder) it, "it");
        // No qualifier or parameters are passed, so the scope's default definition for the
        // presenter class is returned; the cast fails if that object is not a PaymentsView.
        return (PaymentsView) ((Scope) $this$single).get(ServiceLoaderHolder.instance.classOf(com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter.class), null, null);
    }
}
