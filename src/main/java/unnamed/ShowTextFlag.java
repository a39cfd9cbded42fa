/*
 * Serializable mutable boolean holder whose string form is just its value.
 */
package unnamed;

import java.io.Serializable;

public final class ShowTextFlag implements Serializable {
   public boolean value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
