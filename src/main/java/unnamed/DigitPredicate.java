/*
 * IntPredicate that is true for any code point Character.isDigit accepts, including non-ASCII
 * Unicode digits.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class DigitPredicate implements IntPredicate {
    @Override
    public final boolean test(int i) {
        return Character.isDigit(i);
    }
}
