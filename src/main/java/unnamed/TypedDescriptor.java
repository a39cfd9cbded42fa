package unnamed;

import java.util.List;

/**
 * Descriptor that is also a type element, exposing its type arguments, wrapper and nullability.
 */
public interface TypedDescriptor extends DescriptorBase, TypeElement {
    List<TypeProjection> getArguments();

    TypeWrapper getTypeWrapper();

    boolean isNullable();
}
