/*
 * Sets up the tutorial video screen's web view from a config object. It copies each setting,
 * attaches the screen's presenter as the page client and a default chrome client, then loads the
 * video string as inline content using the config's MIME type and encoding.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideosDetailActivity;
import kotlin.jvm.internal.Lambda;

public final class TutorialVideoConfigurer extends Lambda implements BinaryFunction {
   public final TutorialVideosDetailActivity activity;

   public TutorialVideoConfigurer(TutorialVideosDetailActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      TutorialVideosDetailWebViewConfig config = (TutorialVideosDetailWebViewConfig) first;
      String videoId = (String) second;
      Preconditions3.checkNotNullParameter(config, "config");
      Preconditions3.checkNotNullParameter(videoId, "videoId");
      int placeholderId = TutorialVideosDetailActivity.PLACEHOLDER_ID;
      TutorialVideosDetailActivity detailActivity = this.activity;
      WebView webView = detailActivity.getBinding().webView;
      WebSettings settings = webView.getSettings();
      // Settings are applied before loadData, so the content loads with JavaScript, caching and
      // viewport options already set.
      settings.setJavaScriptEnabled(config.javaScriptEnabled);
      settings.setLoadWithOverviewMode(config.loadWithOverviewMode);
      settings.setCacheMode(config.cacheMode);
      settings.setJavaScriptCanOpenWindowsAutomatically(config.javaScriptCanOpenWindowsAutomatically);
      settings.setUseWideViewPort(config.useWideViewPort);
      // The presenter is fetched from its lazy holder, which creates it on first use if needed.
      webView.setWebViewClient((DetailWebViewClient)detailActivity.presenter.getValue());
      webView.setWebChromeClient(new WebChromeClient());
      // loadData treats videoId as the document body, not as a URL.
      detailActivity.getBinding().webView.loadData(videoId, config.mimeType, config.encoding);
      return UnitValue.INSTANCE;
   }
}
