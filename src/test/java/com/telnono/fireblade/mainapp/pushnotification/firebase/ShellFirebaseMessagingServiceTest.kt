package com.telnono.fireblade.mainapp.pushnotification.firebase

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.urbanairship.UAirship
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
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
        GlobalContext.stopKoin()
    }

    private fun receive(primePushes: Boolean): NotificationManager {
        val app = RuntimeEnvironment.getApplication()
        val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getUser" -> Success("stored user", DataStatus.LOCAL)
                "getSsoToken" -> Success(SsoToken(3600, "access-1", "refresh-1"), DataStatus.LOCAL)
                else -> null
            }
        } as ContactRepository
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            if (method.name == "isPrimePushesEnabled") primePushes else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StaticConfigurationContract
        loadKoinModules(module {
            single { user }
            single { config }
        })
        GlobalContext.get().get<SettingsStore>().prefs.edit().putString("identifier", "user-1").commit()
        // The host's part: Airship's autopilot and WorkManager's initializer start them in the app.
        if (!UAirship.v) UAirship.takeOff(app, null, null)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())

        val service = Robolectric.buildService(ShellFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf("scid" to "scid-7", "title" to "Fuel offer", "message" to "Save 10c a gallon")).build())
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Test
    fun aPrimePushForASignedInUserIsShownAndNamesTheAirshipContact() {
        val notifications = shadowOf(receive(primePushes = true)).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Fuel offer", notifications[0].extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Save 10c a gallon", notifications[0].extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("user-1", UAirship.shared().contact.namedUserId)
    }

    @Test
    fun aPrimePushIsDroppedWhenTheMarketHasPrimePushesOff() {
        assertEquals(0, shadowOf(receive(primePushes = false)).allNotifications.size)
    }
}
