package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

public final class OfferDetailPresenter extends BaseRouterFragment<ContextHolder> {
   public final PaymentsView view;
   public final SsoLinkWorker interactor;
   public final OfferRouter router;
   public final LazyValue staticConfig$delegate;
   public OfferDetailsParams offerState;

   public OfferDetailPresenter(PaymentsView view, SsoLinkWorker interactor, OfferRouter router, OfferNavigator navigator, SelectBuilder disposables) {
      super(navigator, disposables);
      this.view = view;
      this.interactor = interactor;
      this.router = router;
      this.staticConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReceiverProvider(this, 4));
   }

   @Override
   public final void onViewReady() {
      PaymentsView view = this.view;
      OfferDetailsParams it = view.getState();
      this.offerState = it;
      if (it != null) {
         OfferDetailModel offer = it.offer;
         view.showItems(offer);

         // Shows the video thumbnail when both the video and its thumbnail are present
         final class ShowVideoThumbnail extends Lambda implements Function2 {
            public ShowVideoThumbnail() {
               super(2);
            }

            @Override
            public final Object invoke(Object videoUrl, Object videoThumbnail) {
               String thumbnail = (String) videoThumbnail;
               OfferDetailPresenter.this.view.showImage(thumbnail, true);
               return Unit.INSTANCE;
            }
         }

         ShowVideoThumbnail showVideoThumbnail = new ShowVideoThumbnail();
         if ((Unit) BooleanCombiner.combine(offer.videoUrl, offer.videoThumbnailUrl, showVideoThumbnail) == null) {
            view.showImage(offer.imageUrl, false);
         }

         String label = offer.label;
         boolean labelVisible = offer.labelVisible;
         OfferType offerType = it.offerType;
         if (offerType != OfferType.NON_FR && offerType != OfferType.PERSONAL && labelVisible) {
            view.showLabel(label);
         }

         String address = null;
         String detail = offer.detail;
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
                  // Fills the configured address format and drops the empty segments
                  String addressFormat = ((StaticConfigurationContract) this.staticConfig$delegate.getValue()).getGeneralSettings().getAddressFormat();
                  Iterable parts = TextSplitter.split(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(addressFormat, "[street]", stationAddress.street,
                        true), "[city]", stationAddress.city, true), "[region]", stationAddress.region, true), "", stationAddress.postalCode, true),
                        "[country]", "", true), new String[]{"/"}, 0, 6);
                  ArrayList list = new ArrayList<>();
                  for (Object part : parts) {
                     if (((String) part).length() == 0) {
                        continue;
                     }
                     list.add(part);
                  }
                  address = IterableJoiner.join(list, null, null, null, null, 63);
               }

               view.showNotice(address != null ? address : "");
               view.clearInput();
               break;
            }
            case 3:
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
               String message = offer.message;
               if (offer.messageIsInfo) {
                  if (message != null) {
                     view.showMessage(message);
                  }
               } else if (message != null) {
                  view.showError(message);
               }

               if (!Intrinsics.areEqual(offer.optedIn, Boolean.TRUE)) {
                  String buttonAction = offer.buttonAction;
                  String buttonText = buttonAction != null ? buttonAction : "";
                  LazyValue l = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new IndexedProvider(3));
                  view.showButton(buttonText, new com.telnono.b2c.designsystem.button.ButtonContent.Label(((ResourceProvider) l.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.personal_offer_details_opt_in_button),
                        null, 510));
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

   @Override
   public final void onViewRefreshed() {
      OfferDetailsParams it = this.offerState;
      PaymentsView view = this.view;
      if (it == null) {
         it = view.getState();
      }

      if (it != null) {
         OfferType offerType = it.offerType;
         OfferDetailModel offer = it.offer;
         if (offerType != OfferType.PERSONAL) {
            view.showTitle(offer.title);
         } else {
            view.showHint(offer.hint);
         }
      }
   }

   public static final class WhenMappings {
      public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$loyalty$OfferType;

      static {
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
