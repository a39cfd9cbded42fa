/*
 * Parses a flat list of numbers into a gradient: the leading groups of four are color stops
 * (position, then red, green and blue in the 0 to 1 range), and any values after them are opacity
 * stops given as position/opacity pairs. Color stops are read into a position array and an ARGB
 * array. When opacity stops are present, the two position sets are merged into one sorted list.
 * Each merged position then gets a color: a color stop takes its alpha from the opacity stops, and
 * an opacity stop takes its RGB from the color stops, interpolating between neighbours. The stop
 * count is state kept in colorStopCount between calls.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class GradientColorValueParser implements JsonValueParser {
    /**
     * Number of color stops to read. A value of -1 makes parse set it to the count of values read
     * divided by four, and once set it is reused by later calls.
     */
    public int colorStopCount;

    @Override
    public final Object parse(JsonReader jsonReader, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        // The numbers may come wrapped in an array or as the reader's remaining values; the
        // array's begin and end are consumed only in the wrapped case.
        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // A single stop at position 1 is widened to a two-stop gradient of the same color: [1, r,
        // g, b] becomes [0, r, g, b, 1, r, g, b], and the count is forced to 2. Indices 1 to 3
        // still hold the original channels when they are copied, because only index 0 was
        // replaced.
        if (arrayList.size() == 4 && ((Number) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add(arrayList.get(1));
            arrayList.add(arrayList.get(2));
            arrayList.add(arrayList.get(3));
            this.colorStopCount = 2;
        }
        if (isArray) {
            jsonReader.endArray();
        }
        if (this.colorStopCount == -1) {
            this.colorStopCount = arrayList.size() / 4;
        }
        int stopCount = this.colorStopCount;
        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];
        // Red and green are carried across loop iterations and are only combined into a color when
        // the blue value of the same stop is reached.
        int red = 0;
        int green = 0;
        // Each color stop is four values: position, red, green, blue
        int colorValueCount = this.colorStopCount * 4;
        for (int valueIndex = 0; valueIndex < colorValueCount; valueIndex++) {
            int stopIndex = valueIndex / 4;
            double value = ((Number) arrayList.get(valueIndex)).floatValue();
            int component = valueIndex % 4;
            if (component == 0) {
                // Keeps positions strictly increasing
                if (stopIndex > 0 && positions[stopIndex - 1] >= (float) value) {
                    // A repeated position is nudged up by 0.01, so stops at 0.5 and 0.5 become 0.5
                    // and 0.51, and the binary searches below see distinct keys.
                    positions[stopIndex] = ((float) value) + 0.01f;
                } else {
                    positions[stopIndex] = (float) value;
                }
            } else if (component == 1) {
                // Channels are scaled to 0–255 and truncated, so 0.5 gives 127 and 1.0 gives 255;
                // alpha stays fixed at 255 until opacity stops are applied.
                red = (int) (value * 255.0d);
            } else if (component == 2) {
                green = (int) (value * 255.0d);
            } else if (component == 3) {
                colors[stopIndex] = Color.argb(255, red, green, (int) (value * 255.0d));
            }
        }
        InputItem inputItem = new InputItem(positions, colors);
        // With no values past the color stops, the color-only gradient is returned, so the opacity
        // merge below runs only when extra values exist.
        if (arrayList.size() <= colorValueCount) {
            return inputItem;
        }
        // Remaining values are opacity stops given as position/opacity pairs
        int opacityCount = (arrayList.size() - colorValueCount) / 2;
        float[] opacityPositions = new float[opacityCount];
        float[] opacities = new float[opacityCount];
        int opacityStop = 0;
        for (int valueIndex = colorValueCount; valueIndex < arrayList.size(); valueIndex++) {
            // colorValueCount is a multiple of four, so even absolute indices are opacity
            // positions and odd ones are their opacities; the stop index advances after each
            // opacity.
            if (valueIndex % 2 == 0) {
                opacityPositions[opacityStop] = ((Number) arrayList.get(valueIndex)).floatValue();
            } else {
                opacities[opacityStop] = ((Number) arrayList.get(valueIndex)).floatValue();
                opacityStop++;
            }
        }
        float[] mergedPositions = inputItem.positions;
        // With no color stops, the opacity positions become the merged list unchanged.
        if (mergedPositions.length == 0) {
            mergedPositions = opacityPositions;
        } else if (opacityCount != 0) {
            // Two-way merge of the two sorted position lists. A list that has run out reads as
            // NaN, so the other list supplies the rest, and a position present in both is written
            // once while both cursors advance.
            int length = mergedPositions.length + opacityCount;
            float[] merged = new float[length];
            int duplicates = 0;
            int colorCursor = 0;
            int opacityCursor = 0;
            for (int mergedIndex = 0; mergedIndex < length; mergedIndex++) {
                float colorPosition;
                if (colorCursor < mergedPositions.length) {
                    colorPosition = mergedPositions[colorCursor];
                } else {
                    colorPosition = Float.NaN;
                }
                float opacityPosition = opacityCursor < opacityCount ? opacityPositions[opacityCursor] : Float.NaN;
                if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                    if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                        merged[mergedIndex] = colorPosition;
                        colorCursor++;
                        opacityCursor++;
                        duplicates++;
                    } else {
                        merged[mergedIndex] = opacityPosition;
                        opacityCursor++;
                    }
                } else {
                    merged[mergedIndex] = colorPosition;
                    colorCursor++;
                }
            }
            // Each shared position leaves one unused slot at the end. For example, colors [0, 1]
            // and opacities [0, 0.5, 1] fill [0, 0.5, 1] with 2 duplicates, so the 5 slots are
            // trimmed to 3.
            if (duplicates == 0) {
                mergedPositions = merged;
            } else {
                mergedPositions = Arrays.copyOf(merged, length - duplicates);
            }
        }
        int[] mergedColors = new int[mergedPositions.length];
        for (int k = 0; k < mergedPositions.length; k++) {
            float position = mergedPositions[k];
            // The binary searches tell which source list a merged position came from; a
            // non-negative result means an exact match in that list.
            int colorIndex = Arrays.binarySearch(positions, position);
            int opacityIndex = Arrays.binarySearch(opacityPositions, position);
            int[] stopColors = inputItem.colors;
            // This branch takes positions matched among the color stops, unless they also match an
            // opacity stop beyond index 0; every other position goes to the else branch.
            if (colorIndex >= 0 && opacityIndex <= 0) {
                // Color stop: interpolate its opacity between the opacity stops
                int color = stopColors[colorIndex];
                int argb;
                interpolated:
                {
                    // With fewer than two opacity stops, or a position at or before the first one,
                    // the first opacity is used. Otherwise j moves to the first opacity stop at or
                    // past the position, stopping at the last one.
                    if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                        int j = 1;
                        while (j < opacityCount) {
                            float upper = opacityPositions[j];
                            if (upper < position && j != opacityCount - 1) {
                                j++;
                                continue;
                            }
                            float opacity;
                            // Past the last opacity stop, its opacity is used as is. Between two
                            // stops, the fraction is the position's share of the gap, for example
                            // 0.25 for a position of 0.25 between stops at 0 and 1.
                            if (upper <= position) {
                                opacity = opacities[j];
                            } else {
                                int lowerIndex = j - 1;
                                float lower = opacityPositions[lowerIndex];
                                opacity = GeometryUtils.lerp(opacities[lowerIndex], opacities[j], (position - lower) / (upper - lower));
                            }
                            // Alpha is the opacity times 255, truncated, so an opacity of 0.5
                            // gives 127, while RGB comes from the color stop.
                            argb = Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                            break interpolated;
                        }
                        // Because opacityCount is at least two here, the loop always breaks at or
                        // before its last stop, so this line is not reached.
                        throw new IllegalArgumentException("Unreachable code.");
                    }
                    argb = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                }
                mergedColors[k] = argb;
            } else {
                // Opacity stop: interpolate its color between the color stops
                if (opacityIndex < 0) {
                    // A negative search result is turned back into its insertion point, -(i + 1),
                    // so -3 becomes 2.
                    opacityIndex = -(opacityIndex + 1);
                }
                float opacity = opacities[opacityIndex];
                int argb;
                interpolated:
                {
                    // With a single color stop, or a position equal to the first one, the first
                    // color is used unchanged, alpha 255 included, and the opacity is not applied.
                    if (stopColors.length >= 2 && position != positions[0]) {
                        int j = 1;
                        while (j < stopCount) {
                            float upper = positions[j];
                            if (upper < position && j != stopCount - 1) {
                                j++;
                                continue;
                            }
                            int lowerIndex = j - 1;
                            float lower = positions[lowerIndex];
                            // The fraction is capped at 1, so positions past the last color stop
                            // get that stop's color. For example, stops at 0 and 0.5 with a
                            // position of 0.75 give 1.5, which is capped to 1.
                            float fraction = Math.min(1.0f, (position - lower) / (upper - lower));
                            int upperColor = stopColors[j];
                            int lowerColor = stopColors[lowerIndex];
                            int lowerRed = Color.red(lowerColor);
                            int upperRed = Color.red(upperColor);
                            PointF scratchPoint = GeometryUtils.scratchPoint;
                            int lowerGreen = Color.green(lowerColor);
                            int upperGreen = Color.green(upperColor);
                            int lowerBlue = Color.blue(lowerColor);
                            // Each channel is interpolated linearly and truncated, and alpha comes
                            // from this opacity stop.
                            argb = Color.argb((int) (opacity * 255.0f), (int) ((upperRed - lowerRed) * fraction + lowerRed),
                                    (int) ((upperGreen - lowerGreen) * fraction + lowerGreen),
                                    (int) (fraction * (Color.blue(upperColor) - lowerBlue) + lowerBlue));
                            break interpolated;
                        }
                        // The loop always breaks by the last color stop, so this throw is not
                        // reached.
                        throw new IllegalArgumentException("Unreachable code.");
                    }
                    argb = stopColors[0];
                }
                mergedColors[k] = argb;
            }
        }
        // Positions and colors line up index by index, with one ARGB value per merged position.
        return new InputItem(mergedPositions, mergedColors);
    }
}
