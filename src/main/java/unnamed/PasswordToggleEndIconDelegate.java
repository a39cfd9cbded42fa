/*
 * Tears down the password toggle end icon: nulls the layout's m field and removes the long-click
 * listener and accessibility delegate from its g button.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordToggleEndIconDelegate extends EndIconDelegateBase {
    @Override
    public final void tearDown() {
        com.google.android.material.textfield.a layout = this.endLayout;
        layout.m = null;
        CheckableImageButton button = layout.g;
        button.setOnLongClickListener(null);
        AccessibilityUtils.setAccessibilityDelegate(button, null);
    }

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a endLayout) {
        super(endLayout);
    }
}
