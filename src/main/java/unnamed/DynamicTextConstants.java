/*
 * Shared constants for dynamic text drawing: a tag, reusable points, boxed float sizes, a color
 * filter, an empty array, the default typeface and a tiny bitmap. Interface fields are implicitly
 * public, static and final, so each is created once when the interface is initialized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DynamicTextConstants {
    String tag = createTag();
    /**
     * These PointF objects are mutable and shared by every user of the interface, so anything
     * written to them is visible to all of them.
     */
    PointF pointA = new PointF();
    PointF pointB = new PointF();
    Float size15 = 15f;
    Float size16 = 16f;
    Float size17 = 17f;
    PointF pointC = new PointF();
    PointF pointD = new PointF();
    Float zero = 0f;
    PointF pointE = new PointF();
    ScaleValue helper = new ScaleValue();
    Float one = 1f;
    /**
     * Aliases refer to the same boxed Float objects as the constants they copy, not to new ones.
     */
    Float zeroAlias = zero;
    Float zeroAliasTwo = zeroAlias;
    Float two = 2f;
    Float three = 3f;
    Float four = 4f;
    Float five = 5f;
    Float six = 6f;
    Float seven = 7f;
    Float eight = 8f;
    Float nine = 9f;
    Float ten = 10f;
    Float eleven = 11f;
    Float twelve = 12f;
    Float twelvePointOne = 12.1f;
    Float thirteen = 13f;
    Float fourteen = 14f;
    Float size15Alias = size15;
    Float size16Alias = size16;
    Float size17Alias = size17;
    Float eighteen = 18f;
    ColorFilter colorFilter = new ColorFilter();
    Integer[] emptyIntegers = {};
    Typeface defaultTypeface = Typeface.DEFAULT;
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    static String createTag() {
        return "dynamic_text";
    }
}
