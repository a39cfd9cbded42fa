/*
 * Holds one shared constant instance of an empty anonymous subclass, named NoSupertype.
 */
package unnamed;

public final class TypeHolder {
    public static final kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<SupertypeInfo> NoSupertype = new kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<SupertypeInfo>() {
    };
}
