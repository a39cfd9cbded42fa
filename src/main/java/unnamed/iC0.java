package unnamed;

import kotlin.Lazy;

/**
 * Kotlin's Lazy under the shrinker's name.
 */
public interface iC0<T> extends Lazy<T> {
}
