/*
 * Holds the fully qualified name of java.lang.Class as a single shared FqName.
 */
package unnamed;

public final class JavaLangClassNames {
    public static final FqName javaLangClassName = new FqName("java.lang.Class");
}
