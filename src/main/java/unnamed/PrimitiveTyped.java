/*
 * Scoped contract that also reports a Kotlin reflection PrimitiveType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface PrimitiveTyped extends ScopedContract {
    PrimitiveType getType();
}
