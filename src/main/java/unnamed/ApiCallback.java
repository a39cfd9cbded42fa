/*
 * Receives a call's outcome: either its HttpResponse or a Throwable.
 */
package unnamed;

public interface ApiCallback<T> {
  void onResponse(ApiCall<T> call, HttpResponse<T> response);

  void onFailure(ApiCall<T> call, Throwable t);
}
