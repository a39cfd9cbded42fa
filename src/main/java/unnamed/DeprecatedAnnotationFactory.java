/*
 * Supplies the argument data for DeprecatedAnnotationDescriptor: each invoke returns cK0.n applied
 * to one Pair of Bu0.a_4 and an Xz1 holding the text "Deprecated in Java".
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeprecatedAnnotationFactory extends Lambda implements Function0 {
    public static final DeprecatedAnnotationFactory INSTANCE = new DeprecatedAnnotationFactory(0);

    public DeprecatedAnnotationFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        HO0 messageName = Bu0.a_4;
        Xz1 message = new Xz1("Deprecated in Java");
        return cK0.n(new Pair<>(messageName, message));
    }
}
