/*
 * Presenter for the home rewards screen. It registers use cases on the shared invoker (a
 * SelectBuilder), and their callbacks fill the RewardsScreenView with offer carousels, the Fuel
 * Rewards tracker and status, Air Miles state, game cards and the inbox badge. onViewReady sets
 * the page size and language and, in the US, the car wash subscription checks. onResume loads the
 * loyalty program that matches the configured scheme. onVisibilityChanged either resets the
 * invoker or reruns the resume work. The callbacks store the loaded lists in fields (the Canadian
 * lists, allOffers, the ReceiptsPage fields), and the click handlers later index those fields, so
 * a click reads whatever the last load left; before any load it reads the empty values set in the
 * constructor.
 */
package unnamed;

import android.content.Intent;
import com.telnono.b2c.designsystem.card.LabelViewModel;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.executor.LocationError;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNationalOffersId;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNewsProductsId;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.presentation.uspayments.InCodeConfigProvider;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.domain.model.inbox.InboxMessageType;
import com.telnono.fireblade.domain.model.loyalty.OfferTag;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsLoggedInP97Type;
import com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.model.FuelRewardsStatusViewModel;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.navigation.generated.RouteResolver;
import com.shell.sitibv.motorist.america.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.koin.java.KoinJavaComponent;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the router and the invoker through BasePresenter; every asynchronous step in this class is
 * an addSelectClause call on that invoker, paired with the callback that handles its Result.
 */
public final class HomePresenter extends BasePresenter<LoyaltyView> {
   public final RewardsScreenView view;
   public final LocalPolicyFetcher resumeEvents;
   public final ProfileLoader fuelRewardsEvents;
   public final ResultCollector loyaltyStatusEvents;
   public final ContinuityOfferUseCase offersEvents;
   public final UseCase locationEvents;
   public final ProfileEvents profileEvents;
   public final ConditionalSetupTask authEvents;
   public final SessionEventsSource sessionEvents;
   public final AirmilesEvents airmilesEvents;
   public final SetFlagAction userEvents;
   public final UseCase configEvents;
   public final OfferPagingUseCase refreshTrigger;
   public final LocalDataFetcher offersSource;
   public final UseCase rewardsSource;
   public final SelectedItemUseCase newsSource;
   public final AbstractBooleanAction primeSource;
   public final UseCase carWashSource;
   public final AirmilesSource airmilesSource;
   public final ConsentStatusCollector inboxSource;
   public final LocaleUseCase localeSource;
   public final InboxStorage inboxUseCase;
   public final AirmilesLinkUseCase loyaltyUseCase;
   public final ResourceFetcher offersUseCase;
   public final ResumeUseCase resumeUseCase;
   public final AirshipUseCase airshipUseCase;
   public final UseCase navigator28;
   public final FuelUseCase fuelUseCase;
   public final HelpView rewardsUseCase;
   public final CarWashSubscriptionCallback profileUseCase;
   public final CarWashSubscriptionStatusUseCase authUseCase;
   public final ItemLookupFlow sessionUseCase;
   public final TypedAction primeAction;
   public final UseCase gamesSource;
   public final RenewalCheckUseCase languageSource;
   public final PrimeOffersRequest newsUseCase;
   /**
    * The four delegates are built in the constructor but resolve their contract only on the first
    * getter call; later calls reuse the same instance.
    */
   public final LazyValue inCodeConfig$delegate;
   public final LazyValue staticConfig$delegate;
   public final LazyValue buildConfig$delegate;
   public final LazyValue localeLazy$delegate;
   /**
    * Canadian offer lists, set by loadOffers's callback before their cards are built, so a card's
    * position in a carousel indexes the matching list entry when clicked.
    */
   public List<AisOffer> nationalOffers;
   public List<AisOffer> personalOffers;
   public List<AisOffer> newsOffers;
   public List<AisOffer> gamesList;
   /**
    * Indexed by showGamificationDetail through getOrNull, so while it is empty every game click
    * does nothing.
    */
   public List<Game> gameList;
   /**
    * Pages that the non-Canadian list and click handlers read; each starts as an empty
    * ReceiptsPage with zero pages.
    */
   public ReceiptsPage offersState;
   public ReceiptsPage rewardsState;
   public ReceiptsPage newsState;
   public ReceiptsPage gamesState;
   public final ArrayList pendingCallbacks;
   /**
    * Maximum number of cards per carousel and the page size sent to fuelUseCase in onResume; 6 by
    * default, raised to 10 in onViewReady for the AIRMILES scheme.
    */
   public int cardsPerPage;
   /**
    * True at construction and after the screen is hidden; while true, onResume first turns prime
    * off.
    */
   public boolean isFirstShow;
   public boolean isRefreshing;
   public boolean isActive;
   public boolean hasPendingRefresh;
   /**
    * Full prime offers list, filtered again by type on each prime click so that positions line up
    * with the carousels built from the same filter.
    */
   public List<Offer> allOffers;
   /**
    * Language for mapping Canadian offers and game texts; English until the locale callback in
    * onViewReady replaces it.
    */
   public String languageCode;
   public LocationError locationError;
   public Address selectedItem;
   /**
    * Fuel Rewards summary that showPreviousFRStatus opens; it stays null until a member with
    * attributes has been read.
    */
   public FuelRewardsProfileViewModel selectedFuelReward;
   /**
    * When set, the tracker's secondary click opens this offer instead of the Fuel Rewards status.
    */
   public ReceiptDetailArgs selectedOffer;

   /**
    * Effective flag is isRefreshing OR the argument: with isRefreshing false and loading false the
    * view is unlocked, and either one being true locks it and shows refreshing.
    */
   public final void loadFuelRewards(boolean loading) {
      if (!this.isRefreshing && !loading) {
         loading = false;
      } else {
         loading = true;
      }

      this.view.setLocked(loading);
      this.view.setRefreshing(loading);
      // Replaces the tracker's model with a fresh one whose loading animation is off before the
      // continuity offer and status results arrive.
      this.view.trackEvent(new ShellModularTrackerViewModel(false, null, null, false, new LoadingAnimationModel(false), UnitValue.INSTANCE, null, false, 266207231));
      this.view.hideFuelStatus();
      // The tracker, loading above, shows the configured continuity offer (ReceiptResponseHandler).
      ContinuityOfferUseCase offerUseCase = this.offersEvents;
      // The continuity offer id is chosen for the current build environment and placed in the
      // shared use case's params before it is registered.
      offerUseCase.params = new IntParams(this.getInCodeConfiguration().getContinuityOfferId(this.getBuildConfig().getEnvironment()));
      this.invoker.addSelectClause(offerUseCase, new ReceiptResponseHandler(this));
      // Handles three outcomes of the loyalty status read: success, an ErrorResult, or any other
      // Result.
      ValueCallback3 statusCallback = new ValueCallback3() {
         @Override
         public final Object invoke(Object o) {
            Result it = (Result) o;
            HomePresenter presenter = HomePresenter.this;
            FuelRewardsStatusViewModel statusViewModel = null;
            // Success hands the member to ProfileCallback, stores the summary and shows the status
            // view model, which is null when there are no attributes or no tier.
            if (it instanceof Success) {
               MemberDetails dto = (MemberDetails) ((Success) it).data;
               ProfileCallback profileCallback = new ProfileCallback(dto, presenter);
               presenter.invoker.addSelectClause(presenter.fuelRewardsEvents, profileCallback);
               // Only the first attribute entry is used; an empty list leaves the summary
               // untouched and still calls showFuelDetails with null.
               FuelRewardsMemberAttributesEntity attributes = CollectionJoiner.firstOrNull(dto.memberAttributes);
               if (attributes != null) {
                  // The member's summary, which the status page opens with (the failure below clears it).
                  presenter.selectedFuelReward = FuelRewardsMapper.buildFuelRewardsSummary(dto, attributes.rewards != null ? attributes.rewards : new RewardAmount());
                  FuelRewardsTier tier = attributes.status;
                  if (tier != null) {
                     statusViewModel = FuelRewardsMapper.toStatusViewModel(tier);
                  }
               }

               presenter.view.showFuelDetails(statusViewModel);
            } else if (!(it instanceof ErrorResult)) {
               ProfileCallback profileCallback = new ProfileCallback(null, presenter);
               presenter.invoker.addSelectClause(presenter.fuelRewardsEvents, profileCallback);
               presenter.view.showSpinner();
            } else {
               // The failure path drops the stored summary, so a later tracker click opens nothing
               // until a read succeeds.
               presenter.selectedFuelReward = null;
               RewardsScreenView view = presenter.view;
               view.showSpinner();
               view.setRefreshing(false);
               view.setLocked(false);
               // The status view is shown only for UNKNOWN errors; other error statuses only
               // unlock the view.
               if (((ErrorResult) it).status == ErrorStatus.UNKNOWN) {
                  view.showStatus();
               }
            }

            return UnitValue.INSTANCE;
         }
      };
      this.invoker.addSelectClause(this.loyaltyStatusEvents, statusCallback);
   }

   /**
    * With cards on screen the dialog is dismissed; otherwise the banner is hidden.
    */
   public final void showLoyaltyOrLogin() {
      RewardsScreenView view = this.view;
      if (view.hasCards()) {
         view.dismissDialog();
      } else {
         view.hideBanner();
      }

   }

   /**
    * Does nothing unless the static config names the AIRMILES scheme and the view is visible; a
    * null loyalty section counts as another scheme.
    */
   public static void refreshAirmilesState(HomePresenter presenter, boolean shouldRefreshFromNetwork) {
      Loyalty loyalty = presenter.getStaticConfiguration().getLoyalty();
      ConfigLoyaltyScheme scheme;
      if (loyalty != null) {
         scheme = loyalty.getScheme();
      } else {
         scheme = null;
      }

      if (scheme == ConfigLoyaltyScheme.AIRMILES && presenter.view.isVisible()) {
         PurchaseStateHandler handler = new PurchaseStateHandler(presenter, shouldRefreshFromNetwork);
         presenter.invoker.addSelectClause(presenter.airmilesEvents, handler);
      }

   }

   /**
    * Shows the confirm view only for network refreshes, then loads the news-and-products page
    * through refreshTrigger with the id from getNewsProductsId.
    */
   public static final void refreshPrimeState(HomePresenter presenter, boolean shouldRefreshFromNetwork) {
      if (shouldRefreshFromNetwork) {
         presenter.view.showConfirm();
      }

      OfferConfig offerConfig = new OfferConfig(null, Integer.valueOf(presenter.getNewsProductsId()), null, 13);
      UseCase refreshTrigger = presenter.refreshTrigger;
      refreshTrigger.params = offerConfig;
      HomeNewsOffersCallback handler = new HomeNewsOffersCallback(presenter);
      presenter.invoker.addSelectClause(refreshTrigger, handler);
   }

   /**
    * The three config getters cast the lazily resolved value; the first call pays for the lookup.
    */
   public final InCodeConfigurationContract getInCodeConfiguration() {
      return (InCodeConfigurationContract)this.inCodeConfig$delegate.getValue();
   }

   public final StaticConfigurationContract getStaticConfiguration() {
      return (StaticConfigurationContract)this.staticConfig$delegate.getValue();
   }

   public final ShellBuildConfigContract getBuildConfig() {
      return (ShellBuildConfigContract)this.buildConfig$delegate.getValue();
   }

   /**
    * Returns the Canadian id only when the loyalty config says NATIONAL_OFFERS_ID_CA; a null
    * loyalty section or any other value falls back to the US id. Both are taken for the current
    * build environment.
    */
   public final int getNationalOffersId() {
      Loyalty loyalty = this.getStaticConfiguration().getLoyalty();
      ConfigNationalOffersId nationalOffersId;
      if (loyalty != null) {
         nationalOffersId = loyalty.getNationalOffersId();
      } else {
         nationalOffersId = null;
      }

      int offersId;
      if (nationalOffersId == ConfigNationalOffersId.NATIONAL_OFFERS_ID_CA) {
         offersId = this.getInCodeConfiguration().getCaNationalOffersId(this.getBuildConfig().getEnvironment());
      } else {
         offersId = this.getInCodeConfiguration().getUsNationalOffersId(this.getBuildConfig().getEnvironment());
      }

      return offersId;
   }

   /**
    * Same rule as getNationalOffersId: NEWS_PRODUCTS_ID_CA gives the Canadian id, and anything
    * else, null included, gives the US id.
    */
   public final int getNewsProductsId() {
      Loyalty loyalty = this.getStaticConfiguration().getLoyalty();
      ConfigNewsProductsId newsProductsId;
      if (loyalty != null) {
         newsProductsId = loyalty.getNewsProductsId();
      } else {
         newsProductsId = null;
      }

      int productsId;
      if (newsProductsId == ConfigNewsProductsId.NEWS_PRODUCTS_ID_CA) {
         productsId = this.getInCodeConfiguration().getCaNewsProductsId(this.getBuildConfig().getEnvironment());
      } else {
         productsId = this.getInCodeConfiguration().getUsNewsProductsId(this.getBuildConfig().getEnvironment());
      }

      return productsId;
   }

   @Override
   public final void onViewReady() {
      Loyalty loyalty = this.getStaticConfiguration().getLoyalty();
      ConfigLoyaltyScheme scheme;
      if (loyalty != null) {
         scheme = loyalty.getScheme();
      } else {
         scheme = null;
      }

      // Air Miles users get 10 cards per carousel instead of 6; this has to be set before
      // loadOffers or onResume read cardsPerPage.
      if (scheme == ConfigLoyaltyScheme.AIRMILES) {
         this.cardsPerPage = 10;
      }

      SelectBuilder invoker = this.invoker;
      // A failed locale read leaves languageCode unchanged; a null locale or null language falls
      // back to English.
      invoker.addSelectClause(this.localeSource, new ValueCallback3() {
         @Override
         public final Object invoke(Object o) {
            Result it = (Result) o;
            if (it instanceof Success) {
               Locale locale = (Locale)((Success)it).data;
               String language;
               if (locale != null) {
                  language = locale.getLanguage();
               } else {
                  language = null;
               }

               if (language == null) {
                  language = Language.ENGLISH.getLanguage();
               }

               HomePresenter.this.languageCode = language;
            }

            return UnitValue.INSTANCE;
         }
      });
      // The news source and the car wash subscription checks are registered only for the US
      // configuration.
      if (this.getStaticConfiguration().isUSA()) {
         SearchParams searchParams = new SearchParams(0, 3);
         UseCase newsSource = this.newsSource;
         newsSource.params = searchParams;
         invoker.addSelectClause(newsSource, new SearchCallback(this, 1));
         // The car wash subscription's card: an expired one raises the subscription's pop-up (CardExpiredPopupHandler).
         invoker.addSelectClause(this.authUseCase, new ValueCallback3() {
            @Override
            public final Object invoke(Object o) {
               // Any non-Success result yields a null subscription, which skips both the card
               // check and the renewal check.
               CarWashSubscriptionModel subscription = o instanceof Success ? ((SubscriptionStatusResult) ((Success) o).data).subscription : null;
               // The card lookup needs a payment source id; the subscription status is passed on
               // so the popup handler can decide what to show.
               if (subscription != null && subscription.paymentSourceId != null) {
                  UseCase lookup = HomePresenter.this.sessionUseCase;
                  lookup.params = new ItemParams(subscription.paymentSourceId);
                  HomePresenter.this.invoker.addSelectClause(lookup, new CardExpiredPopupHandler(HomePresenter.this, subscription.status));
               }
               // A running subscription's price renewal notice, until the configured renewal date is shown (RenewalDateUseCase).
               if (subscription != null && !subscription.status.isSubscriptionErrorOrCancelled()) {
                  // The renewal date comes from the dynamic configuration through Koin; it is sent
                  // as epoch milliseconds, or null when none is configured.
                  Date renewalDate = KoinJavaComponent.<DynamicConfigurationContract>get(DynamicConfigurationContract.class).getCarWashRenewalDate();
                  HomePresenter.this.languageSource.params = new RenewalDateUseCase.RenewalDateParams(renewalDate != null ? renewalDate.getTime() : null);
                  HomePresenter.this.invoker.addSelectClause(HomePresenter.this.languageSource, new ValueCallback3() {
                     @Override
                     public final Object invoke(Object due) {
                        // Navigates only on a successful result whose data is true, passing the
                        // subscription price as text.
                        if (due instanceof Success && (Boolean) ((Success) due).data) {
                           ((HomeNavigator) HomePresenter.this.router).goToBeaconCarWashSubscriptionRenewal(String.valueOf(subscription.price));
                        }
                        return UnitValue.INSTANCE;
                     }
                  });
               }
               return UnitValue.INSTANCE;
            }
         });
      }

      // The game list is requested for every configuration, after the US-only registrations.
      HomeGameListCallback gamesCallback = new HomeGameListCallback(this);
      invoker.addSelectClause(this.gamesSource, gamesCallback);
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Clears isActive after the base class handles the pause.
      this.isActive = false;
   }

   @Override
   public final void onResume() {
      // isFirstShow is true after construction and after the screen is hidden, so prime is turned
      // off at that point.
      if (this.isFirstShow) {
         this.disablePrimeIfEnabled();
      }

      boolean evEnabled = this.getStaticConfiguration().isEVEnabled();
      this.view.setSwitch(evEnabled);
      this.refreshAirshipInbox();
      SelectBuilder invoker = this.invoker;
      HomeUserCallback resumeCallback = new HomeUserCallback(this);
      invoker.addSelectClause(this.resumeEvents, resumeCallback);
      if (this.getStaticConfiguration().isUSA()) {
         // US users get fuel data paged by cardsPerPage, which is 10 here only if onViewReady
         // already ran for an Air Miles scheme.
         IntParams pageSize = new IntParams(this.cardsPerPage);
         UseCase fuelUseCase = this.fuelUseCase;
         fuelUseCase.params = pageSize;
         invoker.addSelectClause(fuelUseCase, new HomeGamesCallback(this));
      }

      // Loads the program that matches the configured loyalty scheme
      ResultSupplier loyaltyLoader = new ResultSupplier() {
         @Override
         public final Object invoke() {
            HomePresenter presenter = HomePresenter.this;
            Loyalty loyalty = presenter.getStaticConfiguration().getLoyalty();
            ConfigLoyaltyScheme scheme;
            if (loyalty != null) {
               scheme = loyalty.getScheme();
            } else {
               scheme = null;
            }

            SelectBuilder invoker = presenter.invoker;
            // The FUEL_REWARDS scheme reads through airmilesSource with AirmilesCallback; AIRMILES
            // prepares the view and then asks the link use case, passing the view's readiness.
            if (scheme == ConfigLoyaltyScheme.FUEL_REWARDS) {
               AirmilesCallback callback = new AirmilesCallback(presenter, 1);
               invoker.addSelectClause(presenter.airmilesSource, callback);
            } else if (scheme == ConfigLoyaltyScheme.AIRMILES) {
               RewardsScreenView view = presenter.view;
               view.showPaywall();
               view.hideIntro();
               view.showTutorial();
               view.hideFooter();
               view.setButtonEnabled(true);
               boolean ready = view.isReady();
               BooleanParams params = new BooleanParams(ready);
               UseCase loyaltyUseCase = presenter.loyaltyUseCase;
               loyaltyUseCase.params = params;
               invoker.addSelectClause(loyaltyUseCase, new LoyaltyCallback(presenter, 2));
               presenter.showLoyaltyOrLogin();
            } else {
               presenter.showLoyaltyOrLogin();
            }

            return UnitValue.INSTANCE;
         }
      };
      HomePrimeStateCallback handler = new HomePrimeStateCallback(this, loyaltyLoader);
      invoker.addSelectClause(this.primeSource, handler);
   }

   @Override
   public final void onRefresh() {
      // Becoming visible routes here, so that path only resets the invoker and registers nothing
      // new.
      this.invoker.reset();
   }

   @Override
   public final void onVisibilityChanged(boolean visible) {
      // Stores the inverse of visibility, so the next onResume after the screen was hidden turns
      // prime off again.
      this.isFirstShow = visible ^ true;
      if (visible) {
         this.onRefresh();
      } else {
         this.disablePrimeIfEnabled();
         HomeUserCallback resumeCallback = new HomeUserCallback(this);
         SelectBuilder invoker = this.invoker;
         invoker.addSelectClause(this.resumeEvents, resumeCallback);
         // The profile events and the resume use case are registered together under one
         // RefreshCallback with a false flag.
         invoker.addSelectClauses(new UseCase[]{this.profileEvents, this.resumeUseCase}, new RefreshCallback(this, false));
         this.refreshAirshipInbox();
      }

   }

   public final void refreshAirshipInbox() {
      // Nothing happens unless the Airship message inbox is enabled in the static config.
      if (this.getStaticConfiguration().isAirshipMessageInboxEnabled()) {
         final ResultSupplier showInboxBadge = new ResultSupplier() {
            @Override
            public final Object invoke() {
               RewardsScreenView view = HomePresenter.this.view;
               boolean hasFuelMessages = true;
               // The badge is visible only when the inbox holds at least one FUEL message; a count
               // of 0 hides it.
               if (HomePresenter.this.inboxUseCase.countMessages(InboxMessageType.FUEL) <= 0) {
                  hasFuelMessages = false;
               }

               view.setVisibilityFlag(hasFuelMessages);
               return UnitValue.INSTANCE;
            }
         };
         if (this.getStaticConfiguration().isCanada()) {
            // In Canada the badge is only shown for eligible users
            ValueCallback3 eligibilityCallback = new ValueCallback3() {
               @Override
               public final Object invoke(Object o) {
                  Result it = (Result) o;
                  if (it instanceof Success) {
                     AirshipEligibility eligibility = (AirshipEligibility)((Success)it).data;
                     // Eligibility must be exactly TRUE; false or null refreshes the view without
                     // the badge, and a failed read changes nothing.
                     if (Intrinsics.areEqual(eligibility.isEligible, Boolean.TRUE)) {
                        showInboxBadge.invoke();
                     } else {
                        HomePresenter.this.view.refresh();
                     }
                  }

                  return UnitValue.INSTANCE;
               }
            };
            this.invoker.addSelectClause(this.airshipUseCase, eligibilityCallback);
         } else {
            // Outside Canada the badge is updated at once, without an eligibility check.
            showInboxBadge.invoke();
         }
      }

   }

   public final void loadOffers() {
      boolean canada = this.getStaticConfiguration().isCanada();
      UseCase refreshTrigger = this.refreshTrigger;
      SelectBuilder invoker = this.invoker;
      RewardsScreenView view = this.view;
      // Canada loads categorized offers from offersSource plus in-store offers through
      // refreshTrigger; other configurations load either prime offers or the national page.
      if (canada) {
         if (this.isRefreshing) {
            view.showBanner();
         }

         ValueCallback3 offersCallback = new ValueCallback3() {
            @Override
            public final Object invoke(Object o) {
               Result it = (Result) o;
               HomePresenter presenter = HomePresenter.this;
               if (it instanceof Success) {
                  CategorizedLoyalties loyalties = (CategorizedLoyalties)((Success)it).data;
                  // The three lists are stored before any mapping, so the click handlers see every
                  // offer, not only the ones shown as cards.
                  List<AisOffer> nationalOffers = presenter.nationalOffers = loyalties.mass;
                  List<AisOffer> personalOffers = loyalties.tbam;
                  presenter.personalOffers = personalOffers;
                  List<AisOffer> newsOffers = loyalties.nonLoyalty;
                  presenter.newsOffers = newsOffers;
                  int nationalCount = nationalOffers.size();
                  // Each carousel shows at most cardsPerPage offers, and the last argument says
                  // whether more exist: 8 national offers with 6 per page give 6 cards and true,
                  // while with 10 per page they give 8 cards and false.
                  Iterable shownNational = CollectionJoiner.take(loyalties.mass, presenter.cardsPerPage);
                  ArrayList<ModularCardViewModel> nationalCards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shownNational));
                  for (AisOffer offer : (Iterable<AisOffer>) shownNational) {
                     nationalCards.add(OfferMapperKt.toCard(offer, presenter.languageCode));
                  }

                  RewardsScreenView view = presenter.view;
                  // An empty section gets its own empty-state call (national: showSpinnerDone,
                  // personal: showRewards, news: hideCarousel) instead of an update with no cards.
                  if (nationalCards.isEmpty()) {
                     view.showSpinnerDone();
                  } else {
                     view.updateCards(nationalCount, nationalCards, nationalCount > nationalCards.size());
                  }

                  int personalCount = personalOffers.size();
                  Iterable shownPersonal = CollectionJoiner.take(personalOffers, presenter.cardsPerPage);
                  ArrayList<ModularCardViewModel> personalCards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shownPersonal));
                  for (AisOffer offer : (Iterable<AisOffer>) shownPersonal) {
                     personalCards.add(OfferMapperKt.toCard(offer, presenter.languageCode));
                  }

                  if (personalCards.isEmpty()) {
                     view.showRewards();
                  } else {
                     view.showOffers(personalCount, personalCards, personalCount > personalCards.size());
                  }

                  int newsCount = newsOffers.size();
                  Iterable shownNews = CollectionJoiner.take(newsOffers, presenter.cardsPerPage);
                  ArrayList<ModularCardViewModel> newsCards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shownNews));
                  for (AisOffer offer : (Iterable<AisOffer>) shownNews) {
                     newsCards.add(OfferMapperKt.toCard(offer, presenter.languageCode));
                  }

                  if (newsCards.isEmpty()) {
                     view.hideCarousel();
                  } else {
                     view.showList(newsCount, newsCards, newsCount > newsCards.size());
                  }

                  // Game cards need gamification enabled and a non-empty game list; in any other
                  // case showCarousel is called instead of adding a card.
                  if (presenter.getStaticConfiguration().isGamificationEnabled()) {
                     List<AisOffer> games = loyalties.game;
                     if (games != null && !games.isEmpty()) {
                        // Stored so that onGamificationCardClicked opens the same games the card
                        // was built from.
                        presenter.gamesList = games;
                        ModularCardViewModel gameCard = null;
                        if (games.size() == 1) {
                           // A single game gets its own card
                           AisOffer loyaltyGame = CollectionJoiner.single(games);
                           String language = presenter.languageCode;
                           LazyValue strings$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigDependencyProvider(6));
                           DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                           String expiryLabel;
                           // The expiry label appears only when showCampaignExpiry is exactly
                           // TRUE; the end date is formatted as year/month/day into the resolved
                           // string.
                           if (Intrinsics.areEqual(loyaltyGame.showCampaignExpiry, Boolean.TRUE)) {
                              String validUntil = ((StringResolver)strings$delegate.getValue()).resolve(R.string.home_screen_gamification_valid_until);
                              Date endDate = loyaltyGame.endDate;
                              expiryLabel = String.format(validUntil, Arrays.copyOf(new Object[]{endDate != null ? dateFormat.format(endDate) : null}, 1));
                           } else {
                              expiryLabel = null;
                           }

                           String image = loyaltyGame.imageUrl;
                           if (image == null) {
                              image = "";
                           }

                           LocalizedText frenchMessage = loyaltyGame.frenchMessage;
                           LocalizedText englishMessage = loyaltyGame.englishMessage;
                           String title;
                           // French users get the French title and fall back to the English one;
                           // other languages use the English title only, and a missing title
                           // becomes an empty string.
                           if (language.equals(Language.FRENCH.getLanguage())) {
                              if (frenchMessage == null || (title = frenchMessage.title) == null) {
                                 if (englishMessage != null) {
                                    title = englishMessage.title;
                                 } else {
                                    title = null;
                                 }
                              }
                           } else if (englishMessage != null) {
                              title = englishMessage.title;
                           } else {
                              title = null;
                           }

                           if (title == null) {
                              title = "";
                           }

                           String description = null;
                           // The description follows the same French-then-English fallback as the
                           // title and also ends up as an empty string when missing.
                           if (language.equals(Language.FRENCH.getLanguage())) {
                              String frenchDescription;
                              if (frenchMessage != null && (frenchDescription = frenchMessage.description) != null) {
                                 description = frenchDescription;
                              } else if (englishMessage != null) {
                                 description = englishMessage.description;
                              }
                           } else if (englishMessage != null) {
                              description = englishMessage.description;
                           }

                           if (description == null) {
                              description = "";
                           }

                           LabelViewModel label = new LabelViewModel(expiryLabel, ShellLabel.LabelBackgroundColor.DARK_GREEN, null, null, null, 56);
                           gameCard = new ModularCardViewModel(null, null, null, title, description, null, label, image, null, null, false, false, false, null, -6433);
                        } else if (games.size() >= 2) {
                           // Several games are grouped into one play zone card
                           int gameCount = games.size();
                           LazyValue playZoneStrings$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigDependencyProvider(3));
                           String title = ((StringResolver)playZoneStrings$delegate.getValue()).resolve(R.string.home_screen_gamification_playzone_title);
                           String subtitle = ((StringResolver)playZoneStrings$delegate.getValue()).resolve(R.string.home_screen_gamification_playzone_subtitle);
                           Object[] formatArgs = new Object[1];
                           String availableGames = ((StringResolver)playZoneStrings$delegate.getValue()).resolve(R.string.home_screen_gamification_playzone_available_games);
                           formatArgs[0] = gameCount;
                           String gamesLabel = String.format(availableGames, Arrays.copyOf(formatArgs, 1));
                           LabelViewModel label = new LabelViewModel(gamesLabel, ShellLabel.LabelBackgroundColor.DARK_GREEN, null, null, null, 56);
                           Integer imageRes = R.drawable.playzone_card_image;
                           gameCard = new ModularCardViewModel(null, null, null, title, subtitle, null, label, null, imageRes, null, false, false, false, null, -10529);
                        }

                        if (gameCard != null) {
                           view.addCard(gameCard);
                        } else {
                           view.showCarousel();
                        }
                     } else {
                        view.showCarousel();
                     }
                  } else {
                     view.showCarousel();
                  }
               } else {
                  // A failed categorized read shows the empty states for the national and personal
                  // sections only.
                  presenter.view.showSpinnerDone();
                  presenter.view.showRewards();
               }

               return UnitValue.INSTANCE;
            }
         };
         invoker.addSelectClause(this.offersSource, offersCallback);
         // The section is shown only during a refresh, after the offers clause has been
         // registered.
         if (this.isRefreshing) {
            view.showSection();
         }

         // In-store offers use the in-store id for the current build environment and are handled
         // by HomeInStoreOffersCallback.
         OfferConfig inStoreConfig = new OfferConfig(null, Integer.valueOf(this.getInCodeConfiguration().getInStoreOffersId(this.getBuildConfig().getEnvironment())), null, 13);
         refreshTrigger.params = inStoreConfig;
         invoker.addSelectClause(refreshTrigger, new HomeInStoreOffersCallback(this));
      } else {
         boolean refreshing = this.isRefreshing;
         // Without prime offers, the national page is requested with the id from
         // getNationalOffersId and handled by OfferCallback.
         if (this.getStaticConfiguration().isPrimeOffersEnabled()) {
            this.loadPrimeOffers(refreshing);
         } else {
            if (refreshing) {
               view.showBanner();
            }

            OfferConfig nationalConfig = new OfferConfig(null, Integer.valueOf(this.getNationalOffersId()), null, 13);
            refreshTrigger.params = nationalConfig;
            invoker.addSelectClause(refreshTrigger, new OfferCallback(this, 2));
         }
      }

   }

   public final void loadPrimeOffers(boolean loader) {
      // The banner appears only while refreshing; the request itself always sends a false prime
      // flag.
      if (loader) {
         this.view.showBanner();
      }

      PrimeOffersParams offerFlag = new PrimeOffersParams(Boolean.FALSE);
      UseCase newsUseCase = this.newsUseCase;
      newsUseCase.params = offerFlag;
      ValueCallback3 offersCallback = new ValueCallback3() {
         @Override
         public final Object invoke(Object o) {
            Result offersResponse = (Result) o;
            HomePresenter presenter = HomePresenter.this;
            if (offersResponse instanceof Success) {
               List offers = ((ReceiptsPage)((Success)offersResponse).data).items;
               // Stored whole so that openPrimeOffer and openPrimeOffers can later apply the same
               // type filters the carousels used.
               presenter.allOffers = offers;
               // Builds three carousels from one response in the order personal, national, news
               // and products, each capped at cardsPerPage with a has-more flag.
               ArrayList filteredPersonalOffers = OfferFilter.filter(offers, OfferType.PERSONAL);
               int personalResultCount = filteredPersonalOffers.size();
               Iterable shownPersonal = CollectionJoiner.take(filteredPersonalOffers, presenter.cardsPerPage);
               ArrayList<ModularCardViewModel> personalOffers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shownPersonal));
               for (Offer offer : (Iterable<Offer>) shownPersonal) {
                  personalOffers.add(OfferMapperKt.toCardModel(offer, OfferType.PERSONAL));
               }

               RewardsScreenView view = presenter.view;
               if (personalOffers.isEmpty()) {
                  view.showRewards();
               } else {
                  view.showOffers(personalResultCount, personalOffers, personalResultCount > personalOffers.size());
               }

               ArrayList filteredNationalOffers = OfferFilter.filter(offers, OfferType.NATIONAL);
               int nationalResultCount = filteredNationalOffers.size();
               Iterable shownNational = CollectionJoiner.take(filteredNationalOffers, presenter.cardsPerPage);
               ArrayList<ModularCardViewModel> nationalOffers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shownNational));
               for (Offer offer : (Iterable<Offer>) shownNational) {
                  nationalOffers.add(OfferMapperKt.toCardModel(offer, OfferType.NATIONAL));
               }

               if (nationalOffers.isEmpty()) {
                  view.showSpinnerDone();
               } else {
                  view.updateCards(nationalResultCount, nationalOffers, nationalResultCount > nationalOffers.size());
               }

               ArrayList filteredNewsOffers = OfferFilter.filter(offers, OfferType.NEWS_AND_PRODUCTS);
               int newsResultCount = filteredNewsOffers.size();
               Iterable shownNews = CollectionJoiner.take(filteredNewsOffers, presenter.cardsPerPage);
               ArrayList<ModularCardViewModel> newsOffers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shownNews));
               for (Offer offer : (Iterable<Offer>) shownNews) {
                  newsOffers.add(OfferMapperKt.toCardModel(offer, OfferType.NEWS_AND_PRODUCTS));
               }

               if (newsOffers.isEmpty()) {
                  view.hideCarousel();
               } else {
                  view.showList(newsResultCount, newsOffers, newsResultCount > newsOffers.size());
               }
            } else {
               // On failure all three sections go to their empty state.
               presenter.view.showRewards();
               RewardsScreenView view = presenter.view;
               view.showSpinnerDone();
               view.hideCarousel();
            }

            return UnitValue.INSTANCE;
         }
      };
      this.invoker.addSelectClause(newsUseCase, offersCallback);
   }

   public final void disablePrimeIfEnabled() {
      // Only when prime is enabled, the prime action is sent false with a null callback, so its
      // result is not handled here.
      if (this.getStaticConfiguration().isPrimeEnabled()) {
         TypedActionInput primeParams = new TypedActionInput(false);
         UseCase primeAction = this.primeAction;
         primeAction.params = primeParams;
         this.invoker.addSelectClause(primeAction, null);
      }

   }

   public final void onAirmilesToggled(boolean isActive) {
      ScreenNavigator router = this.router;
      // When the toggle is off the router opens the Air Miles sign-in; when on, the Air Miles program's details.
      // The router is the home's HomeNavigator, no LoyaltyView.
      if (!isActive) {
         this.view.showOther();
         this.showAirmilesAccountSessionPage(false);
      } else {
         this.view.showNoNetwork();
         router.goToScreenForResult(111, "LoyaltyProgramDetailsActivity", null, null, new LoyaltyTypeLambda(LoyaltyProgramType.AIR_MILES));
      }

   }

   public final void refreshLayout() {
      // hideError is called only while the view is visible; the other two calls always happen.
      this.view.showRetryDialog();
      this.view.hideCards();
      if (this.view.isVisible()) {
         this.view.hideError();
      }

   }

   /*
    * The screen's "view all" clicks (HomeFragment's calls): the offer list screen with the section's offers,
    * as the EV home tab opens its own (EvStationViewModel, EvHomeNavigator.showOffers): Canada's offers of the
    * section in the user's language; with prime offers, the section's type among them; else the section's page
    * (national, news and products; Canada's in-store).
    */

   public final void onNationalOffersViewAllClicked() {
      if (this.getStaticConfiguration().isCanada()) {
         this.openOffers(this.nationalOffers, OfferType.NATIONAL);
      } else if (this.getStaticConfiguration().isPrimeOffersEnabled()) {
         this.openPrimeOffers(OfferType.NATIONAL);
      } else {
         // Outside Canada and without prime offers, the list opens offersState with its page count
         // and the national offers id as category.
         this.openOffers(this.offersState, OfferType.NATIONAL, this.getNationalOffersId());
      }
   }

   public final void onPersonalOffersViewAllClicked() {
      if (this.getStaticConfiguration().isCanada()) {
         this.openOffers(this.personalOffers, OfferType.PERSONAL);
      } else {
         // Outside Canada the personal list always comes from allOffers filtered to PERSONAL,
         // whatever isPrimeOffersEnabled says.
         this.openPrimeOffers(OfferType.PERSONAL);
      }
   }

   public final void onNewsAndProductsViewAllClicked() {
      if (this.getStaticConfiguration().isCanada()) {
         this.openOffers(this.newsOffers, OfferType.NEWS_AND_PRODUCTS);
      } else if (this.getStaticConfiguration().isPrimeOffersEnabled()) {
         this.openPrimeOffers(OfferType.NEWS_AND_PRODUCTS);
      } else {
         this.openOffers(this.rewardsState, OfferType.NEWS_AND_PRODUCTS, this.getNewsProductsId());
      }
   }

   public final void onInStoreOffersViewAllClicked() {
      // In-store offers open from gamesState with the in-store id for the current environment as
      // category.
      this.openOffers(this.gamesState, OfferType.IN_STORE, this.getInCodeConfiguration().getInStoreOffersId(this.getBuildConfig().getEnvironment()));
   }

   /** The inbox icon: tracked (the tab's showHelp), then the message inbox, for a result, as the EV home tab's message centre (EvHomeNavigator.hideLoading). */
   public final void showInbox() {
      this.view.showHelp();
      this.router.goToScreenForResult(9988, "InboxScreen", null, null, null);
   }

   /** The Fuel Rewards link prompt, answered yes: the Fuel Rewards sign-in, as the card opens it for a user who never linked. */
   public final void onLinkFuelRewardsConfirmed() {
      this.navigateToFuelRewardsDetail(FuelRewardsStateMapper.INSTANCE.map(FuelRewardsLoggedInP97Type.NOT_LOGGED));
   }

   /** A game's card (the gamification carousel): that game's page; a position past the games does nothing. */
   public final void showGamificationDetail(int position) {
      // getOrNull returns null for any position outside gameList, so such clicks open nothing.
      Game game = CollectionJoiner.getOrNull(position, this.gameList);
      if (game != null) {
         ((HomeNavigator)this.router).openGamificationDetail(game);
      }
   }

   /** The loyalty program card (CAA): the loyalty programs. */
   public final void showLoyaltyProgramPreview() {
      ((HomeNavigator)this.router).openLoyaltyPrograms();
   }


   /*
    * The screen's other clicks (HomeFragment's calls), each written from the screen, the home's router (HomeNavigator)
    * and the EV tab's counterpart (EvStationViewModel): a carousel's card opens that offer's details from the list the
    * section was filled from, as the EV tab's; the Fuel Rewards cards the status page or the sign-in; the Air Miles
    * cards the loyalty program's web view for a result (3212, which the screen reads back); the location card the
    * permission request, and its prompt the app's settings.
    */

   public final void onNationalOfferItemClick(int position) {
      if (this.getStaticConfiguration().isCanada()) {
         this.openOffer(this.nationalOffers, position, OfferType.NATIONAL);
      } else if (this.getStaticConfiguration().isPrimeOffersEnabled()) {
         this.openPrimeOffer(position, OfferType.NATIONAL);
      } else {
         // The position indexes offersState's items, the page the national carousel was filled
         // from outside prime mode.
         this.openOffer(this.offersState, position, OfferType.NATIONAL);
      }
   }

   public final void onPersonalOfferClicked(int position) {
      if (this.getStaticConfiguration().isCanada()) {
         this.openOffer(this.personalOffers, position, OfferType.PERSONAL);
      } else {
         this.openPrimeOffer(position, OfferType.PERSONAL);
      }
   }

   public final void onNewsAndProductsItemClick(int position) {
      if (this.getStaticConfiguration().isCanada()) {
         this.openOffer(this.newsOffers, position, OfferType.NEWS_AND_PRODUCTS);
      } else if (this.getStaticConfiguration().isPrimeOffersEnabled()) {
         this.openPrimeOffer(position, OfferType.NEWS_AND_PRODUCTS);
      } else {
         this.openOffer(this.rewardsState, position, OfferType.NEWS_AND_PRODUCTS);
      }
   }

   /** The in-store carousel (the screen's car wash offers adapter). */
   public final void onCarWashOfferItemClick(int position) {
      // The position indexes gamesState's items, the same page that onInStoreOffersViewAllClicked
      // opens.
      this.openOffer(this.gamesState, position, OfferType.IN_STORE);
   }

   public final void onNonFROfferClicked(int position) {
      this.openOffer(this.newsState, position, OfferType.NON_FR);
   }

   public final void onNonFROffersViewAllClicked() {
      // Non-FR offers open from newsState with category 0.
      this.openOffers(this.newsState, OfferType.NON_FR, 0);
   }

   /** The local offers carousel: this version loads no local offers (nothing calls the view's showPage), so there is none to open. */
   public final void onLocalOfferItemClick(int position) {
   }

   public final void onLocalOffersViewAllClicked() {
   }

   /** The Canadian game card: a single game's details, or the play zone with every game (the card then shows their count). */
   public final void onGamificationCardClicked() {
      // The first game is read with getOrNull, so an empty list leaves game null and the click
      // does nothing; two or more games open the play zone with all of them mapped in
      // languageCode.
      AisOffer game = CollectionJoiner.getOrNull(0, this.gamesList);
      if (this.gamesList.size() >= 2) {
         ArrayList<OfferDetailModel> games = new ArrayList<>();
         for (AisOffer each : this.gamesList) {
            games.add(OfferMapperKt.toDetailModel(each, this.languageCode));
         }
         ((HomeNavigator)this.router).openLoyaltyGamePlayZone(games);
      } else if (game != null) {
         ((HomeNavigator)this.router).openLoyaltyGameDetails(OfferMapperKt.toDetailModel(game, this.languageCode));
      }
   }

   /** The tracker's secondary part: the continuity offer it shows (selectedOffer, ReceiptResponseHandler's) opens its details; without one, the Fuel Rewards status page with the member's profile, when one is held. */
   public final void onLifetimeSavingsClicked() {
      if (this.selectedOffer != null) {
         ((HomeNavigator)this.router).showPoints(this.selectedOffer);
      } else {
         this.showPreviousFRStatus();
      }
   }

   /** The savings tracker: the Fuel Rewards status page with the member's profile, when one is held. */
   public final void showPreviousFRStatus() {
      if (this.selectedFuelReward != null) {
         ((HomeNavigator)this.router).openFuelRewardsStatus(this.selectedFuelReward);
      }
   }

   /** The Fuel Rewards card, shown without a Fuel Rewards session (AirmilesCallback): the Fuel Rewards sign-in (single top, as goToFuelRewardsLogin), which says the session expired only for a member whose session was refused its refresh (LINKED). */
   public final void navigateToFuelRewardsDetail(FuelRewardsState rewards) {
      // Only the LINKED type produces the expired flag; every other logged-in type opens the
      // sign-in without it.
      final boolean expired = rewards.getLoggedInType() == FuelRewardsLoggedInP97Type.LINKED;
      this.router.goToScreen(new String[]{"FuelRewardsLoginActivity"}, LaunchMode.STANDARD, null, Intent.FLAG_ACTIVITY_SINGLE_TOP, it -> new FuelRewardsLoginParameters(null, expired, true));
   }

   /** The snackbar that tells of a failed member read: its button reads the card again. */
   public final void navigateFromSnackbar() {
      // Passing true locks and refreshes the view whatever isRefreshing holds.
      this.loadFuelRewards(true);
   }

   /** The Air Miles balances: tracked (the view's "Air Miles info" click) and the Air Miles web page. */
   public final void navigateToAirmilesInfo() {
      this.view.showNoNetwork();
      ((HomeNavigator)this.router).openAirmilesWebView();
   }

   /** The Air Miles sign-in card (guest or not): the Air Miles program's web view, for its result (the session's m id). */
   public final void showAirmilesAccountSessionPage(boolean isGuestSession) {
      this.router.goToScreenForResult(3212, "screen_loyalty_program_web_view", null, null, new LoyaltyTypeLambda(LoyaltyProgramType.AIR_MILES));
   }

   /** The link prompt's skip: the prompt shows once (its flag was cleared when shown), so nothing follows. */
   public final void skipAirmilesAccountLinking(boolean isGoPlusLinked) {
   }

   /** The link prompt's link button: the Air Miles session page. */
   public final void airmilesNextScreen(boolean isGoPlusLinked) {
      this.showAirmilesAccountSessionPage(false);
   }

   /** The "linked" prompt's OK: the Air Miles card read again from the network. */
   public final void onAirmilesLinkedOk() {
      refreshAirmilesState(this, true);
   }

   /** The relink prompt's skip: nothing follows. */
   public final void onRelinkAirMilesSkipped() {
   }

   /** A program unlinked (the unlink flow's result): the snackbar of its type, and the Air Miles card read again. */
   public final void showAccountUnlinkedSuccessfully(LoyaltyProgramType type) {
      this.view.showLoyaltyType(type);
      refreshAirmilesState(this, true);
   }

   /** The session page closed on an unlinked Air Miles m id: the relink prompt. */
   public final void airmilesMIdUnlinked(boolean unlinked, String mId) {
      if (unlinked) {
         this.view.showOverlay();
      }
   }

   /** The location card: the location permission request (the screen's permission helper). */
   public final void onEnableLocationClicked() {
      this.view.hideBadge();
   }

   /** Location granted: the location card goes. */
   public final void onLocationPermissionGranted() {
      this.view.showSummary();
   }

   /** Location denied: the location card stays. */
   public final void onLocationPermissionDenied() {
      this.view.hideLoading();
   }

   /** Location denied for good: the prompt that leads to the settings, tracked as the location dialog. */
   public final void onLocationPermissionPermanentlyDenied() {
      this.view.setCheckedState(false);
      this.view.showLink(LocationPromptContent.LocationPrompt.DEFAULT);
   }

   /** The prompt's settings button: the app's settings page. */
   public final void navigateToSettings(LocationPromptContent info) {
      ((HomeNavigator)this.router).openAppSettings();
   }

   /** The prompt dismissed: the location card stays. */
   public final void onLocationDialogDismissed(LocationPromptContent info) {
      this.view.hideLoading();
   }

   /** The EV card's switch turned on: the notification permission screen, which then opens the EV home (Screen.Initial). */
   public final void enablePushNotification() {
      String[] route = RouteResolver.INSTANCE.goToNotificationPermissionScreen();
      this.router.goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, it -> Screen.Initial.INSTANCE);
   }

   /** The car wash subscription pop-up: tracked; confirmed, the car wash balance flow; declined, nothing more. */
   public final void onClickWashAway(boolean confirm, UsPaymentsCarWashUserSubscriptionItemStatus subscription) {
      // The subscription callback is told about the choice before any navigation, so the choice is
      // recorded even when the user declines.
      this.profileUseCase.onSubscriptionUpdated(confirm, subscription);
      if (confirm) {
         ((HomeNavigator)this.router).openCarWashBalance();
      }
   }

   private void openOffer(List<AisOffer> offers, int position, OfferType type) {
      // Positions at or past the list's end are ignored, which covers clicks that arrive before
      // the lists are loaded.
      if (position < offers.size()) {
         OfferDetailModel model = OfferMapperKt.toDetailModel(offers.get(position), this.languageCode);
         // The title goes through String.valueOf, so a null title still reaches showTag as text.
         this.view.showTag(String.valueOf(model.title));
         ((HomeNavigator)this.router).openOfferDetails(model, type);
      }
   }

   private void openOffer(ReceiptsPage page, int position, OfferType type) {
      // Bound-checks against the page's items, then opens the item as an Offer through the rich
      // model mapping.
      if (position < page.items.size()) {
         this.openOffer((Offer) page.items.get(position), type);
      }
   }

   private void openPrimeOffer(int position, OfferType type) {
      // Applies the same filter that loadPrimeOffers used to build the carousel, so position n
      // here is card n there as long as allOffers has not changed.
      ArrayList<Offer> offers = OfferFilter.filter(this.allOffers, type);
      if (position < offers.size()) {
         this.openOffer(offers.get(position), type);
      }
   }

   private void openOffer(Offer offer, OfferType type) {
      // Reports the title and then opens the details with the same type the click came from.
      OfferDetailModel model = OfferMapperKt.toRichModel(offer, type);
      this.view.showTag(String.valueOf(model.title));
      ((HomeNavigator)this.router).openOfferDetails(model, type);
   }
   private void openOffers(List<AisOffer> offers, OfferType type) {
      // Canadian lists are mapped whole in languageCode and opened as a single page with category
      // 0.
      ArrayList<OfferDetailModel> models = new ArrayList<>();
      for (AisOffer offer : offers) {
         models.add(OfferMapperKt.toDetailModel(offer, this.languageCode));
      }
      this.openOfferList(1, type, 0, models);
   }

   private void openOffers(ReceiptsPage page, OfferType type, int categoryId) {
      // Server pages keep their page count and category so the list screen can page further; the
      // items are mapped with the section's type.
      this.openOfferList(page.pages, type, categoryId, OfferMapperKt.toRichModels((List<Offer>) page.items, type));
   }

   private void openPrimeOffers(OfferType type) {
      ArrayList<Offer> offers = OfferFilter.filter(this.allOffers, type);
      // Prime lists are filtered from allOffers and opened as one page with category 0.
      this.openOfferList(1, type, 0, OfferMapperKt.toRichModels(offers, type));
   }

   private void openOfferList(int pages, OfferType type, int categoryId, ArrayList models) {
      String[] route = RouteResolver.INSTANCE.goToOfferListScreen();
      // The lambda captures the arguments and builds OfferListParams with the FUEL tag when the
      // route needs its parameters.
      this.router.goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, screen -> new OfferListParams(pages, type, OfferTag.FUEL, categoryId, models, null));
   }

   public HomePresenter(RewardsScreenView view, LocalPolicyFetcher resumeEvents, ProfileLoader fuelRewardsEvents, ResultCollector loyaltyStatusEvents, ContinuityOfferUseCase offersEvents, UseCase locationEvents, ProfileEvents profileEvents, ConditionalSetupTask authEvents, SessionEventsSource sessionEvents, AirmilesEvents airmilesEvents, SetFlagAction userEvents, UseCase configEvents, OfferPagingUseCase refreshTrigger, LocalDataFetcher offersSource, UseCase rewardsSource, SelectedItemUseCase newsSource, AbstractBooleanAction primeSource, UseCase carWashSource, AirmilesSource airmilesSource, ConsentStatusCollector inboxSource, LocaleUseCase localeSource, InboxStorage inboxUseCase, AirmilesLinkUseCase loyaltyUseCase, ResourceFetcher offersUseCase, ResumeUseCase resumeUseCase, AirshipUseCase airshipUseCase, UseCase navigator28, FuelUseCase fuelUseCase, HelpView rewardsUseCase, CarWashSubscriptionCallback profileUseCase, CarWashSubscriptionStatusUseCase authUseCase, ItemLookupFlow sessionUseCase, TypedAction primeAction, UseCase gamesSource, RenewalCheckUseCase languageSource, PrimeOffersRequest newsUseCase, ScreenNavigator navigator18, SelectBuilder invoker) {
      // navigator18 becomes the base class's router, which the click handlers cast to
      // HomeNavigator, and invoker is the SelectBuilder that every load registers on.
      super(navigator18, invoker);
      this.view = view;
      this.resumeEvents = resumeEvents;
      this.fuelRewardsEvents = fuelRewardsEvents;
      this.loyaltyStatusEvents = loyaltyStatusEvents;
      this.offersEvents = offersEvents;
      this.locationEvents = locationEvents;
      this.profileEvents = profileEvents;
      this.authEvents = authEvents;
      this.sessionEvents = sessionEvents;
      this.airmilesEvents = airmilesEvents;
      this.userEvents = userEvents;
      this.configEvents = configEvents;
      this.refreshTrigger = refreshTrigger;
      this.offersSource = offersSource;
      this.rewardsSource = rewardsSource;
      this.newsSource = newsSource;
      this.primeSource = primeSource;
      this.carWashSource = carWashSource;
      this.airmilesSource = airmilesSource;
      this.inboxSource = inboxSource;
      this.localeSource = localeSource;
      this.inboxUseCase = inboxUseCase;
      this.loyaltyUseCase = loyaltyUseCase;
      this.offersUseCase = offersUseCase;
      this.resumeUseCase = resumeUseCase;
      this.airshipUseCase = airshipUseCase;
      this.navigator28 = navigator28;
      this.fuelUseCase = fuelUseCase;
      this.rewardsUseCase = rewardsUseCase;
      this.profileUseCase = profileUseCase;
      this.authUseCase = authUseCase;
      this.sessionUseCase = sessionUseCase;
      this.primeAction = primeAction;
      this.gamesSource = gamesSource;
      this.languageSource = languageSource;
      this.newsUseCase = newsUseCase;
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.inCodeConfig$delegate = LazyFactory.lazy(mode, new InCodeConfigProvider(this));
      this.staticConfig$delegate = LazyFactory.lazy(mode, new StaticConfigInitializer(this));
      this.buildConfig$delegate = LazyFactory.lazy(mode, new BuildConfigInitializer(this));
      this.localeLazy$delegate = LazyFactory.lazy(mode, new LanguageTagInitializer(this));
      // One shared empty list is assigned to every list field, so before any load the click
      // handlers find nothing to open instead of hitting null.
      List emptyList = EmptyList.INSTANCE;
      this.nationalOffers = emptyList;
      this.personalOffers = emptyList;
      this.newsOffers = emptyList;
      this.gamesList = emptyList;
      this.gameList = emptyList;
      this.offersState = new ReceiptsPage(0, 0, 0, emptyList);
      this.rewardsState = new ReceiptsPage(0, 0, 0, emptyList);
      this.newsState = new ReceiptsPage(0, 0, 0, emptyList);
      this.gamesState = new ReceiptsPage(0, 0, 0, emptyList);
      this.pendingCallbacks = new ArrayList<>();
      // Default carousel size; onViewReady raises it to 10 for the Air Miles scheme.
      this.cardsPerPage = 6;
      this.languageCode = Language.ENGLISH.getLanguage();
      // Starts true so that the first onResume turns prime off before it loads anything else.
      this.isFirstShow = true;
      this.allOffers = emptyList;
   }
}
