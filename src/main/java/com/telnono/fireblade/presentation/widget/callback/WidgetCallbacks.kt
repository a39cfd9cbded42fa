package com.telnono.fireblade.presentation.widget.callback

/**
 * What the SSO widget's web page asks of its screen (written from what SSOWidgetActivity implements):
 * finishing with an SSOWidgetResult code, now or after a second, a failed request, reloading or opening
 * a url, the signed-in user's id, the profile tiles' analytics, and the end of loading.
 */
interface WidgetCallbacks {
    fun onWidgetReady()

    fun finishWithResult(resultCode: Int)

    fun finishDelayed(resultCode: Int)

    fun failRequest()

    fun reload()

    fun loadUrl(url: String)

    fun setUserId(userId: String)

    fun openUrlWithAnalytics(url: String)

    fun trackProfileEditClick(url: String)

    fun trackSaveTileClick()

    fun hideLoading()
}
