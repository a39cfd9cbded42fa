/*
 * Builds a modal's placement settings from a JSON map. Size is mandatory; margin, border and
 * background colour are optional and left null when absent or empty. The position is always
 * horizontally centred, and only the vertical side is read from JSON.
 */
package unnamed;

import com.urbanairship.android.layout.property.ConstrainedSize;
import com.urbanairship.android.layout.property.HorizontalPosition;
import com.urbanairship.android.layout.property.VerticalPosition;

public final class ModalPlacement {
    public final LayoutColor backgroundColor;
    public final BorderStyle border;
    public final ConstrainedSize size;
    public final LayoutPosition position;
    public final boolean ignoreSafeArea;
    public final Margin margin;

    public ModalPlacement(ConstrainedSize size, Margin margin, LayoutPosition position, boolean ignoreSafeArea, BorderStyle border, LayoutColor backgroundColor) {
        this.size = size;
        this.margin = margin;
        this.position = position;
        this.ignoreSafeArea = ignoreSafeArea;
        this.border = border;
        this.backgroundColor = backgroundColor;
    }

    public static ModalPlacement parse(JsonObjectMap json) throws ServiceException {
        JsonObjectMap sizeJson = json.opt("size").optMap();
        // An empty or missing size object is rejected with a ServiceException carrying code 0.
        if (!sizeJson.map.isEmpty()) {
            // A missing position yields the empty string, which is passed unchanged to
            // VerticalPosition.from.
            String positionValue = json.opt("position").optString("");
            JsonObjectMap marginJson = json.opt("margin").optMap();
            JsonObjectMap borderJson = json.opt("border").optMap();
            JsonObjectMap backgroundJson = json.opt("background_color").optMap();
            ConstrainedSize size = ConstrainedSize.b(sizeJson);
            Margin margin = marginJson.map.isEmpty() ? null : Margin.fromJson(marginJson);
            VerticalPosition verticalPosition = VerticalPosition.from(positionValue);
            LayoutPosition layoutPosition = new LayoutPosition(HorizontalPosition.CENTER, verticalPosition);
            // ignore_safe_area defaults to false when absent.
            boolean ignoreSafeArea = json.opt("ignore_safe_area").getBoolean(false);
            // Each optional object is parsed only when non-empty; an empty one becomes null rather
            // than a default value.
            return new ModalPlacement(size, margin, layoutPosition, ignoreSafeArea, borderJson.map.isEmpty() ? null : BorderStyle.parse(borderJson), backgroundJson.map.isEmpty() ? null : LayoutColor.fromJson(backgroundJson));
        }
        throw new ServiceException("Failed to parse Modal Placement! Field 'size' is required.", 0);
    }
}
