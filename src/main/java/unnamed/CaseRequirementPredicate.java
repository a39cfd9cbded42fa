package unnamed;

import java.util.function.IntPredicate;

/** The password's case rule (FirstLoginValidator): a capital letter. */
public final class CaseRequirementPredicate implements IntPredicate {
    @Override
    public boolean test(int character) {
        return Character.isUpperCase(character);
    }
}
