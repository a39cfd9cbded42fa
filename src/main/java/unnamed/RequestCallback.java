/*
 * Completion listener for a ready-to-pay check. An error goes straight to the callback with no
 * records. Otherwise, when repository settings are disabled, a RecordNotifier is dispatched with
 * the activity and output; when enabled, records are built at once and delivered to the callback.
 */
package unnamed;
import android.app.Activity;

public final class RequestCallback implements IsReadyToPayListener {

	public final ErrorHandlerStore repository;

	public final ActivityListener callback;

	public final Activity request;

	public RequestCallback(final ErrorHandlerStore repository, final ActivityListener callback, final Activity request) {
		this.repository = repository;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onComplete(final RequestResult output, final Exception error) {
		if (error != null) {
			callback.onResult(null, error);
		} else if (!repository.settings.enabled) {
			repository.dispatcher.dispatch(request, new RecordNotifier(repository, request, output, callback));
		} else {
			Records records = repository.createRecords(request, output, false);
			callback.onResult(records, null);
		}
	}
}
