/*
 * Reads a Lottie animated value from a JSON object, either as one keyframed value under "k" or as
 * two separate float tracks under "x" and "y". parseContentModel walks the object's keys, sends
 * "k" to parseContents and "x"/"y" to FloatKeyframesParser, and uses the "k" result over the split
 * tracks when it is present. String values under "x" or "y" are treated as expressions: they are
 * skipped and reported as a single warning on the composition. parseContents accepts either an
 * array of keyframes or one static point.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ContentParser {
    /**
     * The order is significant: index 0 is "k", 1 is "x" and 2 is "y", matching the switch cases
     * below.
     */
    public static final JsonReader.a KEYS = JsonReader.a.a("k", "x", "y");

    public static KeyframeSource parseContentModel(com.airbnb.lottie.parser.moshi.a reader, AnimationComposition composition) throws IOException {
        reader.b();
        KeyframeSource polystarContent = null;
        FloatKeyframes leftValue = null;
        boolean hasExpressions = false;
        FloatKeyframes topValue = null;

        while (reader.G() != JsonReader.Token.END_OBJECT) {
            // Any key not in KEYS falls into the default branch and is not stored.
            int selectedIndex = reader.N(KEYS);
            switch (selectedIndex) {
                case 0:
                    polystarContent = parseContents(reader, composition);
                    break;
                case 1:
                    // A string token here is treated as an expression: it is not parsed, only
                    // flagged.
                    if (reader.G() != JsonReader.Token.STRING) {
                        leftValue = FloatKeyframesParser.parse(reader, composition, true);
                    } else {
                        reader.S();
                        hasExpressions = true;
                    }
                    break;
                case 2:
                    if (reader.G() != JsonReader.Token.STRING) {
                        topValue = FloatKeyframesParser.parse(reader, composition, true);
                    } else {
                        reader.S();
                        hasExpressions = true;
                    }
                    break;
                default:
                    reader.P();
                    reader.S();
            }
        }
        reader.h();
        // Adds one warning per object, however many expressions were seen.
        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // When "k" is absent, x or y can still be null if the JSON omitted them.
        return polystarContent != null ? polystarContent : new AnimatableSplitDimensionPathValue(leftValue, topValue);
    }

    /**
     * Returns one keyframe per array element, or exactly one keyframe for a non-array value.
     */
    public static PaymentSheetCallbacks parseContents(com.airbnb.lottie.parser.moshi.a reader, AnimationComposition composition) throws IOException {
        ArrayList points = new ArrayList<>();

        if (reader.G() == JsonReader.Token.BEGIN_ARRAY) {
            reader.a();
            while (reader.s()) {
                // The flag tells KeyframeParser whether this element is a keyframe object or a
                // bare value.
                boolean isObject = reader.G() == JsonReader.Token.BEGIN_OBJECT;
                // Values are scaled by the screen's dp factor.
                Keyframe point = KeyframeParser.parse(reader, composition, ScreenUtils.dpScale(), ReflectionHelper.defaultHandler, isObject, false);
                points.add(new CompositionKeyframe(composition, point));
            }
            reader.c();
            // Runs only after every element has been read, so it sees the complete list.
            KeyframeLists.complete(points);
        } else {
            // A static value becomes a single keyframe.
            points.add(new Keyframe(JsonValueParser.parsePoint(reader, ScreenUtils.dpScale())));
        }

        return new PaymentSheetCallbacks(points);
    }
}
