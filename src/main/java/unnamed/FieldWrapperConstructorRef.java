/*
 * A singleton callable reference standing for JavaFieldMember's one-argument constructor: invoke
 * builds a JavaFieldMember from a Field, and getName, getOwner and getSignature describe that
 * constructor.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldWrapperConstructorRef extends CallableRef implements ValueCallback3 {
    public static final FieldWrapperConstructorRef INSTANCE = new FieldWrapperConstructorRef(1);

    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not a Field throws ClassCastException.
        return new JavaFieldMember((Field) p0);
    }

    public FieldWrapperConstructorRef(int arity) {
        super(arity);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final Marker getOwner() {
        return ServiceLoaderHolder.instance.kotlinClassOf(JavaFieldMember.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Field;)V";
    }
}
