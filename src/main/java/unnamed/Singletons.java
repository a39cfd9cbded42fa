/*
 * Interface whose only shown implementation is a shared Default instance.
 */
package unnamed;

public interface Singletons {
	final class Default implements Singletons {
		public static final Singletons.Default instance = new Singletons.Default();
	}
}
