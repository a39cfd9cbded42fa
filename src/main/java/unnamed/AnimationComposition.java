/*
 * Holds the parsed data of one animation: frame range and rate, bounds, top-level layers with
 * precomps and a layer lookup, markers, images, fonts and glyph characters. The fields are public
 * and filled in by outside code. getDuration, toString and findCharacter only read them, so the
 * frame values, layers and characters must be set before these are called. Warnings are both
 * logged and kept in a set.
 */
package unnamed;

import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnimationComposition {

    public final PerformanceTracker performanceTracker = new PerformanceTracker();

    public final HashSet<String> warnings = new HashSet<>();

    public Map<String, List<Layer>> precomps;

    public Rect bounds;

    public float startFrame;

    public float endFrame;

    public float frameRate;

    public boolean ready;

    public KeyedArray<MarkerEntry> markers;

    public Map<String, ImageInfo> images;

    public List<Layer> layers;

    public ViewList<Layer> layerMap;

    public Map<String, FontInfo> fonts;

    public int usageCount = 0;

    public List<CharacterInfo> characters;

    /**
     * Each call logs the message, but the set keeps only one copy of a repeated one.
     */
    public final void addWarning(String str) {
        Logger.warning(str);
        this.warnings.add(str);
    }

    // duration in milliseconds, truncated to whole milliseconds
    public final float getDuration() {
        // Example: frames 0 to 90 at 30 fps give 90 / 30 * 1000 = 3000. The long cast drops any
        // fraction before the value widens back to float.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator<Layer> iterator = layers.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                break;
            } else {
                sb.append(((Layer) iterator.next()).a("\t"));
            }
        }
        return sb.toString();
    }

    public final CharacterInfo findCharacter(String str) {
        int size = characters.size();
        // This is a linear scan in list order: the first case-insensitive match wins, and null
        // means nothing matched.
        for (int i = 0; i < size; i++) {
            CharacterInfo character = characters.get(i);
            String name = character.name;
            // a name may carry a trailing carriage return
            if (name.equalsIgnoreCase(str) || (name.endsWith("\r")
                    && name.substring(0, name.length() - 1).equalsIgnoreCase(str))) {
                return character;
            }
        }
        return null;
    }
}
