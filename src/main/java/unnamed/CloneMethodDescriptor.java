/*
 * Declared-functions scope that supplies one synthetic clone function for its owner. The function
 * is a declaration with no source. It has a null first receiver, the owner's this-receiver, three
 * empty lists and the built-in Any type, and it is open and protected.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class CloneMethodDescriptor extends DeclaredFunctionsScope {
   public static final Dependency cloneName = Dependency.of("clone");

   @Override
   public final List<kotlin.reflect.jvm.internal.impl.descriptors.e> createCloneFunctions() {
      CallableMemberDescriptor.Kind kind = CallableMemberDescriptor.Kind.DECLARATION;
      NoSourceStackTraceSource source = StackTraceSource.NO_SOURCE;
      SimpleFunctionImpl function = SimpleFunctionImpl.create(this.owner, cloneName, kind, source);
      function.initialize(null, this.owner.getThisReceiver(), EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, DescriptorHelpers.getBuiltIns(this.owner).getAnyType(), Modality.OPEN, Visibilities.PROTECTED);
      // The result always holds exactly this one function, and a new descriptor is built on each
      // call.
      return kotlin.collections.CollectionsKt.listOf(function);
   }

   public CloneMethodDescriptor(StorageProvider storage, AnnotationDescriptor ownerDescriptor) {
      super(storage, ownerDescriptor);
   }
}
