/*
 * Maps a Class to a Name built from its simple name, or to null when that simple name fails
 * Name.isValidIdentifier. One shared instance is created at class load.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClassSimpleNameMapper extends Lambda implements SingleArgFunction {

    public static final ClassSimpleNameMapper INSTANCE;

    static {
        // The 1 passed here is the lambda's arity, matching the one-argument invoke.
        ClassSimpleNameMapper instance = new ClassSimpleNameMapper(1);
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        Class type = (Class) obj;

        String str = type.getSimpleName();
        Name name = null;
        if (!Name.isValidIdentifier(str)) {
            str = null;
        }

        if (str != null) {
            name = Name.identifier(str);
        }
        return name;
    }

    public ClassSimpleNameMapper(int i) {
        super(i);
    }
}
