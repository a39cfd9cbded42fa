package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of type V from a JSON reader, with a scale factor passed along.
 */
public interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
