/*
 * Presenter for a login web screen that forwards about, pause, back and reload callbacks to
 * LoginWebScreen. Progress and loaded-URL events are ignored beyond a null check.
 */
package unnamed;

public final class ScreenPresenter extends BaseRouterFragment<LoginWebRouter> implements ListenerContract {
    public final LoginWebScreen screen;

    public ScreenPresenter(LoginWebScreen screen, LoginWebRouter router, SelectBuilder selectBuilder) {
        super(router, selectBuilder);
        this.screen = screen;
    }

    @Override // unnamed.BaseRouterFragment
    public final void aboutShell() {
        this.screen.openAboutShell();
    }

    @Override // unnamed.BaseRouterFragment
    public final void onPause() {
        super.onPause();
        // The base pause runs first, then the screen is told to go back.
        this.screen.onGoBack();
    }

    @Override // unnamed.BaseRouterFragment
    public final void onBackPressed() {
        // A back press closes the screen without calling the base implementation.
        this.screen.close();
    }

    @Override // unnamed.ListenerContract
    public final void onProgressChanged(Integer progress) {
    }

    @Override // unnamed.ListenerContract
    public final void onUrlLoaded(String url) {
        Preconditions3.checkNotNull(url, "url");
    }

    @Override // unnamed.ListenerContract
    public final void reload() {
        this.screen.showLoading();
        LoginWebScreen screen = this.screen;
        LoginWebViewUrl webViewUrl = screen.getWebViewUrl();
        // A missing URL object or a null URL falls back to the empty string, so loadUrl gets a
        // non-null value after the loading indicator shows.
        String str = webViewUrl != null ? webViewUrl.url : null;
        if (str == null) {
            str = "";
        }
        screen.loadUrl(str);
    }
}
