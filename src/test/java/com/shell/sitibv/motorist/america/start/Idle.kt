package com.shell.sitibv.motorist.america.start

import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Runs the main looper, its clock [stepMillis] on each round, until [done] holds or 60 s of real time passed (the app's threads and the back end answer meanwhile); answers [done]. */
fun idleUntil(stepMillis: Long = 0, done: () -> Boolean): Boolean {
    val deadline = System.nanoTime() + 60_000_000_000L
    while (!done()) {
        if (System.nanoTime() > deadline) return false
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
    }
    return true
}

/** The back end's port 8080 on this machine, bound within 60 s (another build's test may hold it a while). */
fun bindBackEnd(): HttpServer {
    val deadline = System.nanoTime() + 60_000_000_000L
    while (true) try { return HttpServer.create(InetSocketAddress("localhost", 8080), 0) } catch (e: BindException) { if (System.nanoTime() > deadline) throw e; Thread.sleep(100) }
}

/** The project's own back end's stand-in on port 8080, brought up within 60 s (another build's test may hold the port a while). */
fun startBackEnd(): backend.BackEnd {
    val deadline = System.nanoTime() + 60_000_000_000L
    while (true) try { return backend.BackEnd.bind() } catch (e: BindException) { if (System.nanoTime() > deadline) throw e; Thread.sleep(100) }
}

/** Closes (pauses, stops, destroys) each activity the test left open, the resumed ones first: their use cases and polls end with them, not in the next test's start (run by [ShadowGlobalContext] as Koin stops). */
fun closeScreens() {
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED).flatMap { monitor.getActivitiesInStage(it) }
        .forEach { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller")?.close() }
}
