package unnamed;

import java.lang.annotation.Annotation;

/**
 * Identifies a type together with a qualifier annotation; {@link Qualifier} marks an unqualified key.
 */
public final class QualifiedKey<T> {
	public final Class<T> type;
	public final Class<? extends Annotation> annotationType;

	public QualifiedKey(Class<? extends Annotation> annotationType, Class<T> type) {
		this.annotationType = annotationType;
		this.type = type;
	}

	/**
	 * Keys made here use the Qualifier marker and print as the plain type name.
	 */
	public static <T> QualifiedKey<T> forType(Class<T> type) {
		return new QualifiedKey<>(Qualifier.class, type);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		QualifiedKey<?> qualifiedKey = (QualifiedKey<?>) o;

		if (!type.equals(qualifiedKey.type)) {
			return false;
		}
		return annotationType.equals(qualifiedKey.annotationType);
	}

	@Override
	public int hashCode() {
		int result = type.hashCode();
		// Combines both fields, like equals, so keys that differ only in qualifier usually hash
		// apart.
		result = 31 * result + annotationType.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return annotationType == Qualifier.class
				? type.getName()
				: "@" + annotationType.getName() + " " + type.getName();
	}

	/**
	 * Marker used as the annotation type of keys without a qualifier.
	 */
	public @interface Qualifier {
	}
}
