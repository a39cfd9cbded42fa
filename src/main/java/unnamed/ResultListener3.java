package unnamed;

/**
 * Callback that receives a single string result.
 */
public interface ResultListener3 {
    void onResult(String str);
}
