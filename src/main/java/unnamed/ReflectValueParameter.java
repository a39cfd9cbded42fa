/*
 * Describes one reflected parameter: its type wrapper, its raw annotations, an optional name and a
 * vararg flag. Looking up one annotation and listing them all are both handled by ResultMapper
 * over the stored annotation array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectValueParameter extends ReflectElement implements ValueParameterElement {
    public final TypeWrapper type;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public ReflectValueParameter(TypeWrapper type, Annotation[] reflectAnnotations, String name, boolean isVararg) {
        Preconditions3.checkNotNull(reflectAnnotations, "reflectAnnotations");
        this.type = type;
        this.annotations = reflectAnnotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    public final TypeElement getType() {
        return type;
    }

    @Override
    public final AnnotationElement findAnnotation(QualifiedName fqName) {
        Preconditions3.checkNotNull(fqName, "fqName");
        return ResultMapper.findAnnotation(annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return ResultMapper.getAnnotations(annotations);
    }

    @Override
    public final SimpleName getName() {
        // When no name was stored, this returns null instead of an identifier.
        return name != null ? SimpleName.identifier(name) : null;
    }

    @Override
    public final boolean isVararg() {
        return isVararg;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameFormat.append(ReflectValueParameter.class, builder, ": ");
        // The "vararg " prefix appears only for vararg parameters, and a missing name prints as
        // null.
        return builder.append(isVararg ? "vararg " : "").append(getName()).append(": ").append(type).toString();
    }
}
