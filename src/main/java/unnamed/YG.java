package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation under the shrinker's name.
 */
public interface YG<T> extends Continuation<T> {
}
