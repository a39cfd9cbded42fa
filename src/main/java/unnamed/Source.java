/*
 * Interface for objects that expose a SourceValue through getSource.
 */
package unnamed;

public interface Source {
	SourceValue getSource();
}
