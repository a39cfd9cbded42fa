/*
 * One-method callback that hands a string result to its implementer.
 */
package unnamed;

public interface GameScreenTracker {
    void onResult(String str);
}
