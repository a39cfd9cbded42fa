/*
 * Serializable value holding one non-null description. Equality, hash code and string form all
 * come only from that text, so two suggestions with the same description are interchangeable as
 * set entries or map keys.
 */
package unnamed;

import java.io.Serializable;

public final class LocationSuggestion implements Serializable {
   public final String description;

   public LocationSuggestion(String description) {
      // Rejecting null here lets hashCode call description.hashCode without a null check.
      Preconditions3.checkNotNullParameter(description, "description");
      this.description = description;
   }

   @Override
   public final String toString() {
      return "LocationSuggestion(description=" + this.description + ")";
   }

   @Override
   public final int hashCode() {
      return this.description.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LocationSuggestion) {
            LocationSuggestion suggestion = (LocationSuggestion)other;
            if (Preconditions3.areEqual(this.description, suggestion.description)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
