/*
 * Immutable wrapper around a single string, which may be null.
 */
package unnamed;

public final class StringHolder {
   public final String value;

   public StringHolder(String value) {
      this.value = value;
   }
}
