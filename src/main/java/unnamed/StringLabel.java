/*
 * A LabelProvider whose label is always the string it was created with.
 */
package unnamed;

public final class StringLabel implements LabelProvider {
    public final String value;

    public StringLabel(String value) {
        this.value = value;
    }

    @Override
    public final String getLabel() {
        return this.value;
    }
}
