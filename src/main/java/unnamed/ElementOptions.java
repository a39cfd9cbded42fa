/*
 * Fixed key names matched by the moshi-based JsonReader when it reads an element.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ElementOptions {

    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "r", "hd");
}
