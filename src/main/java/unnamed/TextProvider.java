/*
 * Parcelable base type whose subclasses each supply a text string through getText.
 */
package unnamed;

public abstract class TextProvider extends BaseParcelable {
    public abstract String getText();
}
