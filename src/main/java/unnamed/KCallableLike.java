/*
 * Contract for a callable: call it with arguments, and read its name, parameters, owning class and
 * suspend flag.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KParameter;

public interface KCallableLike<R> {
    R callBy(Object... args);

    Object getOrCreateKotlinClass();

    String getName();

    List<KParameter> getParameters();

    boolean isSuspend();
}
