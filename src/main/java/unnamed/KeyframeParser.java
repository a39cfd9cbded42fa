/*
 * Reads one animation keyframe from a JSON reader into a KeyframeHolder and builds the easing
 * curve that goes with it. parseKeyframe takes one of three paths: a plain value when animated is
 * false; an object with one pair of tangents when only animated is set; or, when isDpScale is also
 * set, an object whose tangents may instead be split into separate x and y curves. Tangent points
 * become interpolators through createCubicInterpolator. That method clamps the points in place and
 * shares built curves through a static cache of weak references, keyed by an int derived from the
 * points and guarded by the class lock.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public final class KeyframeParser
{
    /**
     * Created lazily inside createCubicInterpolator and read or written only while holding the
     * KeyframeParser.class lock; weak values let an unused interpolator be collected, after which
     * it is rebuilt on the next request.
     */
    public static IntKeyMap<WeakReference<Interpolator>> interpolatorCache;
    /**
     * One shared instance, used for hold keyframes and for keyframes whose tangents are missing or
     * only partly present.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * selectName returns the index of the matched name, so the switch cases map 0 to "t" (start
     * frame), 1 to "s", 2 to "e", 3 to "o", 4 to "i", 5 to "h", 6 to "to" and 7 to "ti";
     * reordering these names breaks that mapping.
     */
    public static final JsonReader.Options keyframeNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Index 0 is "x" and index 1 is "y" in the split-tangent objects.
     */
    public static final JsonReader.Options pointNames = JsonReader.Options.of("x", "y");

    /**
     * When animated is false the reader must sit on the value itself; otherwise it must sit on a
     * keyframe object, whose fields may come in any order. The scale is applied to "s" and "e"
     * through valueParser and to "to" and "ti" through parsePoint. A field that is absent keeps
     * its default: frame 0, a null value or point, and no hold.
     */
    public static <T> KeyframeHolder<T> parseKeyframe(
            JsonReader reader, AnimationComposition composition,
            float scale, ValueParser<T> valueParser,
            boolean animated, boolean isDpScale) throws IOException
    {
        LinearInterpolator linearInterpolator = KeyframeParser.linearInterpolator;
        JsonReader.Options keyframeNames = KeyframeParser.keyframeNames;

        if (animated && isDpScale)
        {
            reader.beginObject();
            float startFrame = 0.0F;
            T startValue = null;
            T endValue = null;
            boolean hold = false;
            PointF outTangent = null;
            PointF inTangent = null;
            PointF xOutTangent = null;
            PointF yOutTangent = null;
            PointF xInTangent = null;
            PointF yInTangent = null;
            PointF outPoint = null;
            PointF inPoint = null;
            // Unknown names are skipped, and a repeated name overwrites the earlier value.
            while (reader.hasNext())
            {
                switch (reader.selectName(keyframeNames))
                {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // An "o" given as an object holds separate x and y tangent data; any other
                        // form is read as a single point.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT)
                        {
                            reader.beginObject();
                            float outX = 0.0F;
                            float outY = 0.0F;
                            float inX = 0.0F;
                            float inY = 0.0F;
                            JsonReader.Options pointNames = KeyframeParser.pointNames;
                            while (reader.hasNext())
                            {
                                switch (reader.selectName(pointNames))
                                {
                                    case 0:
                                        // A bare number or a one-element array feeds the same
                                        // value to both curves; in a two-element array the first
                                        // element goes to the x-axis curve and the second to the
                                        // y-axis curve.
                                        if (reader.peek() == JsonReader.Token.NUMBER)
                                        {
                                            outX = (float) reader.nextDouble();
                                            inX = outX;
                                        } else
                                        {
                                            reader.beginArray();
                                            outX = (float) reader.nextDouble();
                                            if (reader.peek() == JsonReader.Token.NUMBER)
                                            {
                                                inX = (float) reader.nextDouble();
                                            } else
                                            {
                                                inX = outX;
                                            }
                                            reader.endArray();
                                        }
                                        break;
                                    case 1:
                                        if (reader.peek() == JsonReader.Token.NUMBER)
                                        {
                                            outY = (float) reader.nextDouble();
                                            inY = outY;
                                        } else
                                        {
                                            reader.beginArray();
                                            outY = (float) reader.nextDouble();
                                            if (reader.peek() == JsonReader.Token.NUMBER)
                                            {
                                                inY = (float) reader.nextDouble();
                                            } else
                                            {
                                                inY = outY;
                                            }
                                            reader.endArray();
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            // Example: {"x":[0.2,0.4],"y":[0.1,0.3]} gives xOutTangent (0.2, 0.1)
                            // and yOutTangent (0.4, 0.3), so each axis curve takes one element
                            // from each key.
                            xOutTangent = new PointF(outX, outY);
                            yOutTangent = new PointF(inX, inY);
                            reader.endObject();
                        } else
                        {
                            outTangent = JsonValueParser.parsePoint(reader, scale);
                        }
                        break;
                    case 4:
                        // "i" is read the same way as "o": first elements build xInTangent and
                        // second elements build yInTangent.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT)
                        {
                            reader.beginObject();
                            float inX = 0.0F;
                            float inY = 0.0F;
                            float outX = 0.0F;
                            float outY = 0.0F;
                            JsonReader.Options pointNames = KeyframeParser.pointNames;
                            while (reader.hasNext())
                            {
                                switch (reader.selectName(pointNames))
                                {
                                    case 0:
                                        if (reader.peek() == JsonReader.Token.NUMBER)
                                        {
                                            inX = (float) reader.nextDouble();
                                            outX = inX;
                                        } else
                                        {
                                            reader.beginArray();
                                            inX = (float) reader.nextDouble();
                                            if (reader.peek() == JsonReader.Token.NUMBER)
                                            {
                                                outX = (float) reader.nextDouble();
                                            } else
                                            {
                                                outX = inX;
                                            }
                                            reader.endArray();
                                        }
                                        break;
                                    case 1:
                                        if (reader.peek() == JsonReader.Token.NUMBER)
                                        {
                                            inY = (float) reader.nextDouble();
                                            outY = inY;
                                        } else
                                        {
                                            reader.beginArray();
                                            inY = (float) reader.nextDouble();
                                            if (reader.peek() == JsonReader.Token.NUMBER)
                                            {
                                                outY = (float) reader.nextDouble();
                                            } else
                                            {
                                                outY = inY;
                                            }
                                            reader.endArray();
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            xInTangent = new PointF(inX, inY);
                            yInTangent = new PointF(outX, outY);
                            reader.endObject();
                        } else
                        {
                            inTangent = JsonValueParser.parsePoint(reader, scale);
                        }
                        break;
                    case 5:
                        // Only exactly 1 marks a hold; 0, 2 or any other integer does not.
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        outPoint = JsonValueParser.parsePoint(reader, scale);
                        break;
                    case 7:
                        inPoint = JsonValueParser.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Stays linear unless a tangent pair below replaces it.
            Interpolator interpolator = linearInterpolator;
            reader.endObject();
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // Precedence: a hold wins over any tangents, then a single out/in pair, then the split
            // set; a split set needs all four points, and any partial set falls back to linear.
            if (hold)
            {
                // Copying the start value makes the value constant across the whole keyframe.
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (outTangent != null && inTangent != null)
            {
                interpolator = createCubicInterpolator(outTangent, inTangent);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xOutTangent != null && yOutTangent != null && xInTangent != null && yInTangent != null)
            {
                xInterpolator = createCubicInterpolator(xOutTangent, xInTangent);
                yInterpolator = createCubicInterpolator(yOutTangent, yInTangent);
                // Nulled so that the split-interpolator constructor below is the one chosen.
                interpolator = null;
            } else
            {
                xInterpolator = null;
                yInterpolator = null;
            }
            KeyframeHolder<T> holder2;
            if (xInterpolator != null && yInterpolator != null)
            {
                holder2 = new KeyframeHolder<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
            } else
            {
                holder2 = new KeyframeHolder<>(composition, startValue, endValue, interpolator, startFrame, null);
            }
            // The path points are set after construction and stay null when "to" or "ti" is
            // absent.
            holder2.pathStartPoint = outPoint;
            holder2.pathEndPoint = inPoint;
            return holder2;
        }
        // The plain animated form has no split tangents; an "o" or "i" object that is not a point
        // goes straight to parsePoint.
        if (animated)
        {
            reader.beginObject();
            float startFrame = 0.0F;
            T startValue2 = null;
            T endValue2 = null;
            boolean hold = false;
            PointF outPoint = null;
            PointF inPoint = null;
            PointF outTangent = null;
            PointF inTangent = null;
            while (reader.hasNext())
            {
                switch (reader.selectName(keyframeNames))
                {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue2 = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue2 = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // Tangents are read with scale 1.0, so they are not multiplied by the
                        // scale the way the values and the "to"/"ti" points are.
                        outTangent = JsonValueParser.parsePoint(reader, 1.0F);
                        break;
                    case 4:
                        inTangent = JsonValueParser.parsePoint(reader, 1.0F);
                        break;
                    case 5:
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        outPoint = JsonValueParser.parsePoint(reader, scale);
                        break;
                    case 7:
                        inPoint = JsonValueParser.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            // A hold copies the start value and keeps the linear interpolator; a cubic curve is
            // built only when both tangents are present.
            if (hold)
            {
                endValue2 = startValue2;
                interpolator = linearInterpolator;
            } else if (outTangent != null && inTangent != null)
            {
                interpolator = createCubicInterpolator(outTangent, inTangent);
            } else
            {
                interpolator = linearInterpolator;
            }
            KeyframeHolder<T> holder = new KeyframeHolder<>(composition, startValue2, endValue2, interpolator, startFrame, null);
            holder.pathStartPoint = outPoint;
            holder.pathEndPoint = inPoint;
            return holder;
        }
        // Non-animated: the whole JSON value is parsed once and wrapped as a constant holder with
        // no frame or interpolator data.
        T value = valueParser.parse(reader, scale);
        return new KeyframeHolder<>(value);
    }

    /**
     * Clamps both points in place, so the caller's PointF objects are changed: x is limited to
     * [-1, 1] and y to [-100, 100]. The method then returns a cached interpolator when one is
     * still alive, or builds a new one and tries to cache it.
     */
    public static Interpolator createCubicInterpolator(PointF controlPoint1, PointF controlPoint2)
    {
        controlPoint1.x = GeometryUtils.clamp(controlPoint1.x, -1f, 1f);
        controlPoint1.y = GeometryUtils.clamp(controlPoint1.y, -100f, 100f);
        controlPoint2.x = GeometryUtils.clamp(controlPoint2.x, -1f, 1f);
        controlPoint2.y = GeometryUtils.clamp(controlPoint2.y, -100f, 100f);
        // Cache key derived from the clamped control points
        int hash;
        // Zero components are skipped and each product is truncated to int. Example: (0.5, 1) and
        // (0.5, 0) give (int)(527*0.5)=263, then (int)(263*31*1)=8153, then
        // (int)(8153*31*0.5)=126371, and the zero y leaves 126371.
        if (controlPoint1.x != 0.0F)
        {
            hash = (int) (527 * controlPoint1.x);
        } else
        {
            hash = 17;
        }
        if (controlPoint1.y != 0.0F)
        {
            hash = (int) (hash * 31 * controlPoint1.y);
        }
        if (controlPoint2.x != 0.0F)
        {
            hash = (int) (hash * 31 * controlPoint2.x);
        }
        if (controlPoint2.y != 0.0F)
        {
            hash = (int) (hash * 31 * controlPoint2.y);
        }
        WeakReference<Interpolator> interpolator;
        // The cache is created on first use under the same lock that guards every read and insert.
        synchronized (KeyframeParser.class)
        {
            if (interpolatorCache == null) {
                interpolatorCache = new IntKeyMap<>();
            }
            interpolator = interpolatorCache.get(hash, null);
        }
        // The cache can still hold the entry after its referent has been collected; in that case
        // the curve is rebuilt.
        if (interpolator != null)
        {
            Interpolator cachedInterpolator = interpolator.get();
            if (cachedInterpolator != null)
            {
                return cachedInterpolator;
            }
        }
        Interpolator interpolator2;
        try
        {
            interpolator2 = PathInterpolatorFactory.create(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
        } catch (IllegalArgumentException e)
        {
            // Only this exact message triggers one retry, with controlPoint1.x capped at 1 and
            // controlPoint2.x raised to at least 0; if the retry also throws, the exception
            // propagates to the caller.
            if ("The Path cannot loop back on itself.".equals(e.getMessage()))
            {
                interpolator2 = PathInterpolatorFactory.create(
                        Math.min(controlPoint1.x, 1),
                        controlPoint1.y,
                        Math.max(controlPoint2.x, 0),
                        controlPoint2.y
                );
            } else
            {
                // Any other IllegalArgumentException falls back to a new linear interpolator,
                // which is then cached under the same key.
                interpolator2 = new LinearInterpolator();
            }
        }
        // Lookup and insert are separate locked sections, so two threads asking for the same key
        // can each build a curve and each insert it.
        try
        {
            interpolator = new WeakReference<>(interpolator2);
            synchronized (KeyframeParser.class)
            {
                interpolatorCache.insert(hash, interpolator);
            }
        } catch (ArrayIndexOutOfBoundsException e)
        {
            // caching is best-effort
        }
        return interpolator2;
    }

}
