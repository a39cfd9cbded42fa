/*
 * Parses a JSON value into a PointF scaled by the given factor, accepting an array, an object, or
 * bare numbers.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointValueParser implements ValueParser {
    public final static PointValueParser INSTANCE = new PointValueParser();

    @Override
    public final Object parse(JsonReader jsonReader,
            float scale
    ) throws IOException {
        PointF pointF;
        JsonReader.Token token = jsonReader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            // Arrays and objects both go to the shared point parser.
            pointF = JsonValueParser.parsePoint(jsonReader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            pointF = JsonValueParser.parsePoint(jsonReader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // Bare numbers are read as two consecutive values for x and y; with values 3 and 4 and
            // scale 2 the point is (6, 8).
            pointF = new PointF((float)jsonReader.nextDouble() * scale, (float)jsonReader.nextDouble() * scale);
            // Leftover values are skipped so the reader sits at the end of the enclosing
            // container.
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
        } else {
            // Any other token, such as a string or null, is rejected.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
        return pointF;
    }
}
