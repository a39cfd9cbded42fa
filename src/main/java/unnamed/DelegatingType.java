/*
 * Wraps another kJ1 and forwards each call to it, with two exceptions. b returns the nullable flag
 * fixed at construction instead of asking the delegate. d passes the delegate's substitution
 * through NullabilityHelper together with the key's declaration.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingType extends kJ1 {
    public final kJ1 delegate;
    public final boolean nullable;

    public DelegatingType(kJ1 delegate, boolean nullable) {
        this.nullable = nullable;
        this.delegate = delegate;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final boolean b() {
        return this.nullable;
    }

    @Override
    public final Chain c(Chain annotations) {
        return this.delegate.c(annotations);
    }

    @Override
    public final gJ1 d(AbstractProjection key) {
        gJ1 substitution = this.delegate.d(key);
        // A null from the delegate means no substitution, and it is returned unchanged.
        if (substitution == null) {
            return null;
        }
        CardReference declaration = key.getConstructor().getDeclaration();
        // The declaration is passed on only when it is an EGiftPaymentType; any other declaration
        // goes to the helper as null.
        EGiftPaymentType asPaymentType = declaration instanceof EGiftPaymentType ? (EGiftPaymentType) declaration : null;
        return NullabilityHelper.applyNullability(substitution, asPaymentType);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final AbstractProjection f(AbstractProjection topLevelType, Variance position) {
        return this.delegate.f(topLevelType, position);
    }
}
