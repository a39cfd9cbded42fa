/*
 * Adapts a Java reflection TypeVariable to the annotation and type-parameter interfaces, exposing
 * its name, its declared annotations and its upper bounds. Equality, hashing and text all come
 * from the wrapped variable, so two wrappers of the same variable compare equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;

public final class ReflectTypeParameter extends BaseDisposable
	implements TypeAnnotated, ReflectAnnotationsOwner {
	public final TypeVariable<?> typeVariable;

	public ReflectTypeParameter(TypeVariable<?> typeVariable) {
		Preconditions3.checkParameter(typeVariable, "typeVariable");
		this.typeVariable = typeVariable;
	}

	@Override
	public final AnnotationInfo findAnnotation(FqName fqName) {
		Preconditions3.checkParameter(fqName, "fqName");
		// Annotations are read only when the runtime variable is an AnnotatedElement; otherwise
		// the lookup returns null.
		AnnotatedElement element = (typeVariable instanceof AnnotatedElement)
			? (AnnotatedElement) typeVariable : null;
		if (element != null) {
			Annotation[] annotations = element.getDeclaredAnnotations();
			if (annotations != null) {
				return ResultMapper.findAnnotation(annotations, fqName);
			}
		}
		return null;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof ReflectTypeParameter
			&& Preconditions3.isEqual(typeVariable, ((ReflectTypeParameter) other).typeVariable);
	}

	@Override
	public final Collection getAnnotations() {
		AnnotatedElement element = (typeVariable instanceof AnnotatedElement)
			? (AnnotatedElement) typeVariable : null;
		if (element != null) {
			Annotation[] annotations = element.getDeclaredAnnotations();
			if (annotations != null) {
				return ResultMapper.toAnnotations(annotations);
			}
		}
		// A variable with no readable annotations yields the shared empty collection instead of
		// null.
		return EmptyLists.EMPTY;
	}

	@Override
	public final Name getName() {
		return Name.f(typeVariable.getName());
	}

	@Override
	public final Collection getUpperBounds() {
		Type[] bounds = typeVariable.getBounds();
		Preconditions3.checkExpression(bounds, "getBounds(...)");
		ArrayList<ReflectType> upperBounds = new ArrayList<ReflectType>(bounds.length);
		for (Type bound : bounds) {
			upperBounds.add(new ReflectType(bound));
		}
		ReflectType first = (ReflectType) CollectionJoiner.firstOrNull(upperBounds);
		// An unbounded <T> reports the bounds [Object], which map to an empty list; <T extends
		// Number & Runnable> gives two ReflectType entries.
		if (Preconditions3.isEqual(first != null ? first.type : null, Object.class)) {
			return EmptyLists.EMPTY;
		}
		return upperBounds;
	}

	@Override
	public final int hashCode() {
		return typeVariable.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		FieldStringAppender.appendClassName(ReflectTypeParameter.class, sb, ": ");
		// The output is the class name, then ": ", then the variable's own toString.
		return sb.append((Object) typeVariable).toString();
	}
}
