/*
 * Decides whether two ContentState values count as equivalent when comparing types between two
 * fixed descriptors. Equal states match at once. Otherwise both c() results must be
 * EGiftPaymentType, and the answer comes from the shared resolver a_4. The resolver receives the
 * two descriptors wrapped in a DescriptorPairContext and the flag chosen at construction.
 */
package unnamed;

public final class DescriptorEquivalence implements TypeCheckerSupport.ConstructorEquality {
    /**
     * Passed unchanged to the resolver on every comparison of unequal states.
     */
    public final boolean checkTypeArguments;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a firstDescriptor;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a secondDescriptor;

    public DescriptorEquivalence(kotlin.reflect.jvm.internal.impl.descriptors.a firstDescriptor,
                                 kotlin.reflect.jvm.internal.impl.descriptors.a secondDescriptor,
                                 boolean checkTypeArguments) {
        this.checkTypeArguments = checkTypeArguments;
        this.firstDescriptor = firstDescriptor;
        this.secondDescriptor = secondDescriptor;
    }

    @Override
    public final boolean areEquivalent(ContentState c1, ContentState c2) {
        kotlin.reflect.jvm.internal.impl.descriptors.a firstDescriptor =
                this.firstDescriptor;
        // The captured descriptors are checked under the names $a and $b before any comparison.
        Preconditions3.checkParameterNotNull(firstDescriptor, "$a");
        kotlin.reflect.jvm.internal.impl.descriptors.a secondDescriptor =
                this.secondDescriptor;
        Preconditions3.checkParameterNotNull(secondDescriptor, "$b");
        Preconditions3.checkParameterNotNull(c1, "c1");
        Preconditions3.checkParameterNotNull(c2, "c2");
        // The equals shortcut skips the resolver and the context allocation when the two states
        // are equal.
        if (c1.equals(c2)) {
            return true;
        } else {
            CardReference d1 = c1.c();
            CardReference d2 = c2.c();
            if (d1 instanceof EGiftPaymentType && d2 instanceof EGiftPaymentType) {
                kotlin.reflect.jvm.internal.impl.resolve.a resolver =
                        kotlin.reflect.jvm.internal.impl.resolve.a.a_4;
                EGiftPaymentType ad = (EGiftPaymentType) d1;
                EGiftPaymentType ad2 = (EGiftPaymentType) d2;
                DescriptorPairContext dContext = new DescriptorPairContext(firstDescriptor, secondDescriptor);
                return resolver.b(ad, ad2, this.checkTypeArguments, dContext);
            } else {
                // Any other c() result, including null or a case where only one side is an
                // EGiftPaymentType, is never equivalent.
                return false;
            }
        }
    }
}
