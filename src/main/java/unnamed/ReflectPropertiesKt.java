/*
 * Maps Kotlin reflection objects to their Java counterparts. Each lookup returns null when the
 * object does not resolve to an internal implementation or has no matching Java member.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectPropertiesKt {
    public static final Field getJavaField(ReflectedProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "<this>");

        kotlin.reflect.jvm.internal.x asKProperty = ReflectionCache2.asPropertyImpl(property);
        // A property that does not resolve to the reflection implementation gives null instead of
        // failing.
        if (asKProperty != null) {
            return (Field) asKProperty.h.getValue();
        }
        return null;
    }

    public static final Method getJavaMethod(ReflectedFunction<?> function) {
        Intrinsics.checkNotNullParameter(function, "<this>");

        kotlin.reflect.jvm.internal.d asKFunction = ReflectionCache2.asCallableImpl(function);
        kotlin.reflect.jvm.internal.calls.a caller = asKFunction != null ? asKFunction.f() : null;
        Method method = null;
        Member member = caller != null ? caller.A() : null;

        // A caller whose member is not a Method, such as a constructor or field, or a caller with
        // no member at all, yields null.
        if (member instanceof Method) {
            method = (Method) member;
        }

        return method;
    }
}
