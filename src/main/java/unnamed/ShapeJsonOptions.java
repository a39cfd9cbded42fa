/*
 * Shared Lottie JsonReader.Options for the keys nm, mm and hd, built once.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonOptions {
    public static final JsonReader.Options shapeOptions = JsonReader.Options.of("nm", "mm", "hd");
}
