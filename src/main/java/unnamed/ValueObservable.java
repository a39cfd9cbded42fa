/*
 * Registers a ValueCallback3 that accepts String values.
 */
package unnamed;

public interface ValueObservable {
    void observeValue(ValueCallback3<? super String, UnitValue> valueCallback);
}
