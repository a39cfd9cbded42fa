/*
 * Concrete key-value pair that adds nothing to KeyValueBase except a public constructor.
 */
package unnamed;

public final class KeyValueEntry extends KeyValueBase {
    public KeyValueEntry(final String key, final String value) {
        super(key, value);
    }
}
