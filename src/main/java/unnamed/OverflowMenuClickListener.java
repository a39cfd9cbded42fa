/*
 * A click handler that builds one menu item up front from the wrapped c object's context and its i
 * value. On each click it reports that item as selected to the wrapper's Window.Callback, but only
 * while that callback is non-null and the wrapper's m flag is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.c;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final c toolbar;
    public final NavigationMenuItem menuItem;

    public OverflowMenuClickListener(c toolbar) {
        this.toolbar = toolbar;
        Context context = toolbar.a.getContext();
        this.menuItem = new NavigationMenuItem(context, toolbar.i);
    }

    @Override
    public final void onClick(View v) {
        c wrapper = this.toolbar;
        Window.Callback callback = wrapper.l;
        if (callback != null && wrapper.m) {
            // Feature id 0 is Window.FEATURE_OPTIONS_PANEL.
            callback.onMenuItemSelected(0, this.menuItem);
        }

    }
}
