/*
 * Represents a reflective generic array type over one element type. `equals` accepts any
 * `GenericArrayType` whose component type is equal, the hash is the element type's hash, and both
 * the type name and `toString` append "[]" to the element's description.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl
implements GenericArrayType, Type {

   public final Type elementType;

   public GenericArrayTypeImpl(Type elementType) {
      Preconditions3.checkParameterNotNull(elementType, "elementType");
      this.elementType = elementType;
   }

   @Override
   public final Type getGenericComponentType() {
      return this.elementType;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares through the interface rather than this class, so an instance from another
      // implementation with an equal component type also counts as equal.
      return other instanceof GenericArrayType
      && Preconditions3.areEqual(this.elementType, ((GenericArrayType) other).getGenericComponentType());
   }

   @Override
   public final String getTypeName() {
      // If `TypeNames.describe` yields "T" for the element, the name is "T[]".
      return TypeNames.describe(this.elementType) + "[]";
   }

   @Override
   public final int hashCode() {
      return this.elementType.hashCode();
   }

   @Override
   public final String toString() {
      return this.getTypeName();
   }
}
