/*
 * Toggle layout that passes its two view lists, on and off images, off content description and
 * both attribute sets to `ToggleLayout` unchanged and in the same order.
 */
package unnamed;

import android.content.Context;

import com.urbanairship.android.layout.property.Image;

import java.util.ArrayList;

public final class ToggleButtonLayout extends ToggleLayout {

  public ToggleButtonLayout(
    Context context,
    ArrayList primaryViews,
    ArrayList secondaryViews,
    Image.b onImage,
    Image.b offImage,
    String offContentDescription,
    LayoutAttributes offAttributes,
    LayoutAttributes onAttributes
  ) {
    super(
      context,
      primaryViews,
      secondaryViews,
      onImage,
      offImage,
      offContentDescription,
      offAttributes,
      onAttributes
    );
  }

  /**
   * The override has an empty body, so calling `toggle` on this layout changes nothing.
   */
  @Override
  public final void toggle() {
  }
}
