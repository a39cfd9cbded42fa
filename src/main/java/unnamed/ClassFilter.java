/*
 * Filters members of a described class, where a true result from accept keeps the member.
 * AcceptAllFilter keeps every member. ExcludingFilter drops any member whose annotations include
 * the platform-dependent name held in PlatformDependentHolder.
 */
package unnamed;

public interface ClassFilter {

    boolean accept(ClassDescriptorModel classDescriptor, AnnotatedMember member);

    final class AcceptAllFilter implements ClassFilter {

        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

        @Override
        public boolean accept(ClassDescriptorModel classDescriptor, AnnotatedMember member) {
            Preconditions3.checkNotNullParameter(classDescriptor, "classDescriptor");
            return true;
        }
    }

    final class ExcludingFilter implements ClassFilter {

        public static final ExcludingFilter INSTANCE = new ExcludingFilter();

        @Override
        public boolean accept(ClassDescriptorModel classDescriptor, AnnotatedMember member) {
            Preconditions3.checkNotNullParameter(classDescriptor, "classDescriptor");
            return !member.getAnnotations().hasAnnotation(PlatformDependentHolder.platformDependentName);
        }
    }
}
