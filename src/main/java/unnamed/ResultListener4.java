/*
 * Single-method callback that receives a ResultEvent when a result arrives.
 */
package unnamed;

public interface ResultListener4 {
    void onResult(ResultEvent result);
}
