/*
 * Holder for a list of values whose type is produced on demand: resolveType runs the stored
 * callback against the given module and returns the resulting type.
 */
package unnamed;

import java.util.List;

public class LazyCompositeType extends BaseHolder<List<? extends BaseHolder<?>>> {
    public final ValueCallback3<ComponentGraph, AbstractProjection> computeType;

    public LazyCompositeType(List<? extends BaseHolder<?>> enumEntryName, ValueCallback3<? super ComponentGraph, ? extends AbstractProjection> computeType) {
        super(enumEntryName);
        Preconditions3.checkParameter(computeType, "computeType");

        // The unchecked cast narrows the wildcard callback so it can be invoked with a
        // ComponentGraph and return an AbstractProjection.
        this.computeType = (ValueCallback3<ComponentGraph, AbstractProjection>) computeType;
    }

    @Override
    public final AbstractProjection resolveType(ComponentGraph module) {
        Preconditions3.checkParameter(module, "module");
        // The callback runs on every call and nothing is cached, so each resolution can produce a
        // fresh type object.
        AbstractProjection type = this.computeType.invoke(module);

        if (!BuiltInsChecks.isArray(type) && !BuiltInsChecks.isPrimitiveArray(type)
                && !BuiltInsChecks.isConstructedFrom(type, ((StandardTypeNames.Names) null).uByteArrayName.toSafeName())
                && !BuiltInsChecks.isConstructedFrom(type, ((StandardTypeNames.Names) null).uShortArrayName.toSafeName())
                && !BuiltInsChecks.isConstructedFrom(type, ((StandardTypeNames.Names) null).uIntArrayName.toSafeName())) {
            BuiltInsChecks.isConstructedFrom(type, ((StandardTypeNames.Names) null).uLongArrayName.toSafeName());
        }

        return type;
    }
}
