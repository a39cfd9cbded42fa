/*
 * Single-method error callback, usable as a lambda, that receives a Context22 and the exception.
 */
package unnamed;

public interface ResponseCallback {

    void onError(Context22 context, Exception exception);
}
