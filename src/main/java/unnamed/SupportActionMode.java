/*
 * Ties a MenuBuilder to an ActionBarContextView. Title, subtitle, custom view and the
 * title-optional flag are written through to the context view, while menu selection, refresh and
 * finishing are forwarded to the stored callback.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class SupportActionMode extends r1 implements MenuBuilder.Callback {

    public Context context;

    public ActionBarContextView contextView;

    public r1.a callback;

    public WeakReference<View> customViewRef;

    /**
     * Set by c() so that callback.b runs at most once per instance.
     */
    public boolean finished;
    public MenuBuilder menu;

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Passes through whatever callback.a returns for this instance and the selected item.
        return this.callback.a(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Refreshes the menu through the callback before the context view's presenter, when
        // present, is told to act.
        i();
        androidx.appcompat.widget.a presenter = this.contextView.d;
        if (presenter != null) {
            presenter.l();
        }
    }

    @Override
    public final void c() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.b(this);
    }

    @Override
    public final View d() {
        // The custom view is held weakly, so this returns null if none was set or the view has
        // been collected.
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder e() {
        return this.menu;
    }

    @Override
    public final MenuInflater f() {
        return new UA1(this.contextView.getContext());
    }

    @Override
    public final CharSequence g() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence h() {
        return this.contextView.getTitle();
    }

    @Override
    public final void i() {
        this.callback.d(this, this.menu);
    }

    @Override
    public final boolean j() {
        return this.contextView.s;
    }

    @Override
    public final void k(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the view on the context view and drops the reference, so d() then
        // returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void l(int i) {
        // Resolves the resource id through the stored context, so context must be set before this
        // is called; n() does the same for the title.
        m(this.context.getString(i));
    }

    @Override
    public final void m(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void n(int i) {
        o(this.context.getString(i));
    }

    @Override
    public final void o(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void p(boolean titleOptional) {
        // Stores the flag in inherited field b before forwarding it to the context view.
        this.b = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }
}
