/*
 * Holds fixed WebView settings for a tutorial video detail page. JavaScript is enabled and may
 * open windows, overview mode is on, wide viewport is off, caching is disabled, and content is
 * text/html in utf-8. Every instance receives identical values, so any two instances are equal and
 * hash alike. equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

import android.webkit.WebSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Customises config of web view.
 */
public final class TutorialVideosDetailWebViewConfig {

  /**
   * A WebSettings cache-mode constant; always LOAD_NO_CACHE here.
   */
  public final int cacheMode;

  public final boolean javaScriptCanOpenWindowsAutomatically;

  /**
   * Informed encoding
   */
  public final String encoding;

  /**
   * Informed mime type
   */
  public final String mimeType;

  public final boolean loadWithOverviewMode;

  /**
   * Instructs the web view to use the wide view port
   */
  public final boolean useWideViewPort;

  public final boolean javaScriptEnabled;

  /**
   * The int argument is ignored; each field gets the same constant whatever i is.
   */
  public TutorialVideosDetailWebViewConfig(int i) {
    this.javaScriptEnabled = true;
    this.loadWithOverviewMode = true;
    // Content is always fetched from the network.
    this.cacheMode = WebSettings.LOAD_NO_CACHE;
    this.javaScriptCanOpenWindowsAutomatically = true;
    this.useWideViewPort = false;
    this.mimeType = "text/html";
    this.encoding = "utf-8";
  }

  /**
   * Delegates with 0, though any value produces the same configuration.
   */
  public TutorialVideosDetailWebViewConfig() {
    this(0);
  }

  /**
   * The booleans and cacheMode are compared first, then mimeType and encoding through the
   * null-safe Intrinsics.areEqual.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TutorialVideosDetailWebViewConfig)) {
      return false;
    }

    TutorialVideosDetailWebViewConfig that = (TutorialVideosDetailWebViewConfig) o;

    if (this.javaScriptEnabled != that.javaScriptEnabled) {
      return false;
    }

    if (this.loadWithOverviewMode != that.loadWithOverviewMode) {
      return false;
    }

    if (this.cacheMode != that.cacheMode) {
      return false;
    }

    if (this.javaScriptCanOpenWindowsAutomatically != that.javaScriptCanOpenWindowsAutomatically) {
      return false;
    }

    if (this.useWideViewPort != that.useWideViewPort) {
      return false;
    }

    if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.encoding, that.encoding)) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    // Starts from javaScriptEnabled's hash times 31, then folds in the remaining fields in equals
    // order through helpers with multiplier 31.
    int result = Boolean.hashCode(javaScriptEnabled) * 31;
    result = BooleanHashHelper.hashAndMultiply(result, 31, this.loadWithOverviewMode);
    result = IntHashHelper.combineHash(this.cacheMode, result, 31);
    result = BooleanHashHelper.hashAndMultiply(result, 31, this.javaScriptCanOpenWindowsAutomatically);
    result = BooleanHashHelper.hashAndMultiply(result, 31, this.useWideViewPort);
    result = StringHashHelper.combineHash(result, 31, this.mimeType);
    // encoding is dereferenced directly; the constructor always sets it to "utf-8", so it is
    // non-null. Its hash is added last.
    return this.encoding.hashCode() + result;
  }

  /**
   * Output begins TutorialVideosDetailWebViewConfig(javaScriptEnabled=true,
   * loadWithOverviewMode=true, cacheMode=2, and ends with encoding=utf-8).
   */
  @Override public String toString() {
    return StringBuilderUtils.appendValue(new StringBuilder(
        "TutorialVideosDetailWebViewConfig(javaScriptEnabled=").append(this.javaScriptEnabled)
        .append(", loadWithOverviewMode=").append(this.loadWithOverviewMode)
        .append(", cacheMode=").append(this.cacheMode)
        .append(", javaScriptCanOpenWindowsAutomatically=").append(this.javaScriptCanOpenWindowsAutomatically)
        .append(", useWideViewPort=").append(this.useWideViewPort).append(", mimeType=")
        .append(this.mimeType)
        .append(", encoding="), this.encoding, ")");
  }
}
