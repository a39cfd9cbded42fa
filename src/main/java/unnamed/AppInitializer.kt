package unnamed

import android.app.Application

/**
 * The application's own set-up once Koin has started: FirebladeApplication looks it up with
 * itself as the parameter and calls initialize() once. It starts the analytics SDK on the
 * application; foreground and background then go to the same service (resume, pause).
 */
class AppInitializer(private val application: Application, private val analytics: AnalyticsClient) {
    fun initialize() {
        analytics.initialize(application)
    }
}
