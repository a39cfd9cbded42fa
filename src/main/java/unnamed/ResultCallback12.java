/*
 * Callback that receives one result whose type extends StatusResult.
 */
package unnamed;

public interface ResultCallback12<R extends StatusResult> {
    void onResult(R result);
}
