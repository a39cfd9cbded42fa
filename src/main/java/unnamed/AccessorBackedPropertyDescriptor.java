/*
 * Builds a property descriptor from a getter descriptor, an optional setter descriptor and a
 * property, and keeps all three in public fields. The getter supplies three of the base
 * constructor's arguments, and the property supplies the name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.g;
import kotlin.jvm.internal.Intrinsics;

public final class AccessorBackedPropertyDescriptor extends PropertyDescriptorBase {
    public final g getterDescriptor;
    public final g setterDescriptor;
    public final KotlinPropertyDescriptor property;

    public AccessorBackedPropertyDescriptor(KotlinClassDescriptor ownerDescriptor, g getterDescriptor, g setterDescriptor, KotlinPropertyDescriptor property) {
        // Mutability comes from the setter: a non-null setter passes true. The getter and property
        // are dereferenced here, before the owner's null check on the next line runs.
        super(ownerDescriptor, DescriptorAnnotations.Companion.EMPTY, getterDescriptor.m(), getterDescriptor.d(), setterDescriptor != null, property.getName(), getterDescriptor.k(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
        Intrinsics.checkNotNullParameter(ownerDescriptor, "ownerDescriptor");
        this.getterDescriptor = getterDescriptor;
        this.setterDescriptor = setterDescriptor;
        this.property = property;
    }
}
