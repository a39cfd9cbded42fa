/*
 * Tests whether a Unicode code point is upper case, which suits int streams such as
 * String.chars().
 */
package unnamed;

import java.util.function.IntPredicate;

public final class UpperCasePredicate implements IntPredicate {
    @Override
    public final boolean test(int c) {
        return Character.isUpperCase(c);
    }
}
