/*
 * Tests how ShellFirebaseMessagingService handles prime pushes, messages carrying an "scid",
 * inside the application Robolectric starts. receive replaces Koin's contact repository and static
 * configuration with reflection proxies that give fixed answers. It then stores a user identifier,
 * makes sure Airship and a synchronous WorkManager are running, and hands a built RemoteMessage to
 * a newly created service. Tests then read the shadowed NotificationManager. Report calls go to a
 * local HTTP server from bindBackEnd, and awaitThat idles until the expected report lines arrive.
 * Koin is stopped after each test so the next application start can begin a new graph.
 */
package com.telnono.fireblade.mainapp.pushnotification.firebase

import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.bindBackEnd
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.urbanairship.UAirship
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.Collections
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContactRepository
import unnamed.SettingsStore
import unnamed.SsoToken
import unnamed.Success

/** A prime push (an "scid" message) received by the messaging service as the app starts it (FirebladeApplication's Koin), with the stored user and the market configuration faked. */
@RunWith(RobolectricTestRunner::class)
class ShellFirebaseMessagingServiceTest {
    @After
    fun endProcess() {
        // GlobalContext allows only one started Koin, so it is stopped here for the next test's
        // application to start its own.
        GlobalContext.stopKoin()
    }

    /**
     * richContent and link are added to the message data only when they are not null.
     */
    private fun receive(primePushes: Boolean, richContent: String? = null, link: String? = null): NotificationManager {
        val app = RuntimeEnvironment.getApplication()
        // The proxy answers getUser and getSsoToken with LOCAL successes, and every other method
        // with null.
        val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getUser" -> Success("stored user", DataStatus.LOCAL)
                "getSsoToken" -> Success(SsoToken(3600, "access-1", "refresh-1"), DataStatus.LOCAL)
                else -> null
            }
        } as ContactRepository
        // isPrimePushesEnabled returns the test's flag, and every other boolean method returns
        // false because a primitive return cannot be null; any other method returns null.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            if (method.name == "isPrimePushesEnabled") primePushes else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StaticConfigurationContract
        // These singles are loaded on top of the application's modules, and the tests rely on the
        // service getting the proxies, since turning the flag off drops the push.
        loadKoinModules(module {
            single { user }
            single { config }
        })
        // commit() writes synchronously, so the identifier is stored before the service runs; it
        // later comes back as Airship's named user id.
        GlobalContext.get().get<SettingsStore>().prefs.edit().putString("identifier", "user-1").commit()
        // The host's part: Airship's autopilot and WorkManager's initializer start them in the app.
        if (!UAirship.v) UAirship.takeOff(app, null, null)
        // SynchronousExecutor runs enqueued work on the calling thread, so work the service
        // schedules has finished when it returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

        // create() runs the service's onCreate before any message is delivered.
        val service = Robolectric.buildService(ShellFirebaseMessagingService::class.java).create().get()
        val data = mapOf("scid" to "scid-7", "title" to "Fuel offer", "message" to "Save 10c a gallon") + listOfNotNull(link?.let { "mobileAppLink" to it })
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(if (richContent == null) data else data + ("richContent" to richContent)).build())
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Test
    fun aPrimePushForASignedInUserIsShownAndNamesTheAirshipContact() {
        // Exactly one notification, titled and worded from the message's "title" and "message"
        // data.
        val notifications = shadowOf(receive(primePushes = true)).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Fuel offer", notifications[0].extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Save 10c a gallon", notifications[0].extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The Airship contact is named with the identifier stored in settings.
        assertEquals("user-1", UAirship.shared().contact.namedUserId)
    }

    /** The back end on this machine: it serves [png] as /offer.png and records every other call in [reported]. */
    private fun reportingBackEnd(reported: MutableList<String>, png: ByteArray? = null) = bindBackEnd().apply {
        // A single handler at the root catches every path: it serves the image when one was given
        // and otherwise records "path body" and answers 404 with no body (-1).
        createContext("/") { exchange ->
            if (png != null && exchange.requestURI.path == "/offer.png") {
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.write(png)
            } else {
                reported.add(exchange.requestURI.path + " " + String(exchange.requestBody.readAllBytes()))
                exchange.sendResponseHeaders(404, -1)
            }
            // Closing ends each exchange, so the client's call completes.
            exchange.close()
        }
        // The server runs on its own threads, which is why reported is a synchronized list.
        start()
    }

    /** The image comes from the back end on this machine, which also hears the push delivered and, once the user swipes it away, dismissed. */
    @Test
    fun aPrimePushWithAnImageShowsItsPictureAndItsDeliveryAndDismissalAreReported() {
        // A 40 by 20 RGB image encoded as PNG in memory, so the picture can be checked by its
        // width.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val reported = Collections.synchronizedList(mutableListOf<String>())
        val backEnd = reportingBackEnd(reported, png)
        try {
            // The stored push token is expected as the deviceId in every report.
            GlobalContext.get().get<SettingsStore>().prefs.edit().putString("device_push_token", "device-9").commit()
            // The Media entry of the rich content names the image on the local server.
            val manager = shadowOf(receive(primePushes = true, richContent = "{\"pushCategories\":{\"Media\":\"http://localhost:8080/offer.png\"}}"))
            // The image is downloaded before the notification is posted, so the test waits for it
            // to appear.
            awaitThat { manager.allNotifications.size == 1 }
            val shown = manager.allNotifications[0]
            // Width 40 shows the notification carries the served picture.
            assertEquals(40, (shown.extras.getParcelable(NotificationCompat.EXTRA_PICTURE) as Bitmap?)?.width)
            // The delivery is reported without any user action.
            awaitThat(reported) { reported.any { "DELIVERED" in it } }

            // Sending the delete intent does what a swipe-away would.
            shown.deleteIntent.send()
            awaitThat(reported) { reported.any { "DISMISSED" in it } }
            // Every recorded call goes to the deployment path and names scid-7 and device-9.
            assertTrue(reported.toString(), reported.all { it.startsWith("/epsilon/pushes/deployment ") && "\"serviceCommunicationId\":\"scid-7\"" in it && "\"deviceId\":\"device-9\"" in it })
        } finally {
            // stop(0) shuts the server down at once, and the finally block frees it even when an
            // assertion fails.
            backEnd.stop(0)
        }
    }

    /** Two prime pushes with one link: the later one, tapped, opens the splash with its own id, which the splash reports opened; swiped away, it is reported dismissed. */
    @Test
    fun eachPrimePushTapOpensTheSplashWithItsOwnIdAndItsDismissalReportsIt() {
        val reported = Collections.synchronizedList(mutableListOf<String>())
        val backEnd = reportingBackEnd(reported)
        try {
            GlobalContext.get().get<SettingsStore>().prefs.edit().putString("device_push_token", "device-9").commit()
            val manager = shadowOf(receive(primePushes = true, link = "example-app://offers"))
            // A second service instance gets a second push with the same link but its own id,
            // scid-8.
            Robolectric.buildService(ShellFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app@fcm")
                .setData(mapOf("scid" to "scid-8", "title" to "Car wash", "message" to "Wash for 5", "mobileAppLink" to "example-app://offers")).build())
            // The later notification is picked by its title, and only one may match.
            val shown = manager.allNotifications.single { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "Car wash" }
            // It is posted on general-channel, and that channel also exists in the
            // NotificationManager.
            assertEquals("general-channel", shown.channelId)
            assertEquals("Wash for 5", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
            val app = RuntimeEnvironment.getApplication()
            assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("general-channel") != null)

            // Sending the content intent does what a tap would.
            shown.contentIntent.send()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, opened.component!!.className)
            assertEquals("example-app://offers", opened.dataString)
            // The started splash carries the later push's own id, not the first one's.
            assertEquals("scid-8", opened.getStringExtra("service_communication_id"))
            // Only create() is run, and that is enough for the splash to report the open.
            Robolectric.buildActivity(SplashActivity::class.java, opened).create()
            awaitThat(reported) { reported.any { "OPENED" in it } }
            // Exactly one OPENED report arrives, and it names scid-8.
            assertTrue(reported.toString(), reported.single { "OPENED" in it }.contains("\"serviceCommunicationId\":\"scid-8\""))

            shown.deleteIntent.send()
            awaitThat(reported) { reported.any { "DISMISSED" in it } }
            // Swiping the same notification away reports a dismissal that names scid-8.
            assertTrue(reported.toString(), reported.single { "DISMISSED" in it }.contains("\"serviceCommunicationId\":\"scid-8\""))
        } finally {
            backEnd.stop(0)
        }
    }

    /**
     * idleUntil keeps idling until the condition holds; when it gives up, the message includes
     * seen, so a failure shows what had been recorded.
     */
    private fun awaitThat(seen: Any? = null, condition: () -> Boolean) {
        assertTrue("waited 60 s: $seen", idleUntil(done = condition))
    }

    @Test
    fun aPrimePushIsDroppedWhenTheMarketHasPrimePushesOff() {
        // With the flag off, the push is dropped and no notification is posted.
        assertEquals(0, shadowOf(receive(primePushes = false)).allNotifications.size)
    }
}
