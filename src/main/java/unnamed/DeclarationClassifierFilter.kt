package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.e
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * Tells whether a declared member belongs to a class that is listed in the class mapping.
 */
class DeclarationClassifierFilter(
        val mapping: e
) : (CallableMemberDescriptor) -> Boolean {

    override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        // Only members of kind DECLARATION can pass; overrides, delegations and synthesized
        // members are always rejected.
        if (descriptor.j() != CallableMemberDescriptor.Kind.DECLARATION) return false

        // The cast assumes every declared member here has a class as its owner; any other
        // container throws.
        val owner = descriptor.f_4() as ClassDescriptor
        // touches the class mapping before the lookup
        ClassMapping.prefix
        return ClassMapping.classes.containsKey(Descriptors.nameOf(owner))
    }
}
