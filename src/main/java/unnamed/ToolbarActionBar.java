/*
 * Adapts an appcompat Toolbar to ActionBarBase by wrapping it in androidx.appcompat.widget.c and
 * routing menu events to a Window.Callback. The menu is filled lazily: schedulePopulateMenu posts
 * menuRefresher, which clears the menu and asks the callback to create and prepare it. ensureMenu
 * installs the presenter and menu-builder callbacks on the first menu request. Item clicks and
 * panel opens and closes all become calls on windowCallback, and setExpandedState notifies the
 * listeners when the expanded flag changes.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.f;
import androidx.appcompat.view.menu.j;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarBase {
    public boolean actionMenuVisible;
    /**
     * Set by ensureMenu once the callbacks are installed, so that setup runs once per instance.
     */
    public boolean menuInitialized;
    /**
     * The last value given to setExpandedState; listeners hear about a new value only when it
     * differs from this one.
     */
    public boolean expanded = false;
    public final androidx.appcompat.widget.c toolbarWrapper;
    /**
     * Receives menu creation, preparation, item selection and panel open and close calls. The
     * constructor also stores it on the wrapper's l.
     */
    public final Window.Callback windowCallback;
    public final ArrayList<ActionBarBase.ExpandedStateListener> listeners = new ArrayList<>();
    /**
     * Rebuilds the menu from scratch. w is called on the menu builder before the rebuild and v in
     * the finally block, so v runs even when the callback throws. If onCreatePanelMenu or
     * onPreparePanel returns false, the menu is cleared again and stays empty.
     */
    public final Runnable menuRefresher = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            ToolbarActionBar toolbarActionBar = ToolbarActionBar.this;
            Window.Callback callback = toolbarActionBar.windowCallback;
            Menu menuEnsureMenu = toolbarActionBar.ensureMenu();
            f fVar = null;
            if (menuEnsureMenu instanceof androidx.appcompat.view.menu.f) {
                fVar = (f) menuEnsureMenu;
            }
            if (fVar != null) {
                fVar.w();
            }
            try {
                menuEnsureMenu.clear();
                if (!callback.onCreatePanelMenu(0, menuEnsureMenu) || !callback.onPreparePanel(0, null, menuEnsureMenu)) {
                    menuEnsureMenu.clear();
                }
            } finally {
                if (fVar != null) {
                    fVar.v();
                }
            }
        }
    };
    public final ActionListener menuHost = new ActionListener();

    public final class ActionListener implements ToolbarMenuDelegate.Callback {
    }

    public final class MenuBuilderCallback implements f.a {
        public MenuBuilderCallback() {
        }

        /**
         * Chooses between closing and opening. When the Toolbar's ActionMenuView exists and its t
         * returns true from i(), onPanelClosed is sent. Otherwise onMenuOpened is sent, but only
         * if onPreparePanel accepts the menu first.
         */
        @Override // androidx.appcompat.view.menu.f.a
        public final void b(f fVar) {
            ToolbarActionBar toolbarActionBar = ToolbarActionBar.this;
            ActionMenuView actionMenuView = toolbarActionBar.toolbarWrapper.a.a_4;
            boolean z = false;
            if (actionMenuView != null) {
                androidx.appcompat.widget.a aVar = actionMenuView.t;
                z = true;
                if (aVar == null || !aVar.i()) {
                    z = false;
                }
            }
            Window.Callback callback = toolbarActionBar.windowCallback;
            if (z) {
                callback.onPanelClosed(108, fVar);
            } else if (callback.onPreparePanel(0, null, fVar)) {
                callback.onMenuOpened(108, fVar);
            }
        }

        /**
         * Returns false, so selections are not consumed here; clicks reach the window callback
         * through the listener set in the constructor.
         */
        @Override // androidx.appcompat.view.menu.f.a
        public final boolean a(f fVar, MenuItem menuItem) {
            return false;
        }
    }

    public final class PresenterCallback implements j.a {
        /**
         * Guards c against re-entry: if toolbarWrapper.h() or onPanelClosed leads back into c, the
         * nested call returns at once, so the close sequence runs once.
         */
        public boolean isClosing;

        public PresenterCallback() {
        }

        @Override // androidx.appcompat.view.menu.j.a
        public final void c(f fVar, boolean z) {
            if (this.isClosing) {
                return;
            }
            this.isClosing = true;
            ToolbarActionBar toolbarActionBar = ToolbarActionBar.this;
            toolbarActionBar.toolbarWrapper.h();
            toolbarActionBar.windowCallback.onPanelClosed(108, fVar);
            this.isClosing = false;
        }

        /**
         * Reports the open to the window callback and always returns true.
         */
        @Override // androidx.appcompat.view.menu.j.a
        public final boolean d(f fVar) {
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, fVar);
            return true;
        }
    }

    /**
     * Builds the click listener, then null-checks both arguments before any field is written. Item
     * clicks are forwarded to onMenuItemSelected with feature id 0.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        Toolbar.h hVar = new Toolbar.h() {
            @Override // androidx.appcompat.widget.Toolbar.h
            public final boolean onMenuItemClick(MenuItem menuItem) {
                ToolbarActionBar toolbarActionBar = ToolbarActionBar.this;
                return toolbarActionBar.windowCallback.onMenuItemSelected(0, menuItem);
            }
        };
        Objects.requireNonNull(toolbar);
        this.toolbarWrapper = new androidx.appcompat.widget.c(toolbar, false);
        Objects.requireNonNull(callback);
        this.windowCallback = callback;
        androidx.appcompat.widget.c cVar = this.toolbarWrapper;
        cVar.l = callback;
        toolbar.setOnMenuItemClickListener(hVar);
        cVar.setWindowTitle(charSequence);
    }

    @Override // unnamed.ActionBarBase
    public final void cancelMenuPopulate() {
        // Drops a menu populate that schedulePopulateMenu posted and that has not run yet.
        this.toolbarWrapper.a.removeCallbacks(this.menuRefresher);
    }

    @Override // unnamed.ActionBarBase
    public final int getDisplayOptions() {
        return this.toolbarWrapper.b;
    }

    @Override // unnamed.ActionBarBase
    public final Context getThemedContext() {
        return this.toolbarWrapper.a.getContext();
    }

    @Override // unnamed.ActionBarBase
    public final void hideToolbar() {
        this.toolbarWrapper.n(8);
    }

    @Override // unnamed.ActionBarBase
    public final void invalidateOptionsMenu() {
    }

    @Override // unnamed.ActionBarBase
    public final boolean isOverflowMenuShowing() {
        return this.toolbarWrapper.f();
    }

    @Override // unnamed.ActionBarBase
    public final boolean performKeyShortcut(int i, KeyEvent keyEvent) {
        // ensureMenu runs first so the callbacks are in place. Qwerty mode follows the keyboard
        // type of the event's device, with -1 used as the device id when keyEvent is null.
        Menu menuEnsureMenu = ensureMenu();
        if (menuEnsureMenu != null) {
            menuEnsureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            if (menuEnsureMenu.performShortcut(i, keyEvent, 0)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ActionBarBase
    public final boolean onKeyUp(KeyEvent keyEvent) {
        // Only an action value of 1 hides the overflow menu, yet true is returned for every event.
        if (keyEvent.getAction() == 1) {
            hideOverflowMenu();
        }
        return true;
    }

    @Override // unnamed.ActionBarBase
    public final boolean schedulePopulateMenu() {
        View view = this.toolbarWrapper.a;
        Runnable runnable = this.menuRefresher;
        // Removing before posting keeps at most one populate pending: two calls in one frame lead
        // to a single run of menuRefresher on the next animation frame.
        view.removeCallbacks(runnable);
        Toolbar toolbar = this.toolbarWrapper.a;
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = RW1.a_4;
        toolbar.postOnAnimation(runnable);
        return true;
    }

    @Override // unnamed.ActionBarBase
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        androidx.appcompat.widget.c cVar = this.toolbarWrapper;
        // -5 is ~4, so bit 4 is cleared and then set again when z is true. For example, b = 8
        // gives 12 for true and 8 for false.
        cVar.j((cVar.b & (-5)) | (z ? 4 : 0));
    }

    @Override // unnamed.ActionBarBase
    public final void setDisplayShowCustomEnabled(boolean z) {
    }

    @Override // unnamed.ActionBarBase
    public final void setDisplayShowTitleDisabled() {
        androidx.appcompat.widget.c cVar = this.toolbarWrapper;
        // -9 is ~8, so only bit 8 is cleared: b = 12 becomes 4, and b = 4 stays 4.
        cVar.j(cVar.b & (-9));
    }

    @Override // unnamed.ActionBarBase
    public final void setDisplayUseLogoEnabled(boolean z) {
    }

    @Override // unnamed.ActionBarBase
    public final void setExpandedState(boolean z) {
        // Repeating the current value returns early, so listeners only see real changes. The list
        // size is read once before the loop.
        if (z == this.expanded) {
            return;
        }
        this.expanded = z;
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onExpandedStateChanged();
        }
    }

    @Override // unnamed.ActionBarBase
    public final void setHomeButtonEnabled(boolean z) {
    }

    @Override // unnamed.ActionBarBase
    public final void setToolbarTitle(CharSequence charSequence) {
        this.toolbarWrapper.setWindowTitle(charSequence);
    }

    // Installs the menu callbacks on the toolbar the first time the menu is requested.
    public final Menu ensureMenu() {
        // The same two callbacks go on the Toolbar's N and O and, if the ActionMenuView already
        // exists, on its u and v. The menu itself is fetched from the Toolbar on every call.
        if (!this.menuInitialized) {
            PresenterCallback presenterCallback = new PresenterCallback();
            MenuBuilderCallback menuBuilderCallback = new MenuBuilderCallback();
            androidx.appcompat.widget.c cVar = this.toolbarWrapper;
            Toolbar toolbar = cVar.a;
            toolbar.N = presenterCallback;
            toolbar.O = menuBuilderCallback;
            ActionMenuView actionMenuView = toolbar.a_4;
            if (actionMenuView != null) {
                actionMenuView.u = presenterCallback;
                actionMenuView.v = menuBuilderCallback;
            }
            this.menuInitialized = true;
        }
        return this.toolbarWrapper.a.getMenu();
    }

    @Override // unnamed.ActionBarBase
    public final boolean collapseToolbarAction() {
        androidx.appcompat.widget.c cVar = this.toolbarWrapper;
        Toolbar.f fVar = cVar.a.M;
        // Returns false without collapsing unless the Toolbar's M and that object's b are both
        // non-null.
        if (fVar == null || fVar.b == null) {
            return false;
        }
        cVar.collapseActionView();
        return true;
    }

    @Override // unnamed.ActionBarBase
    public final boolean hideOverflowMenu() {
        // Returns whatever the Toolbar's v() reports.
        return this.toolbarWrapper.a.v();
    }
}
