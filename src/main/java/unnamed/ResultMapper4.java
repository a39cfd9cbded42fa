/*
 * Maps a Context22 value to a result of type T.
 */
package unnamed;

public interface ResultMapper4<T> {
    T map(Context22 context22);
}
