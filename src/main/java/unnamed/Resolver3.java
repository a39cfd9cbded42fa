/*
 * Lookup contract: one descriptor for a DescriptorInfo, all descriptors for a source, and a match
 * test against a dependency.
 */
package unnamed;

import java.util.Collection;

public interface Resolver3 {
    ResolvedDescriptor find(DescriptorInfo descriptorInfo);

    Collection<ResolvedDescriptor> findAll(AnnotatedSource annotatedSource);

    boolean matches(AnnotatedSource annotatedSource, Dependency dependency);
}
