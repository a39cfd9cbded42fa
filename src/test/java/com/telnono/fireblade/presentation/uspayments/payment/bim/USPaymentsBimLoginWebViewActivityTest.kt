package com.telnono.fireblade.presentation.uspayments.payment.bim

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.shell.sitibv.motorist.america.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginWebViewUrl

/** The partner's (BIM) login as the app starts it (FirebladeApplication's Koin, the screens' module), opened with its page. */
@RunWith(RobolectricTestRunner::class)
class USPaymentsBimLoginWebViewActivityTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theLoginPageLoadsAndOnlyTheOAuthReturnEndsTheLoginWithSuccess() {
        val screen = Robolectric.buildActivity(
            USPaymentsBimLoginWebViewActivity::class.java,
            Intent().putExtra("data", LoginWebViewUrl("https://localhost/bank-login"))
        ).setup().get()
        val webView = screen.findViewById<WebView>(R.id.usPaymentsBimLoginWebView)!!
        assertEquals("https://localhost/bank-login", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.usPaymentsBimLoginProgressBar)!!.visibility)

        // A page of the bank's own steps keeps the screen.
        webView.webViewClient.onPageFinished(webView, "https://localhost/bank-login/mfa")
        assertFalse(screen.isFinishing)

        // Plaid's OAuth page is the login's return: the screen closes with RESULT_OK.
        webView.webViewClient.onPageFinished(webView, "https://cdn.plaid.com/link/v2/stable/oauth.html?oauth_state_id=1")
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
