/*
 * Record of a store transaction: a sequence number, code, date, ids, store location details and a
 * raw list of items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StoreTransaction {
   public final String city;
   public final String code;
   /**
    * date is the only field that can be reassigned after construction.
    */
   public Date date;
   public final List items;
   public final int sequence;
   public final String storeAddress;
   public final String storeId;
   public final String storeName;
   public final String storeNumber;
   public final String storePostalCode;
   public final String storeState;
   public final String transactionId;

   /**
    * Seven string fields must be non-null; date, storeState, storePostalCode and items may be
    * null.
    */
   public StoreTransaction(int sequence, String code, Date date, String transactionId, String storeId, String storeAddress, String storeName, String city, String storeNumber, String storeState, String storePostalCode, ArrayList items) {
      Preconditions3.checkNotNullParameter(code, "code");
      Preconditions3.checkNotNullParameter(transactionId, "transactionId");
      Preconditions3.checkNotNullParameter(storeId, "storeId");
      Preconditions3.checkNotNullParameter(storeAddress, "storeAddress");
      Preconditions3.checkNotNullParameter(storeName, "storeName");
      Preconditions3.checkNotNullParameter(city, "city");
      Preconditions3.checkNotNullParameter(storeNumber, "storeNumber");
      this.sequence = sequence;
      this.code = code;
      this.date = date;
      this.transactionId = transactionId;
      this.storeId = storeId;
      this.storeAddress = storeAddress;
      this.storeName = storeName;
      this.city = city;
      this.storeNumber = storeNumber;
      this.storeState = storeState;
      this.storePostalCode = storePostalCode;
      // The items list is stored by reference, so later changes by the caller show through.
      this.items = items;
   }
}
