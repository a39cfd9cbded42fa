/*
 * A prepared option set of the four key names that are matched when reading a font entry from
 * JSON.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontKeys {
    public static final JsonReader.a FONT_FAMILY_KEYS = JsonReader.a.a("fFamily", "fName", "fStyle", "ascent");
}
