/*
 * Singleton module descriptor for an error module with no content. It names itself from the error
 * module's debug text, reports no containing declaration, no children and no annotations, and
 * answers package queries with empty results. Its scope owner comes from the shared built-ins,
 * loaded lazily. The static block sets every static field, and the accessors read those fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class EmptyModuleDescriptor implements ComponentGraph {
   public static final EmptyModuleDescriptor INSTANCE;
   public static final Dependency moduleName;
   public static final EmptyLists emptyList;
   public static final SynchronizedLazy builtIns;

   @Override
   public Declaration getOriginal() {
      return this;
   }

   @Override
   public Declaration getContainingDeclaration() {
      return null;
   }

   /**
    * Visitors are never dispatched to this module; the result is always null.
    */
   @Override
   public <R, D> R accept(DeclarationVisitor<R, D> visitor, D data) {
      return null;
   }

   @Override
   public Dependency getName() {
      return moduleName;
   }

   @Override
   public AnnotationContainer getAnnotations() {
      return AnnotationContainer.Companion.EMPTY;
   }

   @Override
   public MemberScope getScopeOwner() {
      return (MemberScope) builtIns.getValue();
   }

   /**
    * No capability is provided whatever key is asked for, though a null key is still rejected.
    */
   @Override
   public <T> T getComponent(EventBus capability) {
      Preconditions3.checkNotNullParameter(capability, "capability");
      return null;
   }

   @Override
   public ReceiverDescriptor resolve(QualifiedName fqName) {
      Preconditions3.checkNotNullParameter(fqName, "fqName");
      // Every resolution request fails with IllegalStateException.
      throw new IllegalStateException("Should not be called!");
   }

   @Override
   public List<ComponentGraph> getChildren() {
      return emptyList;
   }

   @Override
   public boolean isChildOf(ComponentGraph targetModule) {
      Preconditions3.checkNotNullParameter(targetModule, "targetModule");
      return false;
   }

   @Override
   public Collection<QualifiedName> findMatching(QualifiedName fqName, ValueCallback3<? super Dependency, Boolean> nameFilter) {
      Preconditions3.checkNotNullParameter(fqName, "fqName");
      Preconditions3.checkNotNullParameter(nameFilter, "nameFilter");
      return EmptyLists.INSTANCE;
   }

   static {
      EmptyModuleDescriptor descriptor = new EmptyModuleDescriptor();
      INSTANCE = descriptor;
      // The name is built as a special name from the error module's debug text.
      moduleName = Dependency.special(ErrorEntity.ERROR_MODULE.getDebugText());
      EmptyLists list = EmptyLists.INSTANCE;
      emptyList = list;
      // The built-ins are not fetched here; getScopeOwner runs the loader when it reads this
      // value.
      builtIns = LazyFactory.lazy(EmptyModuleBuiltInsLoader.INSTANCE);
   }
}
