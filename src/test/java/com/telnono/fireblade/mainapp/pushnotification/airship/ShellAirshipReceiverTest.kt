package com.telnono.fireblade.mainapp.pushnotification.airship

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationProxyActivity
import com.urbanairship.push.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push's open: the manifest's autopilot takes the SDK off with the app's receiver as its notification
 * listener; a push is shown and its notification tapped, the SDK's proxy hands the tap to the receiver.
 */
@RunWith(RobolectricTestRunner::class)
class ShellAirshipReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun takeOff() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The SDK's stand-in keeps its state across tests: take off again, through the manifest's autopilot.
        UAirship.v = false
        UAirship.w = false
        Autopilot.automaticTakeOff(app)
    }

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    /** The activities started by the tap, in the order they were started. */
    private fun tap(data: Map<String, String>): List<Intent> {
        UAirship.shared().pushManager.onPushReceived(app, PushMessage(data + (PushMessage.EXTRA_ALERT to "Hello")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        Robolectric.buildActivity(NotificationProxyActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun aTappedPushOpensTheSplashWithTheLinkOfItsTypeAndParameter() {
        assertTrue(UAirship.shared().pushManager.notificationListener is ShellAirshipReceiver)
        val started = tap(mapOf("deepLinkType" to "transactions", "deepLinkParam" to "T-1"))
        val opened = started.first()
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals(Uri.parse("example-app://transactions/T-1"), opened.data)
        assertTrue(opened.hasCategory("push_notification_received"))
        // The tap opens the app once: the receiver's splash, with the push's link.
        assertEquals(1, started.size)
    }

    @Test
    fun aPushsDeepLinkActionOpensTheSplashWithItAndTheAppIsNotLaunchedAgain() {
        val started = tap(mapOf(PushMessage.EXTRA_ACTIONS to """{"^d":"example-app://eGiftCardsList"}"""))
        assertEquals(listOf(Uri.parse("example-app://eGiftCardsList")), started.map { it.data })
    }

    @Test
    fun aPushsUrlActionOpensTheAddressInTheBrowser() {
        val opened = tap(mapOf(PushMessage.EXTRA_ACTIONS to """{"^u":"https://example.com/offer"}""")).first()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com/offer"), opened.data)
    }
}
