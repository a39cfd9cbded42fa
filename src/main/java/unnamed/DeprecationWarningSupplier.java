/*
 * Zero-argument function that builds the annotations for a member not fully supported by the
 * Kotlin compiler: one diagnostic with a fixed warning text and level, wrapped in a singleton
 * list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeprecationWarningSupplier extends Lambda implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.e source;

    public DeprecationWarningSupplier(kotlin.reflect.jvm.internal.impl.builtins.jvm.e source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        List annotations = ResponseConverter.singletonList(DiagnosticFactory.create(this.source.a_4.o(), "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING", true));
        // An empty list maps to the shared empty-annotations constant instead of a new
        // ItemCollection.
        return annotations.isEmpty() ? Chain.Companion.EmptyAnnotations : new ItemCollection(annotations);
    }
}
