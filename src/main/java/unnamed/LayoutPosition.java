/*
 * Pairs a horizontal and a vertical position for layout placement. It offers a shared CENTER value
 * and a parser that reads both positions from a JSON map.
 */
package unnamed;

import com.urbanairship.android.layout.property.HorizontalPosition;
import com.urbanairship.android.layout.property.VerticalPosition;
import com.urbanairship.json.JsonMap;

public final class LayoutPosition {
    public static final LayoutPosition CENTER = new LayoutPosition(HorizontalPosition.CENTER, VerticalPosition.CENTER);

    public final HorizontalPosition horizontal;
    public final VerticalPosition vertical;

    public LayoutPosition(HorizontalPosition horizontalPosition, VerticalPosition verticalPosition) {
        horizontal = horizontalPosition;
        vertical = verticalPosition;
    }

    public static LayoutPosition parse(JsonMap content) throws ServiceException {
        // A missing key, or one that is not a string, becomes an empty string through the default
        // given to optString.
        String horizontalValue = content.opt("horizontal").optString("");
        String verticalValue = content.opt("vertical").optString("");

        // Parse does no defaulting or validation of its own. Both strings go straight to the
        // enums' from lookups, which decide what happens with empty or unknown values.
        HorizontalPosition horizontal = HorizontalPosition.from(horizontalValue);
        VerticalPosition vertical = VerticalPosition.from(verticalValue);

        return new LayoutPosition(horizontal, vertical);
    }
}
