/*
 * An abstract self-typed base for elements that expose a builder reference and combine with
 * another instance by merging or overlapping.
 */
package unnamed;

public abstract class Mergeable<T extends Mergeable<? extends T>> {

   public abstract TypeReference<? extends T> getBuilder();

   public abstract AnnotationsElement mergeWith(Mergeable other);

   public abstract AnnotationsElement overlapWith(Mergeable other);
}
