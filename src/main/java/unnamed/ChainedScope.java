/*
 * Combines several DependencyItem scopes into one that answers each lookup by asking every inner
 * scope in array order. ScopeFactory.create builds it and drops Empty scopes, unpacks nested
 * chains and avoids a wrapper when fewer than two scopes remain. Function, variable and descriptor
 * lookups return a single scope's result directly or fold all results together with union. Name
 * sets are merged without duplicates, and a classifier lookup prefers a non-expect class over an
 * expect class.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedScope implements DependencyItem {
    /**
     * The array order decides which classifier wins and the order of names in the merged name
     * sets.
     */
    public final DependencyItem[] scopes;
    public final String debugName;

    public ChainedScope(String debugName, DependencyItem[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    public static final class ScopeFactory {
        public ScopeFactory() {
        }

        /**
         * Builds the smallest scope equal to the given list. Elements are cast to DependencyItem,
         * so a list holding anything else fails with a ClassCastException.
         */
        public static DependencyItem create(String debugName, List scopes) {
            Intrinsics.checkNotNullParameter(debugName, "debugName");
            ScopeList flattened = new ScopeList<>();

            for (DependencyItem scope : (List<DependencyItem>) scopes) {
                // Empty scopes contribute nothing, so they are skipped rather than stored.
                if (scope != DependencyItem.Empty.INSTANCE) {
                    // nested chains are flattened into this one
                    if (scope instanceof ChainedScope) {
                        CollectionUtils3.addAll(flattened, ((ChainedScope) scope).scopes);
                    } else {
                        flattened.add(scope);
                    }
                }
            }

            // No scopes left gives Empty, and one gives that scope unwrapped, so a ChainedScope
            // built here always holds at least two. For example, [Empty, A] yields A itself, while
            // [A, chain of B and C] yields a chain of A, B and C.
            switch (flattened.size) {
                case 0:
                    return DependencyItem.Empty.INSTANCE;
                case 1:
                    return (DependencyItem) flattened.get(0);
                default:
                    return new ChainedScope(debugName, (DependencyItem[]) flattened.toArray(new DependencyItem[0]));
            }
        }
    }

    @Override
    public final Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedFunctions(Name name, LocationProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Zero and one scopes short-circuit without any union; with one, the inner scope's
        // collection is returned directly.
        switch (this.scopes.length) {
            case 0: return (Collection) EmptyLists.INSTANCE;
            case 1: return this.scopes[0].getContributedFunctions(name, location);
            default:
                // null means nothing has been merged yet; union receives null as its first operand
                // on the first pass.
                Collection result = null;

                for (DependencyItem scope : this.scopes) {
                    result = CollectionExtensionsKt.union(result, scope.getContributedFunctions(name, location));
                }

                // Falls back to an empty list when the fold still left null.
                return result == null ? (Collection) EmptyList.INSTANCE : result;
        }
    }

    @Override
    public final Set<Name> getFunctionNames() {
        // LinkedHashSet drops names shared by several scopes and keeps the order in which they
        // were first seen.
        LinkedHashSet<Name> result = new LinkedHashSet<>();

        for (DependencyItem scope : this.scopes) {
            CollectionUtils3.addAll(result, scope.getFunctionNames());
        }

        return result;
    }

    @Override
    public final Collection<PropertyDescriptor> getContributedVariables(Name name, LocationProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Same zero, one or many handling as getContributedFunctions.
        switch (this.scopes.length) {
            case 0:
                return (Collection) EmptyLists.INSTANCE;
            case 1:
                return this.scopes[0].getContributedVariables(name, location);
            default:
                Collection result = null;

                for (DependencyItem scope : this.scopes) {
                    result = CollectionExtensionsKt.union(result, scope.getContributedVariables(name, location));
                }

                return result == null ? (Collection) EmptyList.INSTANCE : result;
        }
    }

    @Override
    public final Set<Name> getVariableNames() {
        LinkedHashSet<Name> result = new LinkedHashSet<>();

        for (DependencyItem scope : this.scopes) {
            CollectionUtils3.addAll(result, scope.getVariableNames());
        }

        return result;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, LocationProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Remembers only the first expect class seen, as the fallback answer.
        ClassifierDescriptor expectClass = null;

        for (DependencyItem scope : this.scopes) {
            ClassifierDescriptor classifierDescriptor = scope.getContributedClassifier(name, location);
            if (classifierDescriptor == null) continue;
            // an expect class is only returned when no other classifier is found
            if (!(classifierDescriptor instanceof ClassDescriptor) || !((ClassDescriptor) classifierDescriptor).isExpect()) {
                // Any classifier that is not an expect class ends the search at once. For example,
                // scopes answering expect E and then class C give C, while scopes answering E and
                // then E2 give E.
                return classifierDescriptor;
            }

            if (expectClass == null) {
                expectClass = classifierDescriptor;
            }
        }

        // null when no scope has a classifier with this name.
        return expectClass;
    }

    @Override
    public final Collection<DeclarationDescriptor> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // Same zero, one or many handling as the function and variable lookups.
        switch (this.scopes.length) {
            case 0:
                return (Collection) EmptyLists.INSTANCE;
            case 1:
                return this.scopes[0].getContributedDescriptors(kindFilter, nameFilter);
            default:
                Collection result = null;

                for (DependencyItem scope : this.scopes) {
                    result = CollectionExtensionsKt.union(result, scope.getContributedDescriptors(kindFilter, nameFilter));
                }

                return result == null ? (Collection) EmptyList.INSTANCE : result;
        }
    }

    @Override
    public final Set<Name> getClassifierNames() {
        // Unlike the other name sets, merging here is left to SetUnions.mergeSets over the scopes
        // viewed as a list.
        List scopeList = ArrayUtils.asList(this.scopes);
        return SetUnions.mergeSets(scopeList);
    }

    @Override
    public final String toString() {
        // Prints the debug name rather than the contained scopes.
        return this.debugName;
    }
}
