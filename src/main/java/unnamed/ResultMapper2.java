/*
 * Generic mapping from a TemporalAccessor result to a value of type R.
 */
package unnamed;

public interface ResultMapper2<R> {

    R apply(TemporalAccessor result);
}
