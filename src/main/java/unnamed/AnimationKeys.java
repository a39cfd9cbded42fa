/*
 * Key set a Lottie JsonReader selects among, covering five short JSON field names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class AnimationKeys {
  public static final JsonReader.Options keys =
      JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
