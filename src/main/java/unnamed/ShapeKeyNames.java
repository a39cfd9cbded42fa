/*
 * Lottie JsonReader options for five JSON keys, matched by index from 0 ("nm") to 4 ("hd").
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeKeyNames {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
