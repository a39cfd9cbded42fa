package unnamed;

import java.nio.charset.Charset;

/**
 * Kotlin's text Charsets under the app's name.
 */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
