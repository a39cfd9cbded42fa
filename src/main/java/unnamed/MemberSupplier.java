/*
 * Supplies a class descriptor's constructors, functions, nested classifiers and property names as
 * collections. EmptyMemberSupplier is the implementation that contributes nothing. Each of its
 * methods checks its arguments for null and then returns the same shared empty list, so callers
 * always get an empty collection, never null.
 */
package unnamed;

import java.util.Collection;

public interface MemberSupplier {
    Collection<AbstractProjection> getConstructors(AnnotationDescriptor classDescriptor);

    /**
     * Unlike the other queries, functions are looked up by name as well as by class descriptor.
     */
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getFunctions(Dependency name, AnnotationDescriptor classDescriptor);

    Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getNestedClassifiers(AnnotationDescriptor classDescriptor);

    Collection<Dependency> getPropertyNames(AnnotationDescriptor classDescriptor);

    public static final class EmptyMemberSupplier implements MemberSupplier {
        /**
         * The class holds no state, so this one shared instance serves every caller.
         */
        public static final EmptyMemberSupplier EMPTY = new EmptyMemberSupplier();

        @Override
        public Collection<AbstractProjection> getConstructors(AnnotationDescriptor classDescriptor) {
            // The descriptor is checked for null even though it is never used, so a null argument
            // still fails here.
            Preconditions3.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.INSTANCE;
        }

        @Override
        public Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getFunctions(Dependency name, AnnotationDescriptor classDescriptor) {
            Preconditions3.checkNotNullParameter(name, "name");
            Preconditions3.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.INSTANCE;
        }

        @Override
        public Collection<Dependency> getPropertyNames(AnnotationDescriptor classDescriptor) {
            Preconditions3.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.INSTANCE;
        }

        @Override
        public Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getNestedClassifiers(AnnotationDescriptor classDescriptor) {
            Preconditions3.checkNotNullParameter(classDescriptor, "classDescriptor");
            return EmptyLists.INSTANCE;
        }
    }
}
