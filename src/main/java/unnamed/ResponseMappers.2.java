/*
 * Converts remote response objects into domain models and works out the state of a charging
 * session. toModel walks a station response one section at a time. Optional sections that are
 * absent become null, while missing strings and lists become empty values, and every translation
 * list goes through toPairModel. buildState combines a connector's session with a command status.
 * The status type depends on whether network checks are skipped and on how old the session's last
 * update is, measured against a shared clock. The remaining helpers test a flag, clamp an int and
 * copy a range.
 */
package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResponseMappers {
    /**
     * Delegates the bit test to the Flags object's own hasFlag with the value 64.
     */
    public static final boolean hasBit64(Flags flags) {
        return flags.hasFlag(64);
    }

    /**
     * Bounds value to min..max, checking min first. For example, clamp(15, 0, 10) returns 10 and
     * clamp(-3, 0, 10) returns 0. If min exceeds max, a value below min gives min and any other
     * value gives max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Builds the state from three parts: the connector id, an optional session model copied from
     * the connector's session, and a command status whose type is chosen below.
     */
    public static ChargingSessionState buildState(Connector connector, boolean skipNetwork, int mask) {
        // Default-argument mask: bit 0 set means skipNetwork was not passed.
        if ((mask & 1) != 0) {
            skipNetwork = false;
        }
        // The connector is checked before any of its fields are read.
        Preconditions3.checkParameter(connector, "<this>");
        String id = connector.id;
        ChargingSessionData session = connector.session;
        Date lastUpdate = null;
        ChargingSessionModel sessionModel;
        // Without a session the state carries a null session model, not an empty one.
        if (session != null) {
            String sessionId = session.id;
            double energy = session.energy;
            Date startDate = session.startDate;
            double cost = session.cost;
            sessionModel = new ChargingSessionModel(sessionId, energy, startDate, cost);
        } else {
            sessionModel = null;
        }
        CommandResponseType type;
        // With skipNetwork true the type is START_CHARGER_ACCEPTED, whatever the session's age or
        // the connector's own command response.
        if (skipNetwork) {
            type = CommandResponseType.START_CHARGER_ACCEPTED;
        } else {
            // Example: with the clock at 1,000,000 ms and lastUpdate at 870,000 ms, the gap is
            // 130,000, which is over 120,000, so the type is OUTDATED. At 900,000 the gap is
            // 100,000, so the connector's command response type is used. A gap of exactly 120,000
            // is not outdated.
            ClockLocator clockLocator = ClockLocator.INSTANCE;
            ChargingSessionData currentSession = connector.session;
            // lastUpdate stays null when there is no session, which skips the age check and falls
            // back to the connector's command response type.
            if (currentSession != null) {
                lastUpdate = currentSession.lastUpdate;
            }
            // A session last updated more than two minutes ago is reported as outdated.
            type = lastUpdate != null && ((AppClock) ClockLocator.clock.getValue()).now().millis - lastUpdate.getTime() > 120000L
                    ? CommandResponseType.OUTDATED : connector.commandResponse.type;
        }
        // The status carries only the chosen type.
        CommandStatusModel status = new CommandStatusModel(type);
        return new ChargingSessionState(id, sessionModel, status);
    }

    /**
     * Maps each section of the response separately. Reachability, electric vehicle, payments,
     * loyalty and car wash become null when absent. General settings and station locator are
     * passed to the parameter check before their fields are read.
     */
    public static final StationModel toModel(StationResponse stationResponse) {
        ReachabilityInfo reachability = stationResponse.getReachability();
        ReachabilityModel reachabilityModel;
        if (reachability != null) {
            Boolean reachable = reachability.getReachable();
            // A missing reachable flag counts as false.
            reachabilityModel = new ReachabilityModel(reachable != null ? reachable.booleanValue() : false);
        } else {
            reachabilityModel = null;
        }
        ElectricVehicleRemoteEntity electricVehicle = stationResponse.getElectricVehicle();
        // Both polling intervals are carried over as given.
        ElectricVehicleConfig model = electricVehicle != null ? new ElectricVehicleConfig(electricVehicle.getEvPollingInterval(), electricVehicle.getEvPrePluggedPollingInterval()) : null;
        GeneralSettingsRemoteEntity generalSettings = stationResponse.getGeneralSettings();
        Preconditions3.checkParameter(generalSettings, "<this>");
        // The country, language and currency codes default to empty strings. The terms URL,
        // privacy URL and onboarding flag pass through and may be null.
        String countryCode = generalSettings.getCountryCode();
        String countryCodeOrEmpty = countryCode == null ? "" : countryCode;
        String languageCode = generalSettings.getLanguageCode();
        String languageCodeOrEmpty = languageCode == null ? "" : languageCode;
        String currencyCode = generalSettings.getCurrencyCode();
        String currencyCodeOrEmpty = currencyCode == null ? "" : currencyCode;
        String termsUrl = generalSettings.getTermsUrl();
        String privacyUrl = generalSettings.getPrivacyUrl();
        Boolean showOnboarding = generalSettings.getShowOnboarding();
        GeneralSettingsModel model2 = new GeneralSettingsModel(countryCodeOrEmpty, languageCodeOrEmpty, currencyCodeOrEmpty, termsUrl, privacyUrl, showOnboarding);
        StationLocatorRemoteEntity stationLocator = stationResponse.getStationLocator();
        Preconditions3.checkParameter(stationLocator, "<this>");
        List<Long> availableAmenities = stationLocator.getAvailableAmenities();
        // One empty-list instance stands in for every absent list in this mapping, so several
        // models may hold the same list.
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        // Missing amenity and fuel lists become the shared empty list, while the two filter flags
        // and the feedback email are copied as they are.
        List amenities = availableAmenities == null ? emptyList : availableAmenities;
        List<Long> availableFuels = stationLocator.getAvailableFuels();
        List fuels = availableFuels == null ? emptyList : availableFuels;
        boolean showAvailableVehicleTypesFilter = stationLocator.getShowAvailableVehicleTypesFilter();
        boolean showPartnersStationFilter = stationLocator.getShowPartnersStationFilter();
        String stationFeedbackEmail = stationLocator.getStationFeedbackEmail();
        StationLocatorModel stationLocatorEntity = new StationLocatorModel(amenities, fuels, showAvailableVehicleTypesFilter, showPartnersStationFilter, stationFeedbackEmail);
        PaymentsRemoteEntity payments = stationResponse.getPayments();
        PaymentsEntity paymentsEntity;
        if (payments != null) {
            boolean isMaintenance = payments.isMaintenance();
            List<Integer> payOptions = payments.getPayOptions();
            List payOptionsOrEmpty = payOptions == null ? emptyList : payOptions;
            String reportStationEmail = payments.getReportStationEmail();
            String urlBim = payments.getUrlBim();
            String urlCardOnFile = payments.getUrlCardOnFile();
            // maxFuelingValue is read as a primitive int, so it has no null case to default.
            int maxFuelingValue = payments.getMaxFuelingValue();
            String paymentKey = payments.getPaymentKey();
            List<String> attachablePaymentMethods = payments.getAttachablePaymentMethods();
            List attachableOrEmpty = attachablePaymentMethods == null ? emptyList : attachablePaymentMethods;
            List<String> disabledPaymentMethods = payments.getDisabledPaymentMethods();
            List disabledOrEmpty = disabledPaymentMethods == null ? emptyList : disabledPaymentMethods;
            Boolean isCarWashPaymentEnabled = payments.isCarWashPaymentEnabled();
            // A missing car wash payment flag counts as false.
            boolean carWashPaymentEnabled = isCarWashPaymentEnabled != null ? isCarWashPaymentEnabled.booleanValue() : false;
            String buyEGiftCardUrl = payments.getBuyEGiftCardUrl();
            String defaultCarWashSubscriptionProduct = payments.getDefaultCarWashSubscriptionProduct();
            // The constructor order differs from the order the values were read: maxFuelingValue
            // goes third, after the pay options, and paymentKey goes ninth, after the disabled
            // methods.
            paymentsEntity = new PaymentsEntity(isMaintenance, payOptionsOrEmpty, maxFuelingValue, reportStationEmail, urlBim, urlCardOnFile, attachableOrEmpty, disabledOrEmpty, paymentKey, carWashPaymentEnabled, buyEGiftCardUrl, defaultCarWashSubscriptionProduct);
        } else {
            paymentsEntity = null;
        }
        LoyaltyRemoteEntity loyalty = stationResponse.getLoyalty();
        LoyaltyEntity loyaltyModel;
        if (loyalty != null) {
            String loyaltyFeedbackPhone = loyalty.getLoyaltyFeedbackPhone();
            String loyaltyFeedbackEmail = loyalty.getLoyaltyFeedbackEmail();
            String aisKey = loyalty.getAisKey();
            // frSavingsEnabled passes through as a nullable Boolean, unlike areOldReceiptsEnabled,
            // which defaults to false.
            Boolean frSavingsEnabled = loyalty.getFrSavingsEnabled();
            List<String> programs = loyalty.getPrograms();
            List programsOrEmpty = programs == null ? emptyList : programs;
            String frBaseDiscountId = loyalty.getFrBaseDiscountId();
            Boolean areOldReceiptsEnabled2 = loyalty.getAreOldReceiptsEnabled();
            boolean areOldReceiptsEnabled = areOldReceiptsEnabled2 != null ? areOldReceiptsEnabled2.booleanValue() : false;
            String oldReceiptsFilterDate = loyalty.getOldReceiptsFilterDate();
            loyaltyModel = new LoyaltyEntity(loyaltyFeedbackPhone, loyaltyFeedbackEmail, aisKey, frSavingsEnabled, programsOrEmpty, frBaseDiscountId, areOldReceiptsEnabled, oldReceiptsFilterDate);
        } else {
            loyaltyModel = null;
        }
        Iterable games = stationResponse.getGames();
        List gameList;
        if (games != null) {
            // The list is sized to the number of source games, and each game's image, title, name
            // and url strings are copied unchanged.
            ArrayList gameEntities = new ArrayList<>(CollectionUtils.size(games));
            gameList = gameEntities;
            for (GameRemoteEntity game : (Iterable<GameRemoteEntity>) games) {
                Preconditions3.checkParameter(game, "<this>");
                String image = game.getImage();
                String title = game.getTitle();
                String name = game.getName();
                String url = game.getUrl();
                gameEntities.add(new GameEntity(image, title, name, url));
            }
        } else {
            gameList = null;
        }
        // Unlike promotional contents and tutorial videos, absent games still produce a
        // gamification entity, holding the empty list.
        List gamesOrEmpty = gameList == null ? emptyList : gameList;
        GamificationEntity gamificationEntity = new GamificationEntity(gamesOrEmpty);
        Iterable promotionalContents = stationResponse.getPromotionalContents();
        ArrayList<PromotionalContentEntity> promotionalContentEntities;
        // If there are no promotional contents, the station model gets null here rather than an
        // empty list.
        if (promotionalContents != null) {
            promotionalContentEntities = new ArrayList<>(CollectionUtils.size(promotionalContents));
            for (PromotionalContentRemoteEntity content : (Iterable<PromotionalContentRemoteEntity>) promotionalContents) {
                Preconditions3.checkParameter(content, "<this>");
                String entityId = content.getEntityId();
                // A missing entity id becomes an empty string.
                String entityIdOrEmpty = entityId == null ? "" : entityId;
                // Body items, action buttons and title items are each mapped through toPairModel,
                // and each becomes the shared empty list when absent.
                Iterable bodyItems = content.getBodyItems();
                ArrayList bodyModels;
                if (bodyItems != null) {
                    bodyModels = new ArrayList<>(CollectionUtils.size(bodyItems));
                    for (TranslationRemoteEntity translation : (Iterable<TranslationRemoteEntity>) bodyItems) {
                        bodyModels.add(toPairModel(translation));
                    }
                } else {
                    bodyModels = null;
                }
                List bodyList = bodyModels == null ? emptyList : bodyModels;
                Iterable actionButtons = content.getActionButtons();
                ArrayList actionButtonModels;
                if (actionButtons != null) {
                    actionButtonModels = new ArrayList<>(CollectionUtils.size(actionButtons));
                    for (TranslationRemoteEntity translation : (Iterable<TranslationRemoteEntity>) actionButtons) {
                        actionButtonModels.add(toPairModel(translation));
                    }
                } else {
                    actionButtonModels = null;
                }
                List actionButtonList = actionButtonModels == null ? emptyList : actionButtonModels;
                Iterable titleItems = content.getTitleItems();
                ArrayList titleModels;
                if (titleItems != null) {
                    titleModels = new ArrayList<>(CollectionUtils.size(titleItems));
                    for (TranslationRemoteEntity translation : (Iterable<TranslationRemoteEntity>) titleItems) {
                        titleModels.add(toPairModel(translation));
                    }
                } else {
                    titleModels = null;
                }
                List titleList = titleModels == null ? emptyList : titleModels;
                String actionUrl = content.getActionUrl();
                String actionUrlOrEmpty = actionUrl == null ? "" : actionUrl;
                // The image URL is empty when either the image data or its URL is missing.
                PromotionalActionRemoteEntity imageData = content.getImageData();
                String imageUrl;
                if (imageData != null) {
                    imageUrl = imageData.getUrl();
                } else {
                    imageUrl = null;
                }
                String imageUrlOrEmpty = imageUrl == null ? "" : imageUrl;
                promotionalContentEntities.add(new PromotionalContentEntity(entityIdOrEmpty, bodyList, actionButtonList, titleList, actionUrlOrEmpty, imageUrlOrEmpty));
            }
        } else {
            // Stays null so that the station model can tell absent content apart from an empty
            // list.
            promotionalContentEntities = null;
        }
        Iterable tutorialVideos = stationResponse.getTutorialVideos();
        ArrayList<TutorialVideosEntity> tutorialVideosEntities;
        if (tutorialVideos != null) {
            tutorialVideosEntities = new ArrayList<>(CollectionUtils.size(tutorialVideos));
            for (TutorialVideosRemoteEntity video : (Iterable<TutorialVideosRemoteEntity>) tutorialVideos) {
                Preconditions3.checkParameter(video, "<this>");
                String category = video.getCategory();
                String categoryOrEmpty = category == null ? "" : category;
                Integer priority = video.getPriority();
                // A missing priority becomes -1.
                int priorityValue = priority != null ? priority.intValue() : -1;
                ThumbnailTutorialVideosRemoteEntity thumbnail = video.getThumbnail();
                // Only the thumbnail image URL may stay null. The category and youtube id default
                // to empty strings.
                String imageURL = thumbnail != null ? thumbnail.getImageURL() : null;
                Iterable title = video.getTitle();
                ArrayList titleModels;
                if (title != null) {
                    titleModels = new ArrayList<>(CollectionUtils.size(title));
                    for (TranslationRemoteEntity translation : (Iterable<TranslationRemoteEntity>) title) {
                        titleModels.add(toPairModel(translation));
                    }
                } else {
                    titleModels = null;
                }
                List titleList = titleModels == null ? emptyList : titleModels;
                String youtubeId = video.getYoutubeId();
                String youtubeIdOrEmpty = youtubeId == null ? "" : youtubeId;
                // Per-language youtube ids use the same translation mapping as titles, with the
                // language in the pair and the id in the text.
                Iterable youtubeIdByLanguage = video.getYoutubeIdByLanguage();
                ArrayList youtubeIdModels;
                if (youtubeIdByLanguage != null) {
                    youtubeIdModels = new ArrayList<>(CollectionUtils.size(youtubeIdByLanguage));
                    for (TranslationRemoteEntity translation : (Iterable<TranslationRemoteEntity>) youtubeIdByLanguage) {
                        youtubeIdModels.add(toPairModel(translation));
                    }
                } else {
                    youtubeIdModels = null;
                }
                List youtubeIdList = youtubeIdModels == null ? emptyList : youtubeIdModels;
                tutorialVideosEntities.add(new TutorialVideosEntity(categoryOrEmpty, priorityValue, imageURL, titleList, youtubeIdOrEmpty, youtubeIdList));
            }
        } else {
            // Absent tutorial videos also stay null rather than empty.
            tutorialVideosEntities = null;
        }
        CarWashRemoteEntity carWash = stationResponse.getCarWash();
        CarWashModel carWashModel;
        // Renewal date and price are copied as they are and may be null.
        if (carWash != null) {
            String renewalDate = carWash.getRenewalDate();
            Double renewalPrice = carWash.getRenewalPrice();
            carWashModel = new CarWashModel(renewalDate, renewalPrice);
        } else {
            carWashModel = null;
        }
        // The constructor order is fixed: reachability first, then EV config and general settings,
        // and car wash last.
        return new StationModel(reachabilityModel, model, model2, stationLocatorEntity, paymentsEntity, loyaltyModel, gamificationEntity, promotionalContentEntities, tutorialVideosEntities, carWashModel);
    }

    /**
     * Missing text or language become empty strings, so both arguments passed to the model are
     * non-null. For example, a null text with language "en" gives ("", "en").
     */
    public static final TranslationModel toPairModel(TranslationRemoteEntity translationRemoteEntity) {
        Preconditions3.checkParameter(translationRemoteEntity, "<this>");
        String text = translationRemoteEntity.getText();
        if (text == null) {
            text = "";
        }
        String language = translationRemoteEntity.getLanguage();
        return new TranslationModel(text, language != null ? language : "");
    }

    /**
     * Copies min and max as they are, without checking their order.
     */
    public static final RangeModel toRangeModel(RangeRemoteEntity rangeRemoteEntity) {
        Preconditions3.checkParameter(rangeRemoteEntity, "<this>");
        return new RangeModel(rangeRemoteEntity.min, rangeRemoteEntity.max);
    }

    public void onActiveChanged(boolean active) {}

    public boolean isActive() {
        throw null;
    }

    public void setActive(boolean active) {
        throw null;
    }
}
