/*
 * Gives a member scope that contributes nothing unless overridden. Functions, variables and
 * descriptors come back as the shared EmptyLists.INSTANCE, and the classifier comes back as null.
 * getFunctionNames and getVariableNames are built on getContributedDescriptors, so a subclass that
 * overrides only that method gets name sets that match its descriptors. getClassifierNames returns
 * null.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractMemberScope2 implements DependencyItem {

    @Override
    public Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor> getContributedFunctions(Dependency name, LocationProvider location) {
        // Null arguments are rejected with Kotlin's null-check exception, even though the lookup
        // then ignores them.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return EmptyLists.INSTANCE;
    }

    @Override
    public Collection<? extends PropertyDescriptor> getContributedVariables(Dependency name, LocationProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return EmptyLists.INSTANCE;
    }

    @Override
    public CardReference getContributedClassifier(Dependency name, LocationProvider location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Null means no classifier is found for the name.
        return null;
    }

    @Override
    public Set<Dependency> getFunctionNames() {
        // The always-true name filter asks for descriptors of every name. Only
        // SimpleFunctionDescriptor elements are kept, so any other kind that passes the FUNCTIONS
        // filter is dropped.
        Iterable iterable = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, AlwaysTrueFunction.INSTANCE);
        // A LinkedHashSet keeps first-seen order and folds overloads that share a name into one
        // entry; for example, two functions both named f give a one-element set.
        Set set = new LinkedHashSet();
        for (Object element : iterable) {
            if (element instanceof kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor) {
                Dependency name = ((kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor) element).getName();
                // A null name throws here rather than entering the set.
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                set.add(name);
            }
        }
        return set;
    }

    @Override
    public Set<Dependency> getVariableNames() {
        // Collects the names of elements that are PropertyDescriptor instances from the
        // descriptors returned for the VARIABLES filter.
        Iterable iterable = getContributedDescriptors(DescriptorKindFilter.VARIABLES, AlwaysTrueFunction.INSTANCE);
        Set set = new LinkedHashSet();
        for (Object element : iterable) {
            if (element instanceof PropertyDescriptor) {
                Dependency name = ((PropertyDescriptor) element).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                set.add(name);
            }
        }
        return set;
    }

    @Override
    public Collection<NamedNode2> getContributedDescriptors(DescriptorKindFilter kindFilter, ValueCallback3<? super Dependency, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return EmptyLists.INSTANCE;
    }

    @Override
    public Set<Dependency> getClassifierNames() {
        // Returns null rather than an empty set, so callers must check for null before iterating.
        return null;
    }
}
