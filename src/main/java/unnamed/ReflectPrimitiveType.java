/*
 * Reflection model of a Java primitive class: it exposes the Class as its Java type, reports no
 * annotations, and maps the class to Kotlin's PrimitiveType.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ReflectPrimitiveType extends TypeWrapper implements PrimitiveTypeModel {
    public final EmptyLists annotations;
    public final Class<?> klass;

    public ReflectPrimitiveType(Class<?> cls) {
        this.klass = cls;
        // Every instance shares the same empty annotation list.
        this.annotations = EmptyLists.INSTANCE;
    }

    @Override
    public final Collection<AnnotationModel> getAnnotations() {
        return this.annotations;
    }

    @Override
    public final Type getJavaType() {
        return this.klass;
    }

    @Override
    public final PrimitiveType getType() {
        Class<?> cls = this.klass;
        // void has no PrimitiveType, so null is returned for it.
        if (Preconditions3.areEqual(cls, void.class)) {
            return null;
        }
        // The lookup goes by class name, so int.class is resolved through "int".
        return JvmPrimitiveType.get(cls.getName()).getPrimitiveType();
    }
}
