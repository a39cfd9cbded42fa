/*
 * Wraps a class descriptor as a labeled item whose label quotes the class's fully qualified name,
 * for example Class 'a.b.C'.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class ClassDescriptorInfo implements LabeledItem {
    public final Repository classDescriptor;

    /**
     * abiStability is null-checked but not stored; only the descriptor is kept.
     */
    public ClassDescriptorInfo(Repository classDescriptor, DeserializedContainerAbiStability abiStability) {
        Preconditions3.checkNotNullParameter(abiStability, "abiStability");
        this.classDescriptor = classDescriptor;
    }

    @Override
    public final String getLabel() {
        return "Class '" + this.classDescriptor.getClassId().asSingleFqName().asString() + '\'';
    }

    @Override
    public final String toString() {
        return ClassDescriptorInfo.class.getSimpleName() + ": " + this.classDescriptor;
    }
}
