package unnamed;

/**
 * Single-method callback that receives a ResultData when a result arrives.
 */
public interface ResultCallback7 {
    void onResult(ResultData result);
}
