package com.shell.sitibv.motorist.america.start

import android.os.Looper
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
