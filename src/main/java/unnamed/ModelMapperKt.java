/*
 * Converts network configuration and content objects into their stored database forms and back,
 * plus two rounding helpers. toDetailModel builds the configuration row from nested sections and
 * turns each optional section into null when it is absent. Promotional content is stored as one
 * translation row per text item, tagged BODY, BUTTON or TITLE. flattenPromotionalContent produces
 * those rows through createPromotionalContent, and toVideoModel groups them back by tag. The
 * tutorial video helpers produce one row per language entry, each keyed by the video's youtubeId.
 */
package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.config.PromotionalContentTypeComponentDatabaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModelMapperKt {

    /**
     * Clamps before rounding: values above 2147483647 give Integer.MAX_VALUE, values below
     * -2147483648 give Integer.MIN_VALUE, and NaN throws. Otherwise Math.round rounds half up, so
     * 2.5 becomes 3 and -2.5 becomes -2, and after the clamp the long result fits an int.
     */
    public static int roundDoubleToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }

    /**
     * Only NaN needs a check, because Math.round on a float already saturates at the int limits,
     * while NaN would quietly become 0.
     */
    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    /**
     * Copies the item's text and country code into a row keyed by the content id and the component
     * type.
     */
    public static final LanguagePromotionalContentEntity createPromotionalContent(LanguageDto promotionalContentTextItem, String idPromotionalContent, PromotionalContentTypeComponentDatabaseEntity type) {
        Preconditions3.checkNotNull(promotionalContentTextItem, "<this>");
        Preconditions3.checkNotNull(idPromotionalContent, "idPromotionalContent");
        Preconditions3.checkNotNull(type, "type");
        return new LanguagePromotionalContentEntity(idPromotionalContent, type, promotionalContentTextItem.text, promotionalContentTextItem.countryCode);
    }

    /**
     * Always writes 0L as the row's first value. Each optional section (outage, electricVehicle,
     * payments, loyalty, carWash) maps to null when it is absent.
     */
    public static final DynamicConfigurationDatabaseEntity toDetailModel(ConfigDto dynamicConfigurationResponse) {
        Preconditions3.checkNotNull(dynamicConfigurationResponse, "<this>");
        OutageDto outageResponse = dynamicConfigurationResponse.outage;
        OutageEntity outageSettings = outageResponse != null ? new OutageEntity(outageResponse.enabled) : null;
        ElectricVehicleConfig electricVehicleConfig = dynamicConfigurationResponse.electricVehicle;
        // The two polling intervals keep their order: evPollingInterval first, then
        // evPrePluggedPollingInterval.
        EvPollingIntervals evPollingIntervals = electricVehicleConfig != null ? new EvPollingIntervals(electricVehicleConfig.evPollingInterval, electricVehicleConfig.evPrePluggedPollingInterval) : null;
        StationLocatorDto stationLocatorEntity2 = dynamicConfigurationResponse.stationLocator;
        // Unlike the optional sections, stationLocator and generalSettings have no null branch, so
        // a missing one fails its checkNotNull.
        Preconditions3.checkNotNull(stationLocatorEntity2, "<this>");
        StationLocatorEntity stationLocatorEntity = new StationLocatorEntity(stationLocatorEntity2.availableAmenities, stationLocatorEntity2.availableFuels, stationLocatorEntity2.showVehicleTypesFilter, stationLocatorEntity2.showPartnersFilter, stationLocatorEntity2.stationFeedbackEmail);
        GeneralSettingsDto generalSettingsEntity = dynamicConfigurationResponse.generalSettings;
        Preconditions3.checkNotNull(generalSettingsEntity, "<this>");
        AppContactInfo appContactInfo = new AppContactInfo(generalSettingsEntity.version, generalSettingsEntity.eTag, generalSettingsEntity.applicationFeedbackEmail, generalSettingsEntity.phoneNumber, generalSettingsEntity.helpCenterUrl, generalSettingsEntity.softUpdate);
        PaymentsEntity paymentsEntity = dynamicConfigurationResponse.payments;
        PaymentSettings paymentSettings = null;
        if (paymentsEntity != null) {
            Boolean maintenance = paymentsEntity.maintenance;
            Iterable payOptions = paymentsEntity.payOptions;
            // Each pay option is narrowed with intValue and then widened to Long, so fractions are
            // cut and values beyond the int range wrap: 2.9 becomes 2, and 4294967297 becomes 1.
            ArrayList payOptionValues = new ArrayList(CollectionUtils.sizeOrDefault(payOptions));
            for (Number number : (Iterable<Number>) payOptions) {
                payOptionValues.add(Long.valueOf(number.intValue()));
            }
            // Every other payments field is passed through unchanged, with the converted pay
            // options in second place.
            paymentSettings = new PaymentSettings(maintenance, payOptionValues, paymentsEntity.reportStationEmail, paymentsEntity.urlBim, paymentsEntity.urlCardOnFile, paymentsEntity.maxFuelingValue, paymentsEntity.attachablePaymentMethods, paymentsEntity.disabledPaymentMethods, paymentsEntity.citiKey, paymentsEntity.carWashPaymentEnabled, paymentsEntity.buyEGiftCardUrl, paymentsEntity.defaultCarWashSubscriptionProduct);
        }
        LoyaltySettings loyaltySettings = null;
        LoyaltyEntity loyaltyEntity = dynamicConfigurationResponse.loyalty;
        if (loyaltyEntity != null) {
            loyaltySettings = new LoyaltySettings(loyaltyEntity.loyaltyFeedbackPhone, loyaltyEntity.loyaltyFeedbackEmail, loyaltyEntity.aisKey, loyaltyEntity.frSavingsEnabled, loyaltyEntity.programs, loyaltyEntity.frBaseDiscountId, loyaltyEntity.areOldReceiptsEnabled, loyaltyEntity.oldReceiptsFilterDate);
        }
        CarWashDto carWashResponse = dynamicConfigurationResponse.carWash;
        // carWash is the last optional section; only renewalDate and renewalPrice are kept.
        return new DynamicConfigurationDatabaseEntity(0L, outageSettings, evPollingIntervals, stationLocatorEntity, appContactInfo, paymentSettings, loyaltySettings, carWashResponse != null ? new CarWashDatabaseEntity(carWashResponse.renewalDate, carWashResponse.renewalPrice) : null);
    }

    /**
     * Reassembles one content item from its parent row and its translation rows, splitting the
     * translations by type into body, button and title lists, each in input order. Example: rows
     * [TITLE en, BODY en, BODY de] give bodies [en, de], no buttons and titles [en].
     */
    public static final PromotionalContentDto toVideoModel(PromotionalContentWithTranslations promotionalContentWithTranslations) {
        Preconditions3.checkNotNull(promotionalContentWithTranslations, "<this>");
        // The id, actionUrl and imageUrl come only from the parent row; the translations supply
        // only the text lists.
        PromotionalContentEntity promotionalContentEntity = promotionalContentWithTranslations.promotionalContentDatabaseEntity;
        String contentId = promotionalContentEntity.contentId;
        Iterable translations = promotionalContentWithTranslations.translations;
        ArrayList bodyComponents = new ArrayList();
        for (Object translation : translations) {
            // Every element is cast to LanguagePromotionalContentEntity, so any other element type
            // throws ClassCastException.
            if (((LanguagePromotionalContentEntity) translation).type == PromotionalContentTypeComponentDatabaseEntity.BODY) {
                bodyComponents.add(translation);
            }
        }
        ArrayList bodyItems = new ArrayList(CollectionUtils.sizeOrDefault(bodyComponents));
        Iterator bodyIterator = bodyComponents.iterator();
        while (bodyIterator.hasNext()) {
            LanguagePromotionalContentEntity bodyComponent = (LanguagePromotionalContentEntity) bodyIterator.next();
            Preconditions3.checkNotNull(bodyComponent, "<this>");
            bodyItems.add(new LanguageDto(bodyComponent.text, bodyComponent.countryCode));
        }
        ArrayList buttonComponents = new ArrayList();
        // translations is iterated three times, once per type, so it must yield the same elements
        // on every pass.
        for (Object translation : translations) {
            if (((LanguagePromotionalContentEntity) translation).type == PromotionalContentTypeComponentDatabaseEntity.BUTTON) {
                buttonComponents.add(translation);
            }
        }
        ArrayList buttonItems = new ArrayList(CollectionUtils.sizeOrDefault(buttonComponents));
        Iterator buttonIterator = buttonComponents.iterator();
        while (buttonIterator.hasNext()) {
            LanguagePromotionalContentEntity buttonComponent = (LanguagePromotionalContentEntity) buttonIterator.next();
            Preconditions3.checkNotNull(buttonComponent, "<this>");
            buttonItems.add(new LanguageDto(buttonComponent.text, buttonComponent.countryCode));
        }
        ArrayList titleComponents = new ArrayList();
        Iterator translationIterator = translations.iterator();
        while (true) {
            // isTitle is reset for each element, so each one is judged only by its own type.
            boolean isTitle = true;
            if (!translationIterator.hasNext()) {
                break;
            }
            Object next = translationIterator.next();
            if (((LanguagePromotionalContentEntity) next).type != PromotionalContentTypeComponentDatabaseEntity.TITLE) {
                isTitle = false;
            }
            if (isTitle) {
                titleComponents.add(next);
            }
        }
        ArrayList titleItems = new ArrayList(CollectionUtils.sizeOrDefault(titleComponents));
        Iterator titleIterator = titleComponents.iterator();
        while (titleIterator.hasNext()) {
            LanguagePromotionalContentEntity titleComponent = (LanguagePromotionalContentEntity) titleIterator.next();
            Preconditions3.checkNotNull(titleComponent, "<this>");
            titleItems.add(new LanguageDto(titleComponent.text, titleComponent.countryCode));
        }
        return new PromotionalContentDto(contentId, bodyItems, buttonItems, titleItems, promotionalContentEntity.actionUrl, promotionalContentEntity.imageUrl);
    }

    /**
     * Emits one row per body item, then one per button, then one per title, each tagged with
     * entityId and its type. Example: 2 bodies, 1 button and 1 title give 4 rows in the order
     * BODY, BODY, BUTTON, TITLE, which toVideoModel's type filters would split back into the same
     * three groups.
     */
    public static final List flattenPromotionalContent(PromotionalContentDto promotionalContentEntity2) {
        Preconditions3.checkNotNull(promotionalContentEntity2, "<this>");
        Iterable bodyItems = promotionalContentEntity2.bodyItems;
        ArrayList bodyComponents = new ArrayList(CollectionUtils.sizeOrDefault(bodyItems));
        Iterator bodyIterator = bodyItems.iterator();
        String entityId = promotionalContentEntity2.entityId;
        while (bodyIterator.hasNext()) {
            bodyComponents.add(createPromotionalContent((LanguageDto) bodyIterator.next(), entityId, PromotionalContentTypeComponentDatabaseEntity.BODY));
        }
        Iterable actionButtons = promotionalContentEntity2.actionButtons;
        ArrayList buttonComponents = new ArrayList(CollectionUtils.sizeOrDefault(actionButtons));
        Iterator buttonIterator = actionButtons.iterator();
        while (buttonIterator.hasNext()) {
            LanguageDto buttonItem = (LanguageDto) buttonIterator.next();
            buttonComponents.add(createPromotionalContent(buttonItem, entityId, PromotionalContentTypeComponentDatabaseEntity.BUTTON));
        }
        // The concatenation puts bodies before buttons; titles are appended last, below.
        List bodyAndButtonComponents = CollectionJoiner.concat(bodyComponents, buttonComponents);
        Iterable titleItems = promotionalContentEntity2.titleItems;
        ArrayList titleComponents = new ArrayList(CollectionUtils.sizeOrDefault(titleItems));
        Iterator titleIterator = titleItems.iterator();
        while (titleIterator.hasNext()) {
            LanguageDto titleItem = (LanguageDto) titleIterator.next();
            titleComponents.add(createPromotionalContent(titleItem, entityId, PromotionalContentTypeComponentDatabaseEntity.TITLE));
        }
        return CollectionJoiner.concat(bodyAndButtonComponents, titleComponents);
    }

    /**
     * Builds one subtitle row per entry of title, pairing youtubeId with the entry's text and
     * country code. youtubeId is checked inside the loop, so an empty title list returns an empty
     * list even when youtubeId is null, while a non-empty list throws.
     */
    public static final ArrayList toSubtitleItems(TutorialVideosEntity tutorialVideosEntity) {
        Preconditions3.checkNotNull(tutorialVideosEntity, "<this>");
        Iterable subtitles = tutorialVideosEntity.title;
        ArrayList subtitleItems = new ArrayList(CollectionUtils.sizeOrDefault(subtitles));
        for (LanguageDto promotionalContentTextItem : (Iterable<LanguageDto>) subtitles) {
            Preconditions3.checkNotNull(promotionalContentTextItem, "<this>");
            String idTutorialVideo = tutorialVideosEntity.youtubeId;
            Preconditions3.checkNotNull(idTutorialVideo, "idTutorialVideo");
            subtitleItems.add(new LanguageTutorialVideoEntity(idTutorialVideo, promotionalContentTextItem.text, promotionalContentTextItem.countryCode));
        }
        return subtitleItems;
    }

    /**
     * Same shape as toSubtitleItems, but it reads youtubeIdByLanguage and produces video id rows;
     * the youtubeId check again runs only once per entry.
     */
    public static final ArrayList toThumbnailItems(TutorialVideosEntity tutorialVideosEntity) {
        Preconditions3.checkNotNull(tutorialVideosEntity, "<this>");
        Iterable thumbnails = tutorialVideosEntity.youtubeIdByLanguage;
        ArrayList thumbnailItems = new ArrayList(CollectionUtils.sizeOrDefault(thumbnails));
        for (LanguageDto promotionalContentTextItem : (Iterable<LanguageDto>) thumbnails) {
            Preconditions3.checkNotNull(promotionalContentTextItem, "<this>");
            String idTutorialVideo = tutorialVideosEntity.youtubeId;
            Preconditions3.checkNotNull(idTutorialVideo, "idTutorialVideo");
            thumbnailItems.add(new LanguageTutorialVideoIdEntity(idTutorialVideo, promotionalContentTextItem.text, promotionalContentTextItem.countryCode));
        }
        return thumbnailItems;
    }
}
