/*
 * Index of members looked up by name: functions, a classifier and a variable, plus the set of
 * names for each kind. Empty is a shared stateless instance, EMPTY, with no members. Its lookups
 * still reject a null name, then return an empty list or null, and each of its name sets is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberIndex {
    /**
     * Functions come back as a collection, while the classifier and variable lookups each return a
     * single item or null.
     */
    Collection<FunctionItem> getContributedFunctions(Dependency fVar);

    ClassifierItem getContributedClassifier(Dependency fVar);

    VariableItem getContributedVariable(Dependency fVar);

    Set<Dependency> getClassifierNames();

    Set<Dependency> getFunctionNames();

    Set<Dependency> getVariableNames();

    public static final class Empty implements MemberIndex {
        public static final Empty EMPTY = new Empty();

        @Override
        public final Collection getContributedFunctions(Dependency fVar) {
            Preconditions3.checkNotNullParameter(fVar, "name");
            return EmptyLists.EMPTY;
        }

        @Override
        public final ClassifierItem getContributedClassifier(Dependency fVar) {
            Preconditions3.checkNotNullParameter(fVar, "name");
            return null;
        }

        @Override
        public final Set<Dependency> getClassifierNames() {
            return EmptySets.EMPTY;
        }

        @Override
        public final VariableItem getContributedVariable(Dependency fVar) {
            Preconditions3.checkNotNullParameter(fVar, "name");
            return null;
        }

        @Override
        public final Set<Dependency> getFunctionNames() {
            return EmptySets.EMPTY;
        }

        @Override
        public final Set<Dependency> getVariableNames() {
            return EmptySets.EMPTY;
        }
    }
}
