/*
 * Predicate that accepts a version string only when it parses and lies inside optional lower and
 * upper bounds. Each bound's bracket character decides whether that bound itself passes.
 */
package unnamed;

public  final class VersionRangeFilter implements Predicate2 {
    public final StringMatcher.Version lowerBound;
    public final StringMatcher.Version upperBound;
    public final String lowerBracket;
    public final String upperBracket;

    public VersionRangeFilter(String upperBracket, StringMatcher.Version upperBound, String lowerBracket, StringMatcher.Version lowerBound) {
        this.upperBracket = upperBracket;
        this.upperBound = upperBound;
        this.lowerBracket = lowerBracket;
        this.lowerBound = lowerBound;
    }

    @Override
    public final boolean apply(Object value) {
        String it = (String) value;
        boolean result = false;

        StringMatcher.Version target;
        try {
            target = new StringMatcher.Version(it);
        } catch (NumberFormatException e) {
            return result;
        }

        String bracket;
        StringMatcher.Version bound;
        // Lower side: '[' rejects versions below the bound, so the bound itself passes, and ']'
        // rejects versions at or below it. A missing bracket, a missing bound or any other bracket
        // character leaves this side open.
        if ((bracket = this.lowerBracket) != null && (bound = this.lowerBound) != null && (bracket.equals("[") ? target.compareTo(bound) < 0 : (bracket.equals("]") ? target.compareTo(bound) <= 0 : false))) {
            return result;
        } else if ((bracket = this.upperBracket) != null && (bound = this.upperBound) != null && (bracket.equals("[") ? target.compareTo(bound) >= 0 : (bracket.equals("]") ? target.compareTo(bound) > 0 : false))) {
            return result;
        } else {
            result = true;
            return result;
        }
    }
}
