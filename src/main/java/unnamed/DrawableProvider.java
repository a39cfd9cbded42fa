/*
 * A Provider that also supplies an Android Drawable when asked.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider extends Provider {

  Drawable getDrawable();

}
