/*
 * Presents a web view's menu through a view translator. toggled is the only state and mirrors
 * whether the menu is shown: toggleMenu flips it with a matching show or hide call, and every item
 * selection acts on the item, then hides the menu and clears the flag. Closing the web view goes
 * straight to the translator.
 */
package unnamed;

import com.telnono.b2c.designsystem.webnavigator.ShellWebViewMenuItemType;

public final class WebViewMenuPresenter implements WebViewMenuActions, WebViewMenuItemListener {

    public final WebViewMenuTranslator viewTranslator;
    /**
     * Starts false, so the first toggle shows the menu.
     */
    public boolean toggled;


    public WebViewMenuPresenter(final WebViewMenuTranslator viewTranslator) {
        Preconditions3.checkNotNullParameter(viewTranslator, "viewTranslator");
        this.viewTranslator = viewTranslator;
    }


    @Override
    public final void toggleMenu() {
        if (this.toggled) {
            this.viewTranslator.hideMenu();
            this.toggled = false;
        } else {
            this.viewTranslator.showMenu();
            this.toggled = true;
        }

    }

    @Override
    public final void closeWebView() {
        this.viewTranslator.close();
    }

    @Override
    public final void onMenuItemSelected(final ShellWebViewMenuItemType shellWebViewMenuItemType) {
        Preconditions3.checkNotNullParameter(shellWebViewMenuItemType, "shellWebViewMenuItemType");
        // Switches on the raw ordinal: position 0 goes forward, 1 refreshes, 2 opens in a browser,
        // and any later item only hides the menu.
        switch (shellWebViewMenuItemType.ordinal()) {
            case 0: {
                this.viewTranslator.goForward();
                break;
            }
            case 1: {
                this.viewTranslator.refresh();
                break;
            }
            case 2: {
                this.viewTranslator.openInBrowser();
                break;
            }
            default: {
                break;
            }
        }
        this.viewTranslator.hideMenu();
        this.toggled = false;
    }

    public static final class WhenMappings {
        /**
         * Maps ordinals to 1-based case numbers; an item missing from the enum at run time is
         * skipped through the caught NoSuchFieldError and stays 0.
         */
        public static final int[] $SwitchMap$com$telnono$b2c$designsystem$webnavigator$ShellWebViewMenuItemType;

        static {
            int[] mapping = new int[ShellWebViewMenuItemType.values().length];
            try {
                mapping[ShellWebViewMenuItemType.FORWARD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ShellWebViewMenuItemType.REFRESH.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ShellWebViewMenuItemType.OPEN_IN_BROWSER.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$telnono$b2c$designsystem$webnavigator$ShellWebViewMenuItemType = mapping;
        }
    }
}
