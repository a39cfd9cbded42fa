/*
 * Singleton one-argument function that renders a java.lang.reflect.Type as text via
 * TypeNames.typeToString; ParameterizedTypeImpl passes it along when formatting its type
 * arguments.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;

public final class TypeToStringFunction extends GeofenceRequestBase implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, TypeNames.class, "typeToString",
            "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object o) {
        Type type = (Type) o;
        // The argument is checked for null under the name p0 before rendering.
        Preconditions3.checkNotNullParameter(type, "p0");
        return TypeNames.typeToString(type);
    }

    public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
