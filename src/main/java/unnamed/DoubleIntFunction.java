/*
 * Single-method contract mapping an int and a double to a double.
 */
package unnamed;

public interface DoubleIntFunction {
    double apply(int i, double d);
}
