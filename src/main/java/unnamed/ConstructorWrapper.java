/*
 * Function object of arity one that wraps a reflection Constructor in a ConstructorMember, and
 * reports the name, JVM descriptor and owner class of the constructor it calls.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorWrapper extends Pg0 implements ValueCallback3 {

    public static final ConstructorWrapper INSTANCE = new ConstructorWrapper(1);

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String r() {
        // JVM descriptor of one Constructor argument and a void return, matching what invoke
        // accepts.
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    @Override
    public final Marker n() {
        return ServiceLoaderHolder.instance.getKotlinClass(ConstructorMember.class);
    }

    @Override
    public final Object invoke(Object p0) {
        var constructor = (Constructor) p0;
        // A null argument throws here, before any wrapper is built.
        Preconditions3.checkNotNullParameter(constructor, "p0");
        return new ConstructorMember(constructor);
    }

    public ConstructorWrapper(int arity) {
        super(arity);
    }
}
