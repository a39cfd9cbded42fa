package com.shell.sitibv.motorist.america.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.shell.sitibv.motorist.america.R
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.fireblade.presentation.sso.SsoLoginActivity
import java.net.BindException
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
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

/** The screen [activity] starts next, which must be [expected]: its intent. */
fun next(activity: Activity, expected: Class<*>): Intent {
    var started: Intent? = null
    idleUntil(50) { started = shadowOf(activity).nextStartedActivity; started != null }
    assertEquals(activity.javaClass.simpleName + " started", expected.name, started?.component?.className)
    // As on a device, a screen opens only when the manifest declares it.
    assertNotNull(expected.simpleName + " declared", activity.packageManager.resolveActivity(started!!, 0))
    return started!!
}

/** The screen [intent] names, built (created, started, resumed) as the system would, its main looper idle. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity {
    val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return screen
}

/** The screen [intent] names, opened over [under] as Android does: [under] pauses, the new screen comes up, then [under] stops (and, finishing, is destroyed). */
fun over(under: Activity, intent: Intent): Activity {
    controller(under).pause()
    return open(intent).also { controller(under).stop(); if (under.isFinishing) controller(under).destroy() }
}

/**
 * Back from the finished screen [top] to [under], the one beneath it, as Android goes (and the start, AppStart): [top] pauses; [under],
 * unless it is finishing too, restarts, gets [top]'s result for [request] (the intent that asked for it) and resumes; [top] stops and is destroyed.
 */
fun back(top: Activity, under: Activity, request: Intent?) {
    val stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(top)
    if (stage == Stage.RESUMED) controller(top).pause()
    if (!under.isFinishing) {
        controller(under).restart()
        try {
            shadowOf(under).receiveResult(request, shadowOf(top).resultCode, shadowOf(top).resultIntent)
        } catch (notStartedForAResult: NullPointerException) {
            // Started with no request for a result: nothing to hand back.
        }
        controller(under).resume()
    }
    if (stage != Stage.STOPPED) controller(top).stop()
    controller(top).destroy()
}

/** The device's back key, pressed (down and up) on the window whose view [window] is: the window hands it to its activity or dialog. */
fun backKey(window: View) {
    window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
}

/** The controller that drives [activity]'s lifecycle (the one it was built with). */
fun controller(activity: Activity): ActivityController<*> = ReflectionHelpers.getField(shadowOf(activity), "controller")

/** The texts [view] shows (the visible ones, in order). */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first view of [type] in [view] (itself or within), null when none is. */
fun <T : View> find(view: View, type: Class<T>): T? {
    if (type.isInstance(view)) return type.cast(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
    return null
}

/** The view (or its nearest clickable parent) that shows [text] exactly, null when none does. */
fun find(view: View, text: String): View? {
    if (view.visibility != View.VISIBLE) return null
    if (view is TextView && view.text.toString().trim() == text) {
        var clickable: View = view
        while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
        if (clickable.isClickable) return clickable
    }
    return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }
}

/** The sticky buttons (a screen's bottom ones) in [view]. */
fun buttons(view: View): ShellStickyButtons? = find(view, ShellStickyButtons::class.java)

/** Presses a design-system button (its clickable inner view). */
fun press(button: View) = (if (button is ViewGroup && button.childCount > 0) button.getChildAt(0) else button).performClick()

/** Presses, once it shows, the view of [activity] that shows [text]. */
fun press(activity: Activity, text: String) {
    assertTrue(text + " not in " + texts(activity.window.decorView), idleUntil(50) { find(activity.window.decorView, text) != null })
    find(activity.window.decorView, text)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [email] and [password] into the sign-in screen [signIn] and presses its button. */
fun type(signIn: Activity, email: String, password: String) {
    signIn.findViewById<ShellIconEditText>(R.id.ssoLoginEmail)!!.text = email
    signIn.findViewById<ShellPasswordEditText>(R.id.ssoLoginPassword)!!.text = password
    press(signIn.findViewById(R.id.ssoLoginButton)!!)
}

/** Signs in from [welcome] (its sign-in button) as [email] with [password]; answers the sign-in screen. */
fun signIn(welcome: Activity, email: String, password: String): Activity {
    press(buttons(welcome.window.decorView)!!.secondaryButton)
    return open(next(welcome, SsoLoginActivity::class.java)).also { type(it, email, password) }
}
