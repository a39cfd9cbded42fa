/*
 * Matches objects that are Strings starting with the stored prefix.
 */
package unnamed;

public final class StringPrefixPredicate implements Predicate2 {
    public final String prefix;

    public StringPrefixPredicate(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean apply(Object obj) {
        String str = (String) obj;
        // A null prefix matches nothing; a non-String argument throws ClassCastException.
        return this.prefix == null ? false : str.startsWith(this.prefix);
    }
}
