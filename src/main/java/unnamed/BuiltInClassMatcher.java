/*
 * Single-argument predicate telling whether a type's constructor descriptor is the class named by
 * BuiltInNames.targetClass. It returns a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuiltInClassMatcher extends Lambda implements Function1 {

    public static final BuiltInClassMatcher INSTANCE = new BuiltInClassMatcher(1);

    @Override
    public final Object invoke(Object obj) {
        ClassifierDescriptor descriptor = ((PaymentWrapper) obj).getConstructor().getDescriptor();
        // A type with no classifier descriptor never matches.
        if (descriptor == null) {
            return Boolean.FALSE;
        }
        Name name = descriptor.getName();
        FqName fqName = BuiltInNames.targetClass;
        // The short name is compared first, so the full qualified name is computed only when the
        // short name already matches.
        return Boolean.valueOf(Intrinsics.areEqual(name, fqName.shortName()) && Intrinsics.areEqual(DescriptorNames.fqNameOf(descriptor), fqName));
    }

    public BuiltInClassMatcher(int i) {
        super(i);
    }
}
