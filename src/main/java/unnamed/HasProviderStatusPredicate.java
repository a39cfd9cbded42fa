/*
 * Predicate that answers whether an item's status is a ProviderContract. The shared
 * HAS_PROVIDER_STATUS instance is built with arity 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HasProviderStatusPredicate extends Lambda implements UnaryFunction {
    public static final HasProviderStatusPredicate HAS_PROVIDER_STATUS = new HasProviderStatusPredicate(1);

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a PickerItem fails this cast with ClassCastException.
        PaymentWrapper wrapper = (PickerItem) o;
        Preconditions3.checkNotNull(wrapper);
        return wrapper.getStatus() instanceof ProviderContract;
    }

    public HasProviderStatusPredicate(int arity) {
        super(arity);
    }
}
