package unnamed;

import java.util.function.IntPredicate;

/** The password's number rule (FirstLoginValidator): a digit. */
public final class NumberRequirementPredicate implements IntPredicate {
    @Override
    public boolean test(int character) {
        return Character.isDigit(character);
    }
}
