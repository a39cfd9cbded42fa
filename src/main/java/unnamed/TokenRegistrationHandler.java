/*
 * Serves four callback roles on one untyped target, which each method casts to the type it needs;
 * a method called on a target of another type throws ClassCastException. onFailure passes the
 * exception's message to a TokenRequest's callback on its executor. then turns a registration
 * response Bundle into a token string or an IOException and does not use the target.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.SpecialEffectsController;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRegistrationHandler
  implements OnFailureListener,
  ObjectFactory,
  Continuation<Bundle, String>,
  CancelSignal.CompletionCallback {

  /**
   * Set once in the constructor; its runtime type decides which interface methods can run.
   */
  public final Object target;

  @Override
  public void cancelOperation() {
    SpecialEffectsController.Operation this$0 = (SpecialEffectsController.Operation) target;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.a();
  }

  @Override
  public Object create() {
    return new ActivityWrapper((Activity) target);
  }

  @Override
  public void onFailure(Exception exception) {
    String message = exception.getMessage();
    TokenRequest tokenRequest = (TokenRequest) (StorageLayer.Handler) target;
    com.google.firebase.database.connection.a.a_2 callback = tokenRequest.callback;
    // The message, which may be null, is captured first; the callback receives it on the request's
    // executor rather than the failing thread.
    Runnable task = () -> callback.b(message);
    tokenRequest.executor.execute(task);
  }

  @Override
  public String then(Task<Bundle> task) throws IOException {
    Bundle bundle = task.getResult(IOException.class);
    if (bundle != null) {
      // Keys are tried in order registration_id, unregistered, error; the first present decides.
      // Example: a bundle holding only error "RST" throws INSTANCE_ID_RESET, and one with none of
      // the keys is logged and throws SERVICE_NOT_AVAILABLE.
      String regId = bundle.getString("registration_id");
      if (regId == null) {
        regId = bundle.getString("unregistered");

        if (regId == null) {
          // Not unregistered, no registration_id.
          String error = bundle.getString("error");
          if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
          }
          if (error != null) {
            throw new IOException(error);
          } else {
            LogInstrumentation.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
          }
        }
      }
      return regId;
    } else {
      // A null bundle ends in the same SERVICE_NOT_AVAILABLE error as one holding none of the
      // keys.
      throw new IOException("SERVICE_NOT_AVAILABLE");
    }
  }

  public TokenRegistrationHandler(Object target) {
    this.target = target;
  }
}
