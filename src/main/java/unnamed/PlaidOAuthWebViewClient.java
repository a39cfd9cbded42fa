/*
 * On every finished page load, it fetches the activity's view model. If the URL begins with the
 * Plaid OAuth page address, it tells that view model's view to finish with success. The base
 * WebViewClient handling always runs afterwards.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsBimLoginWebViewActivity;

// Tells the screen when the Plaid OAuth page has finished loading.
public final class PlaidOAuthWebViewClient extends WebViewClient {

  public final USPaymentsBimLoginWebViewActivity activity;

  public PlaidOAuthWebViewClient(USPaymentsBimLoginWebViewActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void onPageFinished(WebView view, String url) {
    USPaymentsBimLoginPresenter viewModel = (USPaymentsBimLoginPresenter) this.activity.getViewModel();
    viewModel.getClass();
    // Null URLs are skipped, and the prefix match also accepts URLs with trailing query strings.
    if (url != null && url.startsWith(PLAID_OAUTH_URL)) {
      viewModel.view.finishWithSuccess();
    }
    super.onPageFinished(view, url);
  }

  private static final String PLAID_OAUTH_URL = "https://cdn.plaid.com/link/v2/stable/oauth.html";
}
