/*
 * Rebuilds the loyalty overview's card list, writing savings figures into linked cards. Each
 * linked card is routed by its program type through WhenMappings. Air Miles cards get miles-earned
 * and cash-earned texts, and CAA cards get year-to-date and lifetime savings; either is copied
 * with its other fields unchanged. When the matching benefits are null, the linked card is kept as
 * given. The cash text's format string comes from LoyaltyOverviewMapper's string resolver.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/** The loyalty overview's card mapping, moved out of LoyaltyOverviewMapper (its string resolver). */
public final class LoyaltyOverviewItemsMapper {
   /**
    * Single shared instance; the mapper keeps no state between calls.
    */
   public static final LoyaltyOverviewItemsMapper instance = new LoyaltyOverviewItemsMapper();

   // Fills the savings texts into linked Air Miles and CAA cards; unlinked cards are kept as they are.
   public final ArrayList mapOverviewItems(AisUserBenefits benefits, List cards, PaymentSourceHolder cashEarned, boolean showCashPlaceholder) {
      ArrayList items = new ArrayList<>();
      // The resolver is wrapped lazily and read only when a cash amount is formatted below, so a
      // list with no Air Miles cash never touches it.
      LazyValue resources = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourcesProvider(LoyaltyOverviewMapper.instance));
      for (LoyaltyCard card : (List<LoyaltyCard>) cards) {
         if (card.linked) {
            LoyaltyProgramType type = card.getProgramType();
            int mapping;
            // A linked card with no type gets -1, and a type outside the table gets 0; neither
            // matches the two cases, so such a card is skipped and left out of the result.
            if (type == null) {
               mapping = -1;
            } else {
               mapping = WhenMappings.$SwitchMap$com$telnono$fireblade$presentation$loyalty$model$LoyaltyProgramType[type.ordinal()];
            }
            String secondText = "-";
            if (mapping != 1) {
               if (mapping != 2) {
                  continue;
               }
               SavingsState.CaaSavingsState caa = benefits.caa;
               if (caa != null) {
                  LoyaltyCard.CaaLinked caaCard = (LoyaltyCard.CaaLinked) card;
                  Number ytdSaving = caa.ytdSaving;
                  String firstText;
                  // Each missing CAA figure shows as a dash; a present one is formatted by
                  // CurrencyFormatter as a double.
                  if (ytdSaving != null) {
                     double doubleValue = ytdSaving.doubleValue();
                     firstText = CurrencyFormatter.INSTANCE.format(doubleValue);
                  } else {
                     firstText = "-";
                  }
                  Number lifeSaving = caa.lifeSaving;
                  if (lifeSaving != null) {
                     double doubleValue = lifeSaving.doubleValue();
                     secondText = CurrencyFormatter.INSTANCE.format(doubleValue);
                  }
                  Integer logoRes = caaCard.logoRes;
                  Integer backgroundRes = caaCard.backgroundRes;
                  String title = caaCard.title;
                  Integer iconRes = caaCard.iconRes;
                  boolean selected = caaCard.selected;
                  // A fresh CaaLinked replaces the card, keeping its selection, title and images
                  // and carrying the two savings texts.
                  items.add(new LoyaltyCard.CaaLinked(selected, title, firstText, secondText, iconRes, logoRes, backgroundRes));
                  continue;
               }
               items.add(card);
               continue;
            }
            SavingsState.AirmilesSavingsState airmiles = benefits.airmiles;
            if (airmiles != null) {
               LoyaltyCard.AirMilesLinked airMilesCard = (LoyaltyCard.AirMilesLinked) card;
               Number ytdMilesEarned = airmiles.ytdMilesEarned;
               String firstText;
               // Miles earned are shown as a truncated whole number, so 1234.7 becomes "1234"; no
               // figure gives a dash.
               if (ytdMilesEarned == null || (firstText = String.valueOf(ytdMilesEarned.intValue())) == null) {
                  firstText = "-";
               }
               Double amount = null;
               if (cashEarned != null) {
                  PaymentSource source = cashEarned.paymentSource;
                  String currency;
                  if (source != null) {
                     currency = source.currency;
                  } else {
                     currency = null;
                  }
                  if (source != null) {
                     amount = source.amount;
                  }
                  // The cash text needs both currency and amount, and the amount is truncated to
                  // an int, so 12.9 is passed as 12; if either is missing, the dash stays.
                  if (currency != null && amount != null) {
                     secondText = String.format(((StringResolver) resources.getValue())
                                 .getString(R.string.loyalty_programs_overview_air_miles_cash_earned_number),
                           Arrays.copyOf(new Object[]{currency, Integer.valueOf((int) amount.doubleValue())}, 2));
                  }
               } else if (!showCashPlaceholder) {
                  // With no cash source at all, the second text is the dash when
                  // showCashPlaceholder is set and null when it is not.
                  secondText = null;
               }
               String title = airMilesCard.title;
               Integer iconRes = airMilesCard.iconRes;
               Integer logoRes = airMilesCard.logoRes;
               Integer backgroundRes = airMilesCard.backgroundRes;
               boolean selected = airMilesCard.selected;
               items.add(new LoyaltyCard.AirMilesLinked(selected, title, firstText, secondText, iconRes, logoRes, backgroundRes));
               continue;
            }
            items.add(card);
            continue;
         }
         items.add(card);
      }
      return items;
   }

   /**
    * Maps each LoyaltyProgramType ordinal to a case number: AIR_MILES to 1, CAA to 2 and every
    * other constant to 0. A constant missing at run time throws NoSuchFieldError, which is caught
    * so that the rest of the table still builds.
    */
   public static final class WhenMappings {
      public static final int[] $SwitchMap$com$telnono$fireblade$presentation$loyalty$model$LoyaltyProgramType;

      static {
         int[] mappings = new int[LoyaltyProgramType.values().length];
         try {
            mappings[LoyaltyProgramType.AIR_MILES.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mappings[LoyaltyProgramType.CAA.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$telnono$fireblade$presentation$loyalty$model$LoyaltyProgramType = mappings;
      }
   }
}
