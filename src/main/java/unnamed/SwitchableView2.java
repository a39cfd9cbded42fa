/*
 * Wraps a view with an optional secondary view and text view, and returns the main view for
 * ViewProvider, choosing the form by type.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.telnono.b2c.designsystem.textview.ShellTextView;

public final class SwitchableView2 implements ViewProvider {
  public final int type;

  public final View view;

  public final ShellTextView textView;

  public final View secondaryView;

  public SwitchableView2(View view, View secondaryView, ShellTextView textView, int type) {
    this.type = type;
    this.view = view;
    this.secondaryView = secondaryView;
    this.textView = textView;
  }

  @Override
  public final View getView() {
    switch (this.type) {
      case 0:
        // Type 0 casts the view to LinearLayout, so a view of another class throws
        // ClassCastException here; other types return it unchanged.
        return (LinearLayout) this.view;
      default:
        return this.view;
    }
  }
}
