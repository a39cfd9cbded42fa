/*
 * Function reference object for equalTypes: getName, n and r report its name, owner class ZP0 and
 * JVM signature, and invoke forwards both arguments to b on the ZP0 held in b_3.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class EqualTypesReference extends Pg0 implements Function2 {
    @Override
    public final String getName() {
        return "equalTypes";
    }

    // owner of the referenced function
    @Override
    public final Iy0 n() {
        return Reflection.getOrCreateKotlinClass(ZP0.class);
    }

    // JVM signature of the referenced function
    @Override
    public final String r() {
        return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    public EqualTypesReference(int arity, Object receiver) {
        super(arity, receiver);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast to pA0, so any other type throws ClassCastException.
        return ((ZP0) this.b_3).b((pA0) p1, (pA0) p2);
    }
}
