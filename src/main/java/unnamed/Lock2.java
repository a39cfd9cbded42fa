/*
 * Empty final class; CancellationHolder keeps one instance as its lock field.
 */
package unnamed;

public final class Lock2 {
}
