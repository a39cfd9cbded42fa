package unnamed;

/**
 * Receives a single CallbackResult.
 */
public interface ResultCallback16 {
   void onResult(CallbackResult result);
}
