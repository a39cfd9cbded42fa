/*
 * A value source whose value is read through getValue, typed only as Object.
 */
package unnamed;

public interface ValueHolder3 extends ValueSource {

    Object getValue();

}
