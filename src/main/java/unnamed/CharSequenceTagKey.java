/*
 * Exposes a view's accessibility pane title as a tagged view property, reading and writing it
 * through the API 28 helpers.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceTagKey extends ViewCompat.AccessibilityViewProperty {

  public CharSequenceTagKey(int key, Class type, int minApi, int minPlatformApi) {
    super(key, type, minApi, minPlatformApi);
  }

  @Override
  public final Object frameworkGet(View view) {
    return ViewCompat.Api28Impl.getAccessibilityPaneTitle(view);
  }

  @Override
  public final void frameworkSet(View view, Object value) {
    ViewCompat.Api28Impl.setAccessibilityPaneTitle(view, (CharSequence) value);
  }

  @Override
  public final boolean shouldUpdate(Object value1, Object value2) {
    // TextUtils.equals compares text content and treats two nulls as equal, so an update is needed
    // only when the titles differ.
    return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
  }
}
