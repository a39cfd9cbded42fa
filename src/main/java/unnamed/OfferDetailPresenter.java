/*
 * Drives an offer details screen. onViewReady reads the offer parameters from the view, stores
 * them, and lays out the media, validity label and type-specific sections. onResume shows the
 * title, and onOptInClicked opts the offer in and updates the screen with the outcome. The stored
 * parameters are the shared state, so opt-in does nothing until onViewReady has found them. Static
 * configuration is resolved from the Koin root scope on first use and then reused.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

public final class OfferDetailPresenter extends BaseRouterFragment<OfferNavigator> {
   public final OfferDetailsView view;
   public final SsoLinkWorker interactor;
   public final PrimeOfferOptInUseCase primeInteractor;
   /**
    * Resolved once, under a lock, on the first getValue, so the Koin lookup runs only when an
    * address is formatted or an opt-in starts.
    */
   public final LazyValue staticConfig$delegate;
   /**
    * Set by onViewReady and may be null; onResume then falls back to the view, and onOptInClicked
    * does nothing.
    */
   public OfferDetailsParams offerState;

   public OfferDetailPresenter(OfferDetailsView view, SsoLinkWorker interactor, PrimeOfferOptInUseCase primeInteractor, OfferNavigator navigator, SelectBuilder disposables) {
      super(navigator, disposables);
      this.view = view;
      this.interactor = interactor;
      this.primeInteractor = primeInteractor;
      this.staticConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<Object>) () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null));
   }

   @Override
   public final void onViewReady() {
      OfferDetailsView view = this.view;
      // A null state leaves the screen untouched.
      OfferDetailsParams it = view.getState();
      this.offerState = it;
      if (it != null) {
         OfferDetailModel offer = it.offer;
         view.showItems(offer);

         // Shows the video thumbnail when both the video and its thumbnail are present
         if (offer.videoId != null && offer.videoThumbnail != null) {
            view.showToggle(offer.videoThumbnail, true);
         } else {
            // An offer with a video but no thumbnail, or with no video, shows its plain image
            // here.
            view.showToggle(offer.imageUrl, false);
         }

         String label = offer.date;
         boolean labelVisible = offer.showValidUntil;
         OfferType offerType = it.offerType;
         // The validity label appears only when showValidUntil is set and the type is neither
         // NON_FR nor PERSONAL.
         if (offerType != OfferType.NON_FR && offerType != OfferType.PERSONAL && labelVisible) {
            view.showLabel(label);
         }

         String address = null;
         String detail = offer.pointsDetailLabel;
         // Branches on the offer type's declaration position; a position with no case adds nothing
         // beyond the sections above.
         switch (offerType.ordinal()) {
            case 0:
            case 6:
            case 1:
            case 7:
               view.showDetail(detail);
               break;
            case 2: {
               Address stationAddress = it.stationAddress;
               if (stationAddress != null) {
                  // Fills the configured address format and drops the empty segments (the postal code's placeholder is [pc], as AddressFormatter's)
                  String addressFormat = ((StaticConfigurationContract) this.staticConfig$delegate.getValue()).getGeneralSettings().getAddressFormat();
                  // Placeholder matching ignores case and the country is always blanked. With
                  // format "[street]/[city]/[region]/[pc]/[country]", street "S", city "C", no
                  // region and postal code "P", the text becomes "S/C//P/". Splitting on "/" gives
                  // "S", "C", "", "P", "", and the joined result is "S, C, P".
                  Iterable parts = StringsKt.split(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(addressFormat, "[street]", java.util.Objects.toString(stationAddress.street, ""),
                        true), "[city]", java.util.Objects.toString(stationAddress.city, ""), true), "[region]", java.util.Objects.toString(stationAddress.region, ""), true), "[pc]", java.util.Objects.toString(stationAddress.postalCode, ""), true),
                        "[country]", "", true), new String[]{"/"}, false, 0);
                  ArrayList list = new ArrayList<>();
                  for (Object part : parts) {
                     if (((String) part).length() == 0) {
                        continue;
                     }
                     list.add(part);
                  }
                  // A limit of -1 means no truncation, so every non-empty segment is joined.
                  address = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
               }

               // Without a station address, the notice is still shown, with an empty string.
               view.showNotice(address != null ? address : "");
               view.clearInput();
               break;
            }
            case 3:
               // This warning shows the same date as the label above, but under its own check that
               // needs a non-null date and showValidUntil.
               if (label != null && labelVisible) {
                  view.showWarning(label);
               }

               view.showDetail(detail);
               break;
            case 4:
               view.showDetail(detail);
               view.showEmpty();
               break;
            case 5: {
               view.showDetail(detail);
               view.hideProgress();
               // The offer's terms show in the terms accordion
               String message = offer.longDescription;
               if (message != null) {
                  view.showError(message);
               }

               // An offer not yet activated gets the opt-in button and skips showRetry. An
               // activated offer goes straight to showRetry, the same call a successful opt-in
               // ends with.
               if (!offer.activated) {
                  String buttonAction = offer.date;
                  // The button text is the offer's date, or empty when there is none; the resolved
                  // opt-in string goes into the mini button model.
                  String buttonText = buttonAction != null ? buttonAction : "";
                  // The string resolver is looked up again on each pass through this branch,
                  // unlike the static configuration, which is cached in a field.
                  LazyValue l = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<Object>) () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null));
                  view.showButton(buttonText, new com.telnono.b2c.designsystem.button.MiniButtonViewModel.PrimaryMiniButtonViewModel(((StringResolver) l.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.personal_offer_details_opt_in_button),
                        null, 0x100));
                  break;
               }

               view.showRetry();
               break;
            }
            default:
               break;
         }
      }

   }

   // Tracks the screen each time it shows
   @Override
   public final void onResume() {
      super.onResume();
      // Prefers the parameters saved by onViewReady and reads the view again only when none were
      // saved; a re-read value is not stored.
      OfferDetailsParams it = this.offerState;
      OfferDetailsView view = this.view;
      if (it == null) {
         it = view.getState();
      }

      if (it != null) {
         OfferType offerType = it.offerType;
         OfferDetailModel offer = it.offer;
         // Personal offers put their title in the hint; every other type puts it in the title.
         if (offerType != OfferType.PERSONAL) {
            view.showTitle(offer.title);
         } else {
            view.showHint(offer.title);
         }
      }
   }

   // The opt-in button's click: the button loads and the offer is opted in with the
   // US loyalty service where prime offers are on in the USA, else with the AIS gateway through the card of the offer's
   // program; opted in, the screen shows it activated, else the failure snackbar
   public final void onOptInClicked() {
      OfferDetailsParams offerState = this.offerState;
      if (offerState != null) {
         OfferDetailsView view = this.view;
         // These view updates run before the use case is registered below.
         view.showSuccess();
         OfferDetailModel offer = offerState.offer;
         // String.valueOf turns a null title into the text "null".
         view.showSubtitle(String.valueOf(offer.title));
         StaticConfigurationContract staticConfig = (StaticConfigurationContract) this.staticConfig$delegate.getValue();
         UseCase useCase;
         // Both flags must be true; otherwise the card-details path is used.
         if (staticConfig.isPrimeOffersEnabled() && staticConfig.isUSA()) {
            useCase = this.primeInteractor;
            // Params are set on the use case object just before it is registered, so the values
            // from the latest click are the ones used.
            useCase.params = new PrimeButtonAction(offer.campaignId, true);
         } else {
            SsoLinkWorker interactor = this.interactor;
            // An offer mapped without an origin (the offers bank's) comes from neither program (OfferOriginType's OTHER)
            interactor.params = new CardDetailsParams(offer.campaignId, offer.offerStatus != null ? offer.offerStatus : com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.OfferOriginType.OTHER);
            useCase = interactor;
         }
         // On every outcome the callback dismisses the loading state first, then branches on
         // whether the result is a Success.
         this.invoker.addSelectClause(useCase, (ValueCallback3<Object, UnitValue>) result -> {
            view.dismiss();
            if (result instanceof Success) {
               // Shown as an offer opened opted in (its label without the activation prompt)
               view.showDetail(offer.hasMultipleRedemptions ? offer.pointsDetailLabel : null);
               view.showRetry();
            } else {
               view.showDone();
            }
            return UnitValue.INSTANCE;
         });
      }
   }

   public static final class WhenMappings {
      /**
       * Maps each listed constant's ordinal to a value from 1 to 8. A constant that is absent at
       * run time raises NoSuchFieldError, which is caught, so its slot keeps 0 and the remaining
       * slots still fill.
       */
      public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$loyalty$OfferType;

      static {
         // Sized from the current enum, so every ordinal has a slot.
         int[] mapping = new int[OfferType.values().length];
         try {
            mapping[OfferType.NATIONAL.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[OfferType.IN_STORE.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[OfferType.NEWS_AND_PRODUCTS.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[OfferType.EV_SCOOP.ordinal()] = 4;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[OfferType.LOCAL.ordinal()] = 5;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[OfferType.NON_FR.ordinal()] = 6;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[OfferType.PROMO_CARD.ordinal()] = 7;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[OfferType.PERSONAL.ordinal()] = 8;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$telnono$fireblade$domain$model$loyalty$OfferType = mapping;
      }
   }
}
