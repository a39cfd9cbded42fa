/*
 * Reads Lottie JSON values from a JsonReader: colours from three number components, points in
 * number, object or array form, lists of points, and single floats. The point and float readers
 * branch on the token G() reports before reading. readPoints reuses readPoint for each inner
 * array, and point coordinates are multiplied by the caller's scale.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonValueParser {
    /**
     * readPoint maps key index 0 to x and index 1 to y, so the names must stay in this order.
     */
    public static final JsonReader.a POINT_KEYS = JsonReader.a.a("x", "y");

    public static int readColor(JsonReader jsonReader) throws IOException {
        jsonReader.a();
        // Each component is multiplied by 255 and truncated toward zero: 0.5 becomes 127 and 1.0
        // becomes 255. No clamping happens here.
        int red = (int) (jsonReader.u() * 255.0d);
        int green = (int) (jsonReader.u() * 255.0d);
        int blue = (int) (jsonReader.u() * 255.0d);
        while (jsonReader.s()) {
            jsonReader.S();
        }
        jsonReader.c();
        // Alpha is fixed at 255, so the colour is opaque whatever the JSON holds.
        return Color.argb(255, red, green, blue);
    }

    public static PointF readPoint(JsonReader jsonReader, float scale) throws IOException {
        JsonReader.Token token = jsonReader.G();
        // A NUMBER start reads two numbers in a row, as x then y.
        if (token == JsonReader.Token.NUMBER) {
            float x = (float) jsonReader.u();
            float y = (float) jsonReader.u();
            while (jsonReader.s()) {
                jsonReader.S();
            }
            return new PointF(x * scale, y * scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            jsonReader.b();
            float x = 0.0f;
            float y = 0.0f;
            // Keys may come in any order. A missing x or y keeps its 0 default, and unknown keys
            // take the P()/S() path without touching either.
            while (jsonReader.s()) {
                int keyIndex = jsonReader.N(POINT_KEYS);
                if (keyIndex == 0) {
                    x = readFloat(jsonReader);
                } else if (keyIndex != 1) {
                    jsonReader.P();
                    jsonReader.S();
                } else {
                    y = readFloat(jsonReader);
                }
            }
            jsonReader.h();
            // Scale applies to every form alike: x 3 and y 4 with scale 2 give (6, 8).
            return new PointF(x * scale, y * scale);
        } else if (token == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.a();
            float x = (float) jsonReader.u();
            float y = (float) jsonReader.u();
            while (jsonReader.G() != JsonReader.Token.END_ARRAY) {
                jsonReader.S();
            }
            jsonReader.c();
            return new PointF(x * scale, y * scale);
        } else {
            // Any other leading token, such as a string, fails with IllegalArgumentException.
            throw new IllegalArgumentException("Unknown point starts with " + jsonReader.G());
        }
    }

    public static ArrayList readPoints(JsonReader jsonReader, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.a();
        // Loops only while the next token is BEGIN_ARRAY. readPoint is called after a() and
        // branches on the token G() reports at that point.
        while (jsonReader.G() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.a();
            arrayList.add(readPoint(jsonReader, scale));
            jsonReader.c();
        }
        jsonReader.c();
        return arrayList;
    }

    public static float readFloat(JsonReader jsonReader) throws IOException {
        JsonReader.Token token = jsonReader.G();
        if (token == JsonReader.Token.NUMBER) {
            return (float) jsonReader.u();
        }
        // An array start returns only its first number.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.a();
            float value = (float) jsonReader.u();
            while (jsonReader.s()) {
                jsonReader.S();
            }
            jsonReader.c();
            return value;
        }
        // Every token other than NUMBER or BEGIN_ARRAY is rejected, with the token type in the
        // message.
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
