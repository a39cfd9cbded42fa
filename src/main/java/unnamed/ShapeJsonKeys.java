/*
 * Key set for a Lottie JsonReader; a key's index is its position here.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {
    public static final JsonReader.Options keyNames = JsonReader.Options.of("nm", "hd", "it");
}
