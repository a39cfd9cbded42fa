/*
 * FirebaseAuth subclass that adds no behaviour of its own; it exists so the app, two dependency
 * providers and four executors can be handed to the superclass through a public constructor.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CustomFirebaseAuth extends FirebaseAuth {
  public CustomFirebaseAuth(
      Listener2 firebaseApp,
      DependencyProvider iidProvider,
      DependencyProvider appCheckProvider,
      Executor executor,
      Executor uiExecutor,
      ScheduledExecutorService scheduledExecutorService,
      Executor executorLightweight) {
    // Each argument is forwarded unchanged and in the order it was received.
    super(
        firebaseApp,
        iidProvider,
        appCheckProvider,
        executor,
        uiExecutor,
        scheduledExecutorService,
        executorLightweight);
  }
}
