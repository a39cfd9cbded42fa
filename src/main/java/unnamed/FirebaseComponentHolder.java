/*
 * Holds the Firebase app together with its runtime and background configuration, its header and
 * heartbeat-info providers, and a HeartBeatController created from the app's context. All
 * references are fixed at construction.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FirebaseComponentHolder {
    public final BackgroundConfig backgroundConfig;
    public final Listener2 firebaseApp;
    public final HeartBeatController heartBeatController;
    public final Provider<HeartBeatInfo> heartBeatInfo;
    public final RuntimeConfig runtimeConfig;
    public final Provider<HeaderSource> userAgentProvider;

    public FirebaseComponentHolder(Listener2 firebaseApp, RuntimeConfig runtimeConfig, Provider<HeaderSource> userAgentProvider, Provider<HeartBeatInfo> heartBeatInfo, BackgroundConfig backgroundConfig) {
        int version = HeartBeatController.version;
        // checkNotDeleted runs on the app before the heartbeat controller is built from
        // firebaseApp.context and before any field is assigned.
        firebaseApp.checkNotDeleted();
        this.heartBeatController = new HeartBeatController(firebaseApp.context);
        this.firebaseApp = firebaseApp;
        this.runtimeConfig = runtimeConfig;
        this.userAgentProvider = userAgentProvider;
        this.heartBeatInfo = heartBeatInfo;
        this.backgroundConfig = backgroundConfig;
    }
}
