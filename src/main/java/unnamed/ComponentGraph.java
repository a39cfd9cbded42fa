/*
 * Declares a node of a component graph that resolves keys, returns components by qualifier,
 * reports its scope owner, tests whether it sits under a given parent and exposes its child graphs
 * and the keys that match a query.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ComponentGraph extends ComponentNode {
    ReceiverDescriptor resolve(ComponentKey key);

    boolean isChildOf(ComponentGraph parentScope);

    <T> T getComponent(DependencyQualifier qualifier);

    ComponentScope getScopeOwner();

    Collection<ComponentKey> findMatching(ComponentKey queryKey, ValueCallback3<? super Dependency, Boolean> queryContexts);

    List<ComponentGraph> getChildren();
}
