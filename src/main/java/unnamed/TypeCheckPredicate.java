/*
 * Singleton one-argument function that returns true exactly when its argument, required to be
 * non-null and cast to PaymentWrapper, is a TargetPaymentWrapper.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TypeCheckPredicate extends Lambda implements ValueCallback3 {
    public static final TypeCheckPredicate INSTANCE;

    static {
        // Arity 1 matches the single argument that invoke takes.
        INSTANCE = new TypeCheckPredicate(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(((PaymentWrapper)obj), "it");
        return ((PaymentWrapper)obj) instanceof TargetPaymentWrapper;
    }

    public TypeCheckPredicate(int arity) {
        super(arity);
    }
}

;
