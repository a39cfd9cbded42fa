/*
 * Hosts a configured WebView alongside a lazily resolved presenter. The presenter is used to build
 * the AirmilesWebViewClient, which onCreate attaches, and the class implements AirmilesWebViewView
 * through loadUrl, saveCookie, showProgress, hideProgress and close. Analytics and a screen
 * tracker are also resolved lazily and used only in onAirmilesSuccess and trackAirMilesWebView.
 * onDestroy clears every cookie and the WebView cache.
 */
package com.telnono.fireblade.presentation.airmiles.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.telnono.b2c.designsystem.progressbar.ShellProgressBar;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;

import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;

import unnamed.AirmilesWebViewClient;
import unnamed.AirmilesWebViewPresenter;
import unnamed.AirmilesWebViewTracker;
import unnamed.AirmilesWebViewView;
import unnamed.BaseAnalytics;
import unnamed.CloseClickListener;
import unnamed.KotlinHelpers;
import unnamed.Layouts;
import unnamed.LazyValue;
import unnamed.ParametersProvider;
import unnamed.PresenterActivity;
import unnamed.ValuePair;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

public final class AirmilesWebViewActivity extends PresenterActivity<AirmilesWebViewPresenter>
        implements AirmilesWebViewView {
    public HashMap viewCache;
    public final LazyValue presenterLazy;
    public final LazyValue analyticsLazy;
    public final LazyValue trackerLazy;
    public final AirmilesWebViewClient webViewClient;
    public final WebChromeClient chromeClient;

    public AirmilesWebViewActivity() {
        ParametersProvider presenterParameters = new ParametersProvider(1, this);
        presenterLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE,
                new AirmilesWebViewPresenterProvider(this, null, presenterParameters));
        ParametersProvider analyticsParameters = new ParametersProvider(1, this);
        analyticsLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE,
                new AirmilesWebViewAnalyticsProvider(this, null, analyticsParameters));
        ParametersProvider trackerParameters = new ParametersProvider(1, this);
        trackerLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE,
                new AirmilesWebViewTrackerProvider(this, null, trackerParameters));
        // presenter() forces presenterLazy during construction, so presenterLazy must be assigned
        // above this line, and the presenter exists before onCreate runs.
        webViewClient = new AirmilesWebViewClient(presenter());
        // Replaces page alert dialogs with a short toast that shows the alert message.
        chromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Toast.makeText(AirmilesWebViewActivity.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                // Cancelling lets the page's alert call return, and returning true marks the alert
                // as handled, so WebView shows no dialog of its own.
                if (result != null) {
                    result.cancel();
                }
                return true;
            }
        };
    }

    @Override
    public void onAirmilesSuccess() {
        // The resolved object must be a USPaymentsAnalytics; it is then used through the
        // BaseAnalytics type.
        BaseAnalytics analytics = (USPaymentsAnalytics) analyticsLazy.getValue();
        // Logs "loyalty_account_link" twice, once to the raw event logger with link_type only and
        // once through trackEvent with an added shellapp_cvp entry, and then logs a separate
        // "AMSigninFinish" event.
        analytics.eventLogger.logEvent("loyalty_account_link",
                KotlinHelpers.singletonMapOf(new ValuePair<>("link_type", "existing_user")));
        analytics.trackEvent("loyalty_account_link",
                KotlinHelpers.mapOf(new ValuePair<>("link_type", "existing_user"), new ValuePair<>("shellapp_cvp", "homescreen")));
        analytics.trackSimpleEvent("AMSigninFinish");
    }

    @Override
    public void showProgress() {
        // Valid only after onCreate, because the bar is found through the content view.
        ShellProgressBar bar = (ShellProgressBar) findCachedView(ViewIds.airmilesWebViewProgressBar);
        ViewExtensions.show(bar);
    }

    @Override
    public void hideProgress() {
        ShellProgressBar bar = (ShellProgressBar) findCachedView(ViewIds.airmilesWebViewProgressBar);
        ViewExtensions.hide(bar);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void trackAirMilesWebView() {
        BaseAnalytics tracker = (AirmilesWebViewTracker) trackerLazy.getValue();
        // Reports a screen view with two fixed attributes; the tracker is resolved on the first
        // call.
        tracker.trackScreen("loyalty_webview_air_miles_login",
                KotlinHelpers.mapOf(new ValuePair<>("shellapp_cvp", "homescreen"), new ValuePair<>("shellapp_loyaltyScheme", "Air Miles")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_airmiles_web_view);
        ((ShellTopBar) findCachedView(ViewIds.airmilesWebViewTopBar)).setNavigationClickListener(new CloseClickListener(this));
        WebView webView = (WebView) findCachedView(ViewIds.airmilesWebViewWebView);
        WebSettings settings = webView.getSettings();
        // Scripts may run, use DOM storage and databases, request location and open windows
        // without a user gesture. Wide viewport plus overview mode honours the page's viewport
        // width and zooms out to fit it.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // The page is always fetched from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are switched on per WebView, unlike setAcceptCookie, which applies
        // to the whole app.
        CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) findCachedView(ViewIds.airmilesWebViewWebView), true);
        // Attached after the settings are in place; the client wraps the presenter built in the
        // constructor.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // CookieManager is app-wide, so this drops every cookie in the app's WebViews, including
        // those from saveCookie; flush then writes that empty state to storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebView webView = (WebView) findCachedView(ViewIds.airmilesWebViewWebView);
        // Null when the content view was never set, because the lookup then finds nothing.
        if (webView != null) {
            // true also deletes the disk cache files. destroy comes last because the WebView
            // cannot be used after it.
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    public void saveCookie(String url, String cookie) {
        // flush writes the cookie to persistent storage at once instead of keeping it only in
        // memory.
        CookieManager.getInstance().setCookie(url, cookie);
        CookieManager.getInstance().flush();
    }

    /**
     * Only valid after onCreate; before setContentView the lookup yields null.
     */
    @Override
    public void loadUrl(String url) {
        ((WebView) findCachedView(ViewIds.airmilesWebViewWebView)).loadUrl(url);
    }

    /**
     * Same caching as in AirMilesLoggedInActivity: hits come from the map, and null results are
     * looked up again each time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public AirmilesWebViewPresenter presenter() {
        return (AirmilesWebViewPresenter) presenterLazy.getValue();
    }
}
