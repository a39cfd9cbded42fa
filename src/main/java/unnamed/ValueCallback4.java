/*
 * Callback interface that receives a single String through onValue.
 */
package unnamed;

public interface ValueCallback4 {
    void onValue(String str);
}
