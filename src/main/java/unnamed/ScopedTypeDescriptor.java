/*
 * Type description that also reports its descriptor and its nullable, flexible and deprecated
 * flags.
 */
package unnamed;

public interface ScopedTypeDescriptor extends TypeDescriptor {
   BaseHolder<?> getDescriptor();

   boolean isDeprecated();

   boolean isFlexible();

   boolean isNullable();
}
