/*
 * Checks a list of bindings for duplicate providers and dependency cycles and returns nothing when
 * both checks pass. resolve first maps each provided key, in plain or multibinding form, to the
 * nodes that provide it, and throws on a second provider for a plain key. It then links nodes to
 * the providers of the keys they request. Finally it runs a Kahn-style topological sort whose only
 * output is how many nodes it could order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class DependencyResolver3 {
    public static void resolve(ArrayList bindings) {
        int componentCount = bindings.size();
        HashMap keyToProviders = new HashMap(componentCount);
        // Analyze the bindings and compute for each qualified type, key, the set of components that provide it.
        for (BindingEntry keyedBinding : (ArrayList<BindingEntry>) bindings) {
            Node2 node = new Node2(keyedBinding);

            for (QualifiedKey key : (Iterable<QualifiedKey>) keyedBinding.keys) {
                // A binding with any nonzero kind contributes multibinding keys, which may gather
                // several providers; a plain key that already has a provider throws below.
                boolean isMultibindingKey = keyedBinding.kind != 0;
                Key key2 = new Key(key, isMultibindingKey);
                if (!keyToProviders.containsKey(key2)) {
                    keyToProviders.put(key2, new HashSet());
                }

                Set providers = (Set) keyToProviders.get(key2);
                if (!providers.isEmpty() && !isMultibindingKey) {
                    String message = "Multiple components provide " + key + ".";
                    throw new IllegalArgumentException(message);
                }

                providers.add(node);
            }
        }

        // Compute graph edges between consumers and providers.
        for (Set providers : (Collection<Set>) keyToProviders.values()) {
            for (Node2 provider : (Set<Node2>) providers) {
                // Only requests whose kind is 0 create edges; other requests, and requests for
                // keys that no binding provides, are skipped without error.
                for (DependencyRequest request : provider.binding.requests) {
                    if (request.kind != 0)
                        continue;

                    // Mode 2 looks up the multibinding form of the key and so links to every
                    // contributor in that set; any other mode matches only a plain provider.
                    boolean isMultibindingKey = request.mode == 2;
                    QualifiedKey key = request.key;
                    Set dependencies = (Set)keyToProviders.get(new Key(key, isMultibindingKey));
                    if (dependencies == null)
                        continue;

                    for (Node2 dependency : (Set<Node2>) dependencies) {
                        // The requester stores the provider in dependents, and the provider stores
                        // the requester in dependencies. A binding that requests a key it provides
                        // itself gets an edge to itself, so its set never empties and it is
                        // reported as a cycle.
                        provider.dependents.add(dependency);
                        dependency.dependencies.add(provider);
                    }
                }
            }
        }

        // Sort the graph.
        HashSet unorderedNodes = new HashSet();
        for (Set providers : (Collection<Set>) keyToProviders.values()) {
            unorderedNodes.addAll(providers);
        }
        int resolvedCount = 0;
        // A HashSet serves as the work queue, so ready nodes come out in no fixed order; that does
        // not matter, because only the count of ordered nodes is used.
        HashSet queue = new HashSet();

        for (Node2 node : (HashSet<Node2>) unorderedNodes) {
            if (node.dependencies.isEmpty()) {
                queue.add(node);
            }
        }

        while (!queue.isEmpty()) {
            Node2 node = (Node2)queue.iterator().next();
            queue.remove(node);

            resolvedCount++;

            for (Node2 dependent : (HashSet<Node2>) node.dependents) {
                dependent.dependencies.remove(node);
                if (dependent.dependencies.isEmpty()) {
                    queue.add(dependent);
                }
            }
        }

        // For example, if A requests a key only B provides and B requests one only A provides,
        // neither set starts empty, resolvedCount stays 0 against 2 bindings, and both are
        // reported.
        if (resolvedCount != bindings.size()) {
            // Not every binding could be ordered, so the dependency graph contains a cycle.
            // Report the bindings that still have edges in both directions.
            ArrayList cycle = new ArrayList();

            for (Node2 node : (HashSet<Node2>) unorderedNodes) {
                if (!node.dependencies.isEmpty() && !node.dependents.isEmpty()) {
                    cycle.add(node.binding);
                }
            }

            throw new DependencyCycleException(cycle);
        }
    }

    public static final class Node2 {
        public final BindingEntry<?> binding;
        public final HashSet dependents;
        public final HashSet dependencies;

        public Node2(BindingEntry<?> binding) {
            this.dependents = new HashSet();
            this.dependencies = new HashSet();
            this.binding = binding;
        }
    }

    public static final class Key {
        public final QualifiedKey<?> type;
        public final boolean multibinding;

        public Key(QualifiedKey<?> type, boolean multibinding) {
            this.type = type;
            this.multibinding = multibinding;
        }

        public Key() {
            throw null;
        }

        public final boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                return other.type.equals(this.type) && other.multibinding == this.multibinding;
            } else {
                return false;
            }
        }

        public final int hashCode() {
            return (this.type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.multibinding).hashCode();
        }
    }
}
