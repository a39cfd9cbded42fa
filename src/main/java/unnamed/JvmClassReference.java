/*
 * Wraps a Java class as a model provider whose equality, hash and text come from that class alone.
 * The name passed to the constructor is not kept.
 */
package unnamed;

public final class JvmClassReference implements ModelProvider {
    public final Class<?> jClass;

    public JvmClassReference(Class<?> jClass, String name) {
        Preconditions3.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override // unnamed.ModelProvider
    public final Class<?> getModelClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return (!(other instanceof JvmClassReference) || !Preconditions3.areEqual(this.jClass, ((JvmClassReference) other).jClass)) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the class's own description followed by a note that Kotlin reflection is not
        // available.
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
