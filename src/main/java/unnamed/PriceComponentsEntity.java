/*
 * A value pair of a nullable price and a nullable tariff type. Equality and hashing accept nulls
 * in either field.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.TariffType;

public final class PriceComponentsEntity {
   public final Double price;
   public final TariffType type;

   public PriceComponentsEntity(Double price, TariffType type) {
      this.price = price;
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PriceComponentsEntity)) {
         return false;
      } else {
         PriceComponentsEntity entity = (PriceComponentsEntity)other;
         if (!Preconditions3.areEqual(this.price, entity.price)) {
            return false;
         } else {
            // Tariff types are compared by reference with ==, so two nulls count as equal.
            return this.type == entity.type;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null field contributes 0. For example, a null price and null type hash to 0, while a
      // price with a null type hashes to price.hashCode() * 31.
      int typeHash = 0;
      int result;
      if (this.price == null) {
         result = 0;
      } else {
         result = this.price.hashCode();
      }

      result *= 31;
      if (this.type != null) {
         typeHash = this.type.hashCode();
      }

      return result + typeHash;
   }

   @Override
   public String toString() {
      return "PriceComponentsEntity(price=" + this.price + ", type=" + this.type + ")";
   }
}
