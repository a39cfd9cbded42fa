/*
 * Pairs a required tag with a value that may be null.
 */
package unnamed;

public final class TaggedValue {
    public final String tag;
    public final String value;

    public TaggedValue(String tag, String value) {
        Preconditions3.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
