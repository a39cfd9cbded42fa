/*
 * Index-based lookup of a string, its description, and whether it is enabled.
 */
package unnamed;

public interface StringResourceProvider {
   String getDescriptionForIndex(int index);

   String getStringForIndex(int index);

   boolean isEnabledForIndex(int index);
}
