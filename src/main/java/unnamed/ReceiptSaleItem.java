/*
 * Immutable, serializable receipt line made of a name, a POS code and an amount, with value
 * equality and a hash that agree.
 */
package unnamed;

import com.telnono.fireblade.domain.model.chargeworksev.PosCode;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptSaleItem implements Serializable {
   public final double amount;
   public final String itemName;
   public final PosCode posCode;

   /**
    * itemName must be non-null or the check throws; posCode may be null.
    */
   public ReceiptSaleItem(String itemName, PosCode posCode, double amount) {
      Intrinsics.checkNotNullParameter(itemName, "itemName");
      this.itemName = itemName;
      this.posCode = posCode;
      this.amount = amount;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReceiptSaleItem)) {
         return false;
      } else {
         ReceiptSaleItem item = (ReceiptSaleItem)other;
         if (!Intrinsics.areEqual(this.itemName, item.itemName)) {
            return false;
         } else if (this.posCode != item.posCode) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode below.
            return Double.compare(this.amount, item.amount) == 0;
         }
      }
   }

   public int hashCode() {
      int nameHash = this.itemName.hashCode();
      PosCode posCode = this.posCode;
      int posCodeHash;
      if (posCode == null) {
         posCodeHash = 0;
      } else {
         posCodeHash = posCode.hashCode();
      }

      // Works out to (nameHash * 31 + posCodeHash) * 31 + Double.hashCode(amount), with 0 used for
      // a null posCode.
      return Double.hashCode(this.amount) + (nameHash * 31 + posCodeHash) * 31;
   }

   public String toString() {
      String itemName = this.itemName;
      PosCode posCode = this.posCode;
      double amount = this.amount;
      return "EvReceiptSaleItem(itemName=" + itemName + ", posCode=" + posCode + ", amount=" + amount + ")";
   }
}
