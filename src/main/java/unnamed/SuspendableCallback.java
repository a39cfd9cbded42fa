/*
 * Read and write pair: loadValue takes a continuation, and storeValue accepts a value.
 */
package unnamed;

public interface SuspendableCallback {
    Object loadValue(Continuation2 continuation);

    void storeValue(Object value);
}
