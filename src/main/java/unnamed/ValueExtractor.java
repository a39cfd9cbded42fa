/*
 * A shared one-argument lambda that maps a DependencyItem to its getValue result. A null item
 * fails the not-null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueExtractor extends Lambda implements Function1 {
    public static final ValueExtractor INSTANCE = new ValueExtractor(1);

    @Override
    public final Object invoke(Object obj) {
        DependencyItem it = (DependencyItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }

    public ValueExtractor(int i) {
        super(i);
    }
}
