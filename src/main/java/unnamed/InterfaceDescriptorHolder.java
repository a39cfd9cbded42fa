/*
 * Builds, once during class initialization, a descriptor for an abstract interface with one
 * contravariant type parameter named T, placed in a package fragment of an empty module. The
 * descriptor is configured field by field. Its member scope is then created from the type
 * parameters, supertypes and sealed subclasses already set. The result is published in a static
 * field for shared use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class InterfaceDescriptorHolder {
    public static final ClassDescriptorBuilder interfaceDescriptor;

    static {
        BuiltInsHolder builtInsHolder = BuiltInsHolder.INSTANCE;
        EmptyModuleDescriptor emptyModuleDescriptor = BuiltInsHolder.emptyModule;
        SimplePackageFragment packageFragmentDescriptor = new SimplePackageFragment(emptyModuleDescriptor, StandardNameConstants.packageName);
        ClassKind classKind = ClassKind.INTERFACE;
        DeclarationName fqNameUnsafe = StandardNameConstants.interfaceClassName.shortName();
        SourceMarker sourceElement = SourceMarker.NO_SOURCE;

        // Name and package come from StandardNameConstants, and NO_SOURCE marks the descriptor as
        // having no source element.
        ClassDescriptorBuilder classDescriptor = new ClassDescriptorBuilder(packageFragmentDescriptor, classKind, fqNameUnsafe, sourceElement);
        Modality modality = Modality.ABSTRACT;
        if (modality == null) {
            ClassDescriptorBuilder.reportNullArgument(6);
            throw null;
        }
        classDescriptor.modality = modality;
        VisibilityConstants.DefaultVisibility descriptorVisibility = VisibilityConstants.DEFAULT;
        if (descriptorVisibility == null) {
            ClassDescriptorBuilder.reportNullArgument(9);
            throw null;
        }
        classDescriptor.visibility = descriptorVisibility;
        // The single parameter sits at index 0 with IN variance, so T is declared for
        // contravariant use only.
        List type = ListUtils.singletonListOf(TypeParameters.createTypeParameter(classDescriptor, Variance.IN_VARIANCE, DeclarationName.identifier("T"), 0, sourceElement));
        // Type parameters may be set only once; this check stops a second assignment on the same
        // builder.
        if (classDescriptor.declaredTypeParameters != null) {
            throw new IllegalStateException("Type parameters are already set for " + classDescriptor.getName());
        }
        ArrayList typeParameterDescriptor = new ArrayList<>(type);
        classDescriptor.declaredTypeParameters = typeParameterDescriptor;
        // The member scope is built after the type parameters are assigned because it takes that
        // list as input.
        classDescriptor.unsubstitutedMemberScope = new ClassMemberScope(classDescriptor,
                typeParameterDescriptor, classDescriptor.supertypes, classDescriptor.sealedSubclasses);

        Set<FunctionDescriptor> constructorDescriptors = Collections.emptySet();
        if (constructorDescriptors == null) {
            ClassDescriptorBuilder.reportNullArgument(13);
            throw null;
        }

        for (FunctionDescriptor constructorDescriptor : constructorDescriptors) {
            ((ConstructorDescriptorImpl) constructorDescriptor).setReturnType(classDescriptor.getDefaultType());
        }

        interfaceDescriptor = classDescriptor;
    }
}
