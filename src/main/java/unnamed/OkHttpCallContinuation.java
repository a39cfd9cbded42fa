/*
 * Bridges a callback-based HttpCall to a cancellable continuation. onResponse resumes with the
 * response. onFailure resumes with a failure result, but only when the call was not canceled.
 * invoke receives a cause argument and cancels the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.io.IOException;

import okhttp3.Response;

/** Adapter that bridges an {@link HttpCall} and a suspending continuation. */
public final class OkHttpCallContinuation implements HttpCallback, Function1 {

  public final HttpCall call;
  public final CancellableContinuation<Response> continuation;

  public OkHttpCallContinuation(HttpCall call, CancellableContinuationImpl continuation) {
    this.call = call;
    this.continuation = continuation;
  }

  @Override
  public final Object invoke(Object cause) {
    try {
      // Anything thrown by cancel is swallowed so that invoke always returns Unit.
      call.cancel();
    } catch (Throwable ex) {
      // Ignore cancel exception.
    }
    return Unit.INSTANCE;
  }

  @Override
  public final void onFailure(HttpCall call, IOException e) {
    if (!call.isCanceled()) {
      Result.Failure failure = ResultKt.createFailure(e);
      continuation.resumeWith(failure);
    }
  }

  @Override
  public final void onResponse(HttpCall call, Response response) {
    continuation.resumeWith(response);
  }
}
