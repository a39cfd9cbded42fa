/*
 * An immutable, serializable value that holds price components, restrictions and a relevance flag,
 * with equality and hashing over all three nullable fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Element implements Serializable {
   public final PriceComponents priceComponents;
   public final Restrictions restrictions;
   public final Boolean _isRelevantNow;

   public Element(PriceComponents priceComponents, Restrictions restrictions, Boolean _isRelevantNow) {
      this.priceComponents = priceComponents;
      this.restrictions = restrictions;
      this._isRelevantNow = _isRelevantNow;
   }

   @Override
   public final int hashCode() {
      PriceComponents priceComponents = this.priceComponents;
      // The hash is (h(priceComponents) * 31 + h(restrictions)) * 31 + h(isRelevantNow), where a
      // null field counts as 0; with all three fields null, the hash is 0.
      int hash = (priceComponents == null ? 0 : priceComponents.hashCode()) * 31;
      Restrictions restrictions = this.restrictions;
      hash = (hash + (restrictions == null ? 0 : restrictions.hashCode())) * 31;
      Boolean isRelevantNow = this._isRelevantNow;
      return hash + (isRelevantNow != null ? isRelevantNow.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof Element)) {
         return false;
      }

      Element element = (Element)other;
      // Intrinsics.areEqual treats two nulls as equal, which matches how hashCode handles null
      // fields.
      if(!Intrinsics.areEqual(this.priceComponents, element.priceComponents)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.restrictions, element.restrictions)) {
         return false;
      }

      if(!Intrinsics.areEqual(this._isRelevantNow, element._isRelevantNow)) {
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      // Prints the flag under the name isRelevantNow, without the field's underscore.
      return "Element(priceComponents=" + this.priceComponents + ", restrictions=" + this.restrictions + ", isRelevantNow=" + this._isRelevantNow + ")";
   }
}
