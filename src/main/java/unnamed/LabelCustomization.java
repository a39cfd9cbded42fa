/*
 * Extends the base customization with heading text color, font name and font size.
 */
package unnamed;

/**
 * label data customization.
 */
public final class LabelCustomization extends BaseCustomization {
    public String headingTextColor;
    public int headingTextFontSize;
    public String headingTextFontName;
}
