/*
 * Wraps a TypedConstant and reports its type. getType checks module for null but otherwise ignores
 * it, returning the constant's own type.
 */
package unnamed;

public final class ValueDescriptor extends BaseHolder<TypedConstant> {

    public ValueDescriptor(TypedConstant value) {
        super(value);
        Preconditions3.checkParameterNotNull(value, "value");
    }

    @Override
    public final AbstractProjection getType(ComponentGraph module) {
        Preconditions3.checkParameterNotNull(module, "module");
        return value.getType();
    }

    public ValueDescriptor(Object value) {
        super((TypedConstant) value);
    }
}
