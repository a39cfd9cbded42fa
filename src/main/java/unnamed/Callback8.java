/*
 * Deprecated callback signalling success or failure, passing no result values.
 */
package unnamed;

@Deprecated
public interface Callback8 {

    void onSuccess();

    void onFailure();
}
