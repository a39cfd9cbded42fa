/*
 * Scope contract that looks up functions and variables by Name and location, and reports the sets
 * of function, variable and classifier names it holds.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface DependencyItem extends ScopeBase {
    public final static DependencyItem.Companion COMPANION = DependencyItem.Companion.INSTANCE;

    Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.g> getContributedFunctions(Name name, LocationProvider location);

    Set<Name> getFunctionNames();

    Collection<? extends PropertyDescriptor> getContributedVariables(Name name, LocationProvider location);

    Set<Name> getVariableNames();

    Set<Name> getClassifierNames();

    public static final class Companion {
        public static final DependencyItem.Companion INSTANCE = new Companion();
        /**
         * Name filter that accepts everything, reachable as COMPANION.ACCEPT_ALL.
         */
        public final static AcceptAllFilter ACCEPT_ALL = AcceptAllFilter.INSTANCE;
    }

    /**
     * Singleton scope whose three name sets are EmptySets.EMPTY_SET; all other behaviour comes
     * from AbstractMemberScope2.
     */
    public static final class EmptyMemberScope extends AbstractMemberScope2 {
        public final static DependencyItem.EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override
        public final Set<Name> getFunctionNames() {
            return EmptySets.EMPTY_SET;
        }

        @Override
        public final Set<Name> getVariableNames() {
            return EmptySets.EMPTY_SET;
        }

        @Override
        public final Set<Name> getClassifierNames() {
            return EmptySets.EMPTY_SET;
        }
    }
}
