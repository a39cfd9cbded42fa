package unnamed;

import android.text.Html;
import android.text.Spanned;

/**
 * Thin wrappers over android.text.Html; the int argument is passed on as the Html flags.
 */
public final class HtmlUtils {

    public static Spanned fromHtml(String str, int i) {
        return Html.fromHtml(str, i);
    }

    public static Spanned fromHtmlWithHandlers(String str, int i, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(str, i, imageGetter, tagHandler);
    }

    public static String toHtml(Spanned spanned, int i) {
        return Html.toHtml(spanned, i);
    }
}
