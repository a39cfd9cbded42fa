/*
 * Wraps an Android DisplayCutout that may be null, adding value equality, hashing and a text form.
 * Static helpers build a cutout from safe insets and bounding rectangles and read its insets and
 * rectangles back.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;
import java.util.Objects;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    /**
     * Static pass-throughs to DisplayCutout; each reader needs a non-null cutout, unlike the
     * wrapper's own null-tolerant methods.
     */
    public static final class DisplayCutoutHelper {
        public static DisplayCutout createDisplayCutout(Rect safeInsets, List<Rect> boundingRects) {
            return new DisplayCutout(safeInsets, boundingRects);
        }

        public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class rather than an instanceof match, then compares the
        // wrapped cutouts with Objects.equals, so two wrappers of null are equal.
        if (obj != null && DisplayCutoutWrapper.class == obj.getClass()) {
            return Objects.equals(this.cutout, ((DisplayCutoutWrapper) obj).cutout);
        }
        return false;
    }

    public final int hashCode() {
        DisplayCutout displayCutout = this.cutout;
        // A null cutout hashes to 0, which keeps hashCode consistent with equals treating two null
        // wrappers as equal.
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
