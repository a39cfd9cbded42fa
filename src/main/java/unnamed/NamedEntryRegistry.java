/*
 * Holds an entries object of type dE0 parameterised by String and tx0, and bases equality and
 * hashing on that object alone.
 */
package unnamed;

public final class NamedEntryRegistry extends tx0 {
    public final dE0<String, tx0> entries = new dE0<>(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof NamedEntryRegistry && ((NamedEntryRegistry) obj).entries.equals(this.entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}
