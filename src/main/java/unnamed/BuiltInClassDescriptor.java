/*
 * Describes an annotation by its fully qualified name and a map of argument values, computing its
 * type lazily on first request. The argument map is returned exactly as given, and the source is
 * always the no-source constant.
 */
package unnamed;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class BuiltInClassDescriptor implements AnnotationDescriptor {
    public final Map<Identifier, ConstantValue<?>> annotationArguments;
    public final BuiltIns builtIns;
    public final FqName fqName;
    public final LazyValue lazyType;

    public BuiltInClassDescriptor(BuiltIns builtIns, FqName fqName, Map annotationArguments) {
        Preconditions3.checkNotNullParameter(builtIns, "builtIns");
        Preconditions3.checkNotNullParameter(fqName, "fqName");
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.annotationArguments = annotationArguments;
        // PUBLICATION mode lets concurrent first calls each run the computation, but only one
        // result is kept. The computation itself lives in the indexed lambda built around this
        // instance.
        this.lazyType = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(this, 5));
    }

    @Override
    public final Map<Identifier, ConstantValue<?>> getAllValueArguments() {
        return this.annotationArguments;
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    public final StackTraceSource getSource() {
        return StackTraceSource.NO_SOURCE;
    }

    @Override
    public final AbstractProjection getType() {
        Object value = this.lazyType.getValue();
        // A null lazy value fails here instead of being returned.
        Preconditions3.checkNotNullExpressionValue(value, "getValue(...)");
        return (AbstractProjection) value;
    }
}
