/*
 * Runs the push worker's doWork straight from a test, with WorkerParameters built by hand and the
 * session repository and push sync service swapped in Koin for reflective proxies. The session
 * proxy hands out one fixed SSO token, and the sync proxy records each call's arguments in synced
 * and reports success. The device token is put in the settings store's preferences before the
 * worker starts. Koin is stopped after each test so its bindings do not carry into the next.
 */
package com.telnono.fireblade.mainapp.pushnotification.firebase

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContactRepository
import unnamed.PushSyncService
import unnamed.SettingsStore
import unnamed.SsoToken
import unnamed.Success

/** The messaging worker as WorkManager runs it for a dismissed prime push (the input the delete receiver queues), on FirebladeApplication's Koin with the SSO session and the Epsilon service faked. */
@RunWith(RobolectricTestRunner::class)
class ShellFirebaseMessagingWorkerTest {
    /**
     * One entry per sync call, holding that call's arguments in order. JUnit builds a fresh test
     * instance for each test, so the list starts empty every time.
     */
    private val synced = mutableListOf<List<Any?>>()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun runDismissed(devicePushToken: String?): ListenableWorker.Result {
        // Only getSsoToken gets an answer, a token carrying "access-1"; every other method on this
        // proxy returns null.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
            if (method.name == "getSsoToken") Success(SsoToken(3600, "access-1", "refresh-1"), DataStatus.LOCAL) else null
        } as ContactRepository
        val epsilon = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushSyncService::class.java)) { _, method, args ->
            if (method.name == "sync") { synced.add(args.toList()); Success(Unit, DataStatus.REMOTE) } else null
        } as PushSyncService
        loadKoinModules(module {
            single { session }
            single { epsilon }
        })
        // The token the app keeps in its settings (StartModule's SettingsStore).
        GlobalContext.get().get<SettingsStore>().prefs.edit().putString("device_push_token", devicePushToken).commit()
        val input = workDataOf("service_communication_id" to "scid-7", "notification_event" to EpsilonPushesEvent.DISMISSED.ordinal)
        // Runs each task on the calling thread, so work handed to these executors is done before
        // doWork returns.
        val direct = Executor { it.run() }
        // The progress and foreground updaters throw, so a worker that tried to report either
        // would fail the test.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        return ShellFirebaseMessagingWorker(RuntimeEnvironment.getApplication(), params).doWork()
    }

    @Test
    fun aDismissedPushIsSyncedAsDismissedWithTheUsersTokens() {
        // The recorded arguments are, in order: access token, device token, communication id and
        // event.
        assertEquals(ListenableWorker.Result.success(), runDismissed("device-9"))
        assertEquals(listOf(listOf("access-1", "device-9", "scid-7", EpsilonPushesEvent.DISMISSED)), synced)
    }

    @Test
    fun withoutADevicePushTokenTheWorkFailsAndNothingIsSynced() {
        assertEquals(ListenableWorker.Result.failure(), runDismissed(null))
        assertEquals(0, synced.size)
    }
}
