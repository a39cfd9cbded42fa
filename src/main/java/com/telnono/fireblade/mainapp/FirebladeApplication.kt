/*
 * Starts the application process: it fixes the night mode, starts the Koin container under its
 * global lock, and then runs the app initializer. It also ties the process foreground and
 * background transitions to a broadcast and to the push handler's resume and pause, and it
 * initializes Maps. The three lazy fields resolve through Koin on first access, so none of them
 * may be touched before the container has started in onCreate.
 */
package com.telnono.fireblade.mainapp

import android.app.Application
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.maps.MapsInitializer
import kotlin.LazyThreadSafetyMode
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import unnamed.AppInitializer
import unnamed.DeclarationLambda
import unnamed.DefaultTabs
import unnamed.ReceiverParametersSupplier
import unnamed.ErrorLogger
import unnamed.KoinAppBuilder
import unnamed.KoinComponentHelper
import unnamed.KoinPlatform
import unnamed.ListUtils
import unnamed.AnalyticsClient
import unnamed.OwnerLifecycleCallbacks
import unnamed.Qualifier
import org.koin.core.error.KoinAppAlreadyStartedException

class FirebladeApplication : Application(), LifecycleObserver {

    /**
     * Resolved on first access from the Koin scope with this application as parameter, which is
     * why it is only read after Koin has started.
     */
    private val appInitializer: AppInitializer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinComponentHelper.getScope(this).get(AppInitializer::class, null, ReceiverParametersSupplier(this, 0))
    }

    /**
     * Selects the qualified ErrorLogger binding, so the broadcastManager lookup gets that
     * definition and not an unqualified one.
     */
    private val broadcastQualifier = Qualifier("broadcastManagerForeground")

    private val broadcastManager: ErrorLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinComponentHelper.getScope(this).get(ErrorLogger::class, broadcastQualifier, null)
    }

    private val pushHandler: AnalyticsClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinComponentHelper.getScope(this).get(AnalyticsClient::class, null, null)
    }

    @OptIn(KoinInternalApi::class)
    override fun onCreate() {
        super.onCreate()
        // Switches the mode to 1 and reapplies it on every live delegate
        AppCompatDelegate.setDefaultNightMode(1)
        WebView(this).destroy()
        // Declares the application context and loads the app modules
        val koinDeclaration: KoinAppBuilder.() -> Unit = {
            val application = this@FirebladeApplication
            val koin = this.koin
            if (koin.logger.isAt(Level.INFO)) {
                koin.logger.display(Level.INFO, "[init] declare Android Context")
            }
            koin.loadModules(ListUtils.listOf(KoinComponentHelper.createModule(DeclarationLambda(application, 2))), true, false)
            val modules = DefaultTabs.koinModules
            if (koin.logger.isAt(Level.INFO)) {
                val start = System.nanoTime()
                koin.loadModules(modules, allowOverride, false)
                // Converts nanoseconds to milliseconds; for example, 2,500,000 ns gives 2.5 ms in
                // the log.
                val duration = (System.nanoTime() - start) / 1E06
                koin.logger.log(Level.INFO, "Started " + koin.instanceRegistry.instances.size + " definitions in " + duration + " ms")
            } else {
                koin.loadModules(modules, allowOverride, false)
            }
        }
        // Holds the platform lock so two starts cannot race, and it throws if a container is
        // already registered instead of replacing it.
        synchronized(KoinPlatform.lock) {
            val builder = KoinAppBuilder()
            if (KoinPlatform.koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            // Registers the builder before the declaration runs, and eager singletons are created
            // only after all modules are loaded.
            KoinPlatform.register(builder)
            builder.koinDeclaration()
            builder.koin.createEagerInstances()
        }
        // Runs after the container block, since the lazy initializer lookup needs the started
        // container.
        appInitializer.initialize()
        // Process lifecycle start and stop fire when the whole app enters the foreground or
        // background, and each transition sends a matching broadcast and resumes or pauses the
        // push handler.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : OwnerLifecycleCallbacks {
            override fun onStart(owner: LifecycleOwner) {
                broadcastManager.send("refresh-foreground", "broadcast_extra_message")
                pushHandler.resume()
            }

            override fun onStop(owner: LifecycleOwner) {
                broadcastManager.send("refresh-background", "broadcast_extra_message")
                pushHandler.pause()
            }
        })
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null)
    }
}
