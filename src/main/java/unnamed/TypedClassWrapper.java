/*
 * Final subclass of the class wrapper that only passes the given class to its parent.
 */
package unnamed;

public final class TypedClassWrapper extends ClassWrapper {
    public TypedClassWrapper(Class cls) {
        super(cls);
    }
}
