/*
 * Shared value semantics for type projections. Two projections are equal when star-ness,
 * projection kind and type all match. toString prints * for a star, the bare type for an invariant
 * projection, or else the kind followed by the type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TypeProjection)) {
         return false;
      }
      TypeProjection projection = (TypeProjection) other;
      if (isStarProjection() != projection.isStarProjection()) {
         return false;
      }
      if (getProjectionKind() != projection.getProjectionKind()) {
         return false;
      }
      if (!getType().equals(projection.getType())) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hashCode = getProjectionKind().hashCode();
      // After the kind's hash times 31, a placeholder type adds a fixed 19, a star projection adds
      // 17, and only other projections add the type's own hash.
      return TypeChecks.isPlaceholderType(getType()) ? hashCode * 31 + 19 : hashCode * 31 + (isStarProjection() ? 17 : getType().hashCode());
   }

   @Override
   public final String toString() {
      if (isStarProjection()) {
         return "*";
      }
      if (getProjectionKind() == Variance.INVARIANT) {
         return getType().toString();
      }
      return getProjectionKind() + " " + getType();
   }
}
