/*
 * An empty outer class that only groups an empty nested class.
 */
package unnamed;

public final class ContainerNamespace {
    public static final class Inner {
    }
}
