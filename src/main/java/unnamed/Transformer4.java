/*
 * Single-method interface that maps one Transformable, named errorSum, to another.
 */
package unnamed;

public interface Transformer4 {
    Transformable transform(Transformable errorSum);
}
