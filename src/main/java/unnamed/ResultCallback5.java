/*
 * Callback that receives an AuthToken3 through its single onResult method.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(AuthToken3 authToken);
}
