/*
 * Rebuilds the app's DynamicConfiguration from the local ShellDatabase. getState maps the
 * gamification, promotional content and tutorial video rows, plus the single configuration row,
 * into DTOs, wraps them in a ConfigDto and converts that with ConfigMapper.toConfig. The result,
 * which may be null, is also stored in the static ConfigurationCache. accepts and isEnabled each
 * run one task inside a database transaction and treat a null task result as false. The database
 * and configuration dependencies are lazy values built on first use by DatabaseProvider and
 * ConfigurationProvider.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicConfigRepository implements StateProvider, KoinComponent {
    public final LazyValue database;
    public final LazyValue configuration;

    /**
     * SYNCHRONIZED mode means concurrent first calls run each provider's initializer only once.
     */
    public DynamicConfigRepository() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.database = LazyFactory.create(lazyThreadSafetyMode, new DatabaseProvider(this));
        this.configuration = LazyFactory.create(lazyThreadSafetyMode, new ConfigurationProvider(this));
    }

    /**
     * All three lists are built before the configuration row is read, and they are dropped if that
     * row is missing.
     */
    @Override // unnamed.StateProvider
    public final DynamicConfiguration getState() {
        ArrayList gamification = getDatabase().getCacheDao().getGamification();
        int size = CollectionUtils.size(gamification);
        ArrayList games = new ArrayList(size);
        Iterator it = gamification.iterator();
        while (it.hasNext()) {
            GamificationDatabaseEntity gamificationItemEntity = (GamificationDatabaseEntity) it.next();
            Intrinsics.checkNotNullParameter(gamificationItemEntity, "<this>");
            games.add(new GameEntity(gamificationItemEntity.image, gamificationItemEntity.title, gamificationItemEntity.name, gamificationItemEntity.url));
        }
        // getDealDao yields PromotionalContentWithTranslations rows, and toVideoModel maps each
        // one into the promotional content list.
        ArrayList all = getDatabase().getDealDao().getItems();
        int size2 = CollectionUtils.size(all);
        ArrayList promotionalContent = new ArrayList(size2);
        Iterator it2 = all.iterator();
        while (it2.hasNext()) {
            promotionalContent.add(ModelMapperKt.toVideoModel((PromotionalContentWithTranslations) it2.next()));
        }
        // getCouponDao yields TutorialVideoWithTranslations rows; each becomes a
        // TutorialVideosEntity with its text translations and its per-language YouTube ids.
        ArrayList all2 = getDatabase().getCouponDao().getItems();
        int size3 = CollectionUtils.size(all2);
        ArrayList tutorialVideos = new ArrayList(size3);
        Iterator it3 = all2.iterator();
        while (it3.hasNext()) {
            TutorialVideoWithTranslations tutorialVideoWithTranslations = (TutorialVideoWithTranslations) it3.next();
            Intrinsics.checkNotNullParameter(tutorialVideoWithTranslations, "<this>");
            TutorialVideosDatabaseEntity tutorialVideoDatabaseEntity = tutorialVideoWithTranslations.tutorialVideoDatabaseEntity;
            // The row's own youtubeId is passed on beside the per-language id list, not replaced
            // by it.
            String youtubeId = tutorialVideoDatabaseEntity.youtubeId;
            Iterable iterable = tutorialVideoWithTranslations.translations;
            int size4 = CollectionUtils.size(iterable);
            ArrayList translations = new ArrayList(size4);
            Iterator it4 = iterable.iterator();
            while (it4.hasNext()) {
                LanguageTutorialVideoEntity languageTutorialVideoEntity = (LanguageTutorialVideoEntity) it4.next();
                Intrinsics.checkNotNullParameter(languageTutorialVideoEntity, "<this>");
                // Each translation becomes LanguageDto(text, countryCode), in the order the rows
                // come.
                translations.add(new LanguageDto(languageTutorialVideoEntity.text, languageTutorialVideoEntity.countryCode));
            }
            // The YouTube ids by language are LanguageDto too, with the id as the text.
            Iterable iterable2 = tutorialVideoWithTranslations.youtubeIdByLanguage;
            int size5 = CollectionUtils.size(iterable2);
            ArrayList youtubeIds = new ArrayList(size5);
            Iterator it6 = iterable2.iterator();
            while (it6.hasNext()) {
                LanguageTutorialVideoIdEntity languageYoutubeId = (LanguageTutorialVideoIdEntity) it6.next();
                Intrinsics.checkNotNullParameter(languageYoutubeId, "<this>");
                youtubeIds.add(new LanguageDto(languageYoutubeId.youtubeId, languageYoutubeId.countryCode));
            }
            tutorialVideos.add(new TutorialVideosEntity(tutorialVideoDatabaseEntity.category, tutorialVideoDatabaseEntity.priority, tutorialVideoDatabaseEntity.imageURL, translations, youtubeId, youtubeIds));
        }
        DynamicConfigurationDatabaseEntity dynamicConfiguration = getDatabase().getSurveyDao().getConfig();
        // Stays null when no configuration row exists; that null is also written to ConfigurationCache.
        DynamicConfiguration dynamicConfiguration2 = null;
        if (dynamicConfiguration != null) {
            GamificationEntity gamificationEntity = new GamificationEntity(games);
            OutageEntity outageEntity = dynamicConfiguration.outage;
            // outage, electricVehicle, payments, loyalty and otherSettings are optional, and each
            // one that is missing stays null in the ConfigDto.
            OutageDto toEntity = outageEntity != null ? new OutageDto(outageEntity.americaOutage) : null;
            EvPollingIntervals evPollingIntervals = dynamicConfiguration.electricVehicle;
            ElectricVehicleConfig toEntity2 = evPollingIntervals != null ? new ElectricVehicleConfig(evPollingIntervals.evPollingInterval, evPollingIntervals.evPrePluggedPollingInterval) : null;
            StationLocatorEntity stationLocatorEntity = dynamicConfiguration.stationLocator;
            // stationLocator is required: this check throws when the row has none, so getState
            // fails instead of returning null.
            Intrinsics.checkNotNullParameter(stationLocatorEntity, "<this>");
            List<Long> availableFuels = stationLocatorEntity.availableFuels;
            boolean showAvailableVehicleTypesFilter = stationLocatorEntity.showAvailableVehicleTypesFilter;
            List<Long> availableAmenities = stationLocatorEntity.availableAmenities;
            boolean showPartnersStationsFilter = stationLocatorEntity.showPartnersStationsFilter;
            String stationFeedbackEmail = stationLocatorEntity.stationFeedbackEmail;
            // The constructor takes amenities before fuels, the reverse of the order in which the
            // fields are read above.
            StationLocatorDto stationLocatorEntity2 = new StationLocatorDto(availableAmenities, availableFuels, showAvailableVehicleTypesFilter, showPartnersStationsFilter, stationFeedbackEmail);
            PaymentSettings paymentSettings = dynamicConfiguration.payments;
            boolean z3 = false;
            PaymentsEntity paymentsEntity = null;
            if (paymentSettings != null) {
                Boolean maintenance = paymentSettings.maintenance;
                // A missing flag counts as false.
                boolean isMaintenance = maintenance != null ? maintenance.booleanValue() : false;
                Iterable amounts = paymentSettings.payOptions;
                int size6 = CollectionUtils.size(amounts);
                ArrayList payOptions = new ArrayList(size6);
                Iterator it7 = amounts.iterator();
                while (it7.hasNext()) {
                    // Each pay option is narrowed from long to int, so a value outside the int
                    // range wraps; for example, 4294967297 becomes 1.
                    payOptions.add(Integer.valueOf((int) ((Number) it7.next()).longValue()));
                }
                String reportStationEmail = paymentSettings.reportStationEmail;
                String urlBim = paymentSettings.urlBim;
                String urlCardOnFile = paymentSettings.urlCardOnFile;
                int maxFuelingValue = paymentSettings.maxFuelingValue;
                List<String> attachablePaymentMethods = paymentSettings.attachablePaymentMethods;
                Boolean carWashPaymentEnabled = paymentSettings.carWashPaymentEnabled;
                boolean isCarWashPaymentEnabled = carWashPaymentEnabled != null ? carWashPaymentEnabled.booleanValue() : false;
                String citiKey = paymentSettings.citiKey;
                String buyEGiftCardUrl = paymentSettings.buyEGiftCardUrl;
                paymentsEntity = new PaymentsEntity(isMaintenance, payOptions, maxFuelingValue, reportStationEmail, urlBim, urlCardOnFile, attachablePaymentMethods, paymentSettings.disabledPaymentMethods, citiKey, isCarWashPaymentEnabled, buyEGiftCardUrl, paymentSettings.defaultCarWashSubscriptionProduct);
            }
            LoyaltySettings loyaltySettings = dynamicConfiguration.loyalty;
            LoyaltyEntity loyaltyEntity = null;
            if (loyaltySettings != null) {
                Boolean areOldReceiptsEnabled = loyaltySettings.areOldReceiptsEnabled;
                // A missing old receipts flag falls back to false.
                loyaltyEntity = new LoyaltyEntity(loyaltySettings.loyaltyFeedbackPhone, loyaltySettings.loyaltyFeedbackEmail, loyaltySettings.aisKey, loyaltySettings.frSavingsEnabled, loyaltySettings.programs, loyaltySettings.frBaseDiscountId, areOldReceiptsEnabled != null ? areOldReceiptsEnabled.booleanValue() : z3, loyaltySettings.oldReceiptsFilterDate);
            }
            AppContactInfo appContactInfo = dynamicConfiguration.generalSettings;
            // generalSettings is required in the same way as stationLocator, and a missing one
            // makes getState throw.
            Intrinsics.checkNotNullParameter(appContactInfo, "<this>");
            String helpCenterUrl = appContactInfo.helpCenterUrl;
            // A missing help centre URL becomes an empty string.
            if (helpCenterUrl == null) {
                helpCenterUrl = "";
            }
            GeneralSettingsDto generalSettings = new GeneralSettingsDto(appContactInfo.version, appContactInfo.eTag, appContactInfo.applicationFeedbackEmail, appContactInfo.phoneNumber, helpCenterUrl, appContactInfo.softUpdate);
            CarWashDatabaseEntity carWashDatabaseEntity = dynamicConfiguration.otherSettings;
            CarWashDto carWashConfig = carWashDatabaseEntity != null ? new CarWashDto(carWashDatabaseEntity.renewalDate, carWashDatabaseEntity.renewalPrice) : null;
            // A GamificationEntity is always built when the row exists, even from an empty games
            // list, so that part of ConfigDto is never null.
            dynamicConfiguration2 = ConfigMapper.toConfig(new ConfigDto(toEntity, toEntity2, generalSettings, stationLocatorEntity2, paymentsEntity, loyaltyEntity, gamificationEntity, promotionalContent, tutorialVideos, carWashConfig));
        }
        // Written on every call, so a missing row also clears any configuration cached by an
        // earlier call.
        ConfigurationCache.dynamicConfiguration = dynamicConfiguration2;
        return dynamicConfiguration2;
    }

    @Override // unnamed.StateProvider
    public final boolean accepts(ConfigDto updatedConfiguration) {
        Intrinsics.checkNotNullParameter(updatedConfiguration, "updatedConfiguration");
        // ConfigurationUpdateTask decides whether the update is accepted inside a single
        // transaction, and a null result counts as not accepted.
        Boolean bool = (Boolean) getDatabase().runInTransaction(new ConfigurationUpdateTask(this, updatedConfiguration));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Resolves the database through the lazy on first use; all DAO reads in getState go through
     * this call.
     */
    public final ShellDatabase getDatabase() {
        return (ShellDatabase) this.database.getValue();
    }

    @Override // unnamed.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // unnamed.StateProvider
    public final boolean isEnabled() {
        // Follows the same null-to-false rule as accepts, with IsEnabledTransaction as the
        // transaction body.
        Boolean bool = getDatabase().runInTransaction(new IsEnabledTransaction(this));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
