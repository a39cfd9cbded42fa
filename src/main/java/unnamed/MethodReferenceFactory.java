/*
 * Function reference to MethodConstructor's constructor: invoke wraps a java.lang.reflect.Method
 * in a new MethodConstructor. getOwner, getName and getSignature describe that constructor for
 * reflection. FACTORY is the shared instance, constructed with 1, matching invoke's single
 * argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodReferenceFactory extends FunctionReference implements ValueCallback3 {
    public static final MethodReferenceFactory FACTORY = new MethodReferenceFactory(1);

    @Override
    public final Object invoke(Object p0) {
        Method p = (Method) p0;
        Preconditions3.checkNotNullParameter(p, "p0");
        return new MethodConstructor(p);
    }

    @Override
    public final Marker getOwner() {
        return ServiceLoaderHolder.instance.getKotlinClass(MethodConstructor.class);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    public MethodReferenceFactory(int i) {
        super(i);
    }
}
