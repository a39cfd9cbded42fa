/*
 * Single-method test returning true or false for one input of type T.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface Predicate2<T> {
   @SuppressLint("UnknownNullness")
   boolean apply(T input);
}
