/*
 * Precomputed option set that lets a Lottie JSON reader match these five keys by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
