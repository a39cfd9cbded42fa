/*
 * Two-string value that passes both strings straight to StringPairBase and adds nothing.
 */
package unnamed;

public final class KeyedValue extends StringPairBase {
    public KeyedValue(String first, String second) {
        super(first, second);
    }
}
