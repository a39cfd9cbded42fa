/*
 * Prepares four JSON key names once, so a JsonReader can match them by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeLayerKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
