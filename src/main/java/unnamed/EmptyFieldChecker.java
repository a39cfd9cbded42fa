/*
 * Checks an offer detail model for a blank text. Six of its string fields are gathered into a list
 * and scanned, and the check returns true at the first null or zero-length value. The class also
 * reaches Koin through the global context, and one shared instance is kept in a static field.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import java.util.List;

public final class EmptyFieldChecker implements KoinComponent {
   public static final EmptyFieldChecker instance = new EmptyFieldChecker();

   // True as soon as one of the offer's texts is null or empty.
   public static boolean hasEmptyField(OfferDetailModel offer) {
      String[] values = new String[6];
      String imageUrl = offer.imageUrl;
      String linkUrl = offer.gameUrl;
      values[0] = offer.title;
      values[1] = offer.subtitle;
      values[2] = offer.longDescription;
      values[3] = offer.details;
      values[4] = imageUrl;
      values[5] = linkUrl;
      List list = CollectionUtils.listOf(values);
      boolean empty = list.isEmpty();
      boolean result = false;
      if (!empty) {
         for (String value : (List<String>) list) {
            // Example: a title of "" fails the length test, so the method returns true without
            // reading the remaining values.
            if (value != null && value.length() != 0) {
               continue;
            }
            return true;
         }
      }
      // Reached only when no value was null or empty, giving false.
      return result;
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
