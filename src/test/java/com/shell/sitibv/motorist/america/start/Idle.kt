package com.shell.sitibv.motorist.america.start

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.time.Duration
import org.robolectric.Shadows.shadowOf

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
