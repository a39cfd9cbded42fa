/*
 * Holds two shared mutable static ints: initialValue starts at zero and counter at one.
 */
package unnamed;

public final class Counters2 {
    public static int initialValue;
    public static int counter = 1;
}
