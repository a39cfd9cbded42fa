/*
 * Reads a Lottie transform, either wrapped in a JSON object or as bare properties, into a
 * RectangleShapeData of anchor point, position, scale, rotation, opacity, start and end opacity,
 * skew and skew angle. Property names are matched by index in TRANSFORM_NAMES, and a property that
 * never appears stays null. After reading, static values equal to the identity transform are set
 * to null.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TransformParser {
    /**
     * Index order matters: each name's position is its case number in the switch below, so "rz" is
     * 3 and "r" is 4.
     */
    public static final JsonReader.Options TRANSFORM_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("k");

    public static RectangleShapeData parseTransform(com.airbnb.lottie.parser.moshi.a reader, AnimationComposition animationComposition) throws IOException {
        KeyframeSource position;
        boolean isObject;
        FloatKeyframes rotation = null;
        FloatKeyframes skewAngle = null;
        FloatKeyframes skew = null;
        FloatKeyframes endOpacity = null;
        FloatKeyframes startOpacity = null;
        KeyframeSource parsedPosition = null;
        ListSource scale = null;
        PaymentSheetCallbacks anchorPoint = null;
        IntegerKeyframes opacity = null;
        // The opening and closing calls are made only when G() returns BEGIN_OBJECT, so the same
        // loop serves both layouts.
        if (reader.G() == JsonReader.Token.BEGIN_OBJECT) {
            isObject = true;
        } else {
            isObject = false;
        }
        if (isObject) {
            reader.b();
        }
        while (reader.s()) {
            switch (reader.N(TRANSFORM_NAMES)) {
                case 0:
                    reader.b();
                    while (reader.s()) {
                        // Inside the anchor object only the "k" entry is parsed; any other name
                        // leaves anchorPoint unchanged.
                        if (reader.N(KEYFRAME_NAMES) != 0) {
                            reader.P();
                            reader.S();
                        } else {
                            anchorPoint = ContentParser.parseContents(reader, animationComposition);
                        }
                    }
                    reader.h();
                    break;
                case 1:
                    parsedPosition = ContentParser.parseContentModel(reader, animationComposition);
                    break;
                case 2:
                    scale = new ListSource(KeyframesParser.parse(reader, animationComposition, 1.0f, ScaleParser.INSTANCE, false));
                    break;
                case 3:
                    // No break: "rz" records the 3D warning and then falls through to be parsed as
                    // rotation like "r".
                    animationComposition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = ValueParser.parseFloatKeyframes(reader, animationComposition, false);
                    List<KeyframeHolder<Float>> list = rotation.keyframes;
                    // Rotation always ends up with a first keyframe that has a start value: an
                    // empty list gains, and a null-start first keyframe is replaced by, one built
                    // from 0 values and the composition's endFrame.
                    if (list.isEmpty()) {
                        list.add(new KeyframeHolder(animationComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(animationComposition.endFrame)));
                        break;
                    } else if (list.get(0).startValue == null) {
                        list.set(0, new KeyframeHolder<>(animationComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(animationComposition.endFrame)));
                        break;
                    }
                    break;
                case 5:
                    opacity = ValueParser.parseIntegerKeyframes(reader, animationComposition);
                    break;
                case 6:
                    startOpacity = ValueParser.parseFloatKeyframes(reader, animationComposition, false);
                    break;
                case 7:
                    endOpacity = ValueParser.parseFloatKeyframes(reader, animationComposition, false);
                    break;
                case 8:
                    skew = ValueParser.parseFloatKeyframes(reader, animationComposition, false);
                    break;
                case 9:
                    skewAngle = ValueParser.parseFloatKeyframes(reader, animationComposition, false);
                    break;
                default:
                    reader.P();
                    reader.S();
                    break;
            }
        }
        if (isObject) {
            reader.h();
        }
        // Static default values are dropped so they need not be animated.
        if (anchorPoint != null && anchorPoint.isStatic() && ((PointF) ((KeyframeHolder) ((List) anchorPoint.keyframes).get(0)).startValue).equals(0.0f, 0.0f)) {
            anchorPoint = null;
        }
        // Split-dimension positions are always kept; any other position is dropped only when
        // static at (0, 0). Example: a static (10, 0) is kept, a static (0, 0) becomes null.
        if (parsedPosition != null && (parsedPosition instanceof AnimatableSplitDimensionPathValue ? true : !parsedPosition.isStatic() || !((PointF) ((KeyframeHolder) parsedPosition.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            position = parsedPosition;
        } else {
            position = null;
        }
        // A static rotation of exactly 0 is dropped; skew and skew angle below follow the same
        // rule.
        if (rotation != null && rotation.isStatic() && rotation.keyframes.get(0).startValue.floatValue() == 0.0f) {
            rotation = null;
        }
        // Scale is dropped only when static with both factors exactly 1; a static (1, 2) is kept.
        if (scale != null && scale.isStatic()) {
            ScalePair scaleValue = scale.keyframes.get(0).startValue;
            if (scaleValue.scaleX == 1.0f && scaleValue.scaleY == 1.0f) {
                scale = null;
            }
        }
        if (skew != null && skew.isStatic() && skew.keyframes.get(0).startValue.floatValue() == 0.0f) {
            skew = null;
        }
        if (skewAngle != null && skewAngle.isStatic() && skewAngle.keyframes.get(0).startValue.floatValue() == 0.0f) {
            skewAngle = null;
        }
        // Opacity, start opacity and end opacity are never reset to null, whatever their values.
        return new RectangleShapeData(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
