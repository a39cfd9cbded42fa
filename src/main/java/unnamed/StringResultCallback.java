/*
 * Callback with a single method that receives a String result.
 */
package unnamed;

public interface StringResultCallback {

    void onResult(String result);
}
