/*
 * Gathers static helpers plus a logging implementation. toConfig turns a ConfigDto tree into a
 * DynamicConfiguration section by section: sections it finds missing become null, while
 * generalSettings and stationLocator have no null fallback. Localized lists pass through
 * toLanguage and toPromotionalContent, and the to...Dto methods rebuild entities from the domain
 * objects with the same positional argument order, so a round trip keeps each value in place.
 * Other helpers check arguments, resolve a Koin scope, parse Urban Airship JSON by logging and
 * returning null on failure, and build modules. log routes a lazily built message by Android
 * priority, and the listener callbacks leave no trace.
 */
package unnamed;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.ComponentCallbacks;
import android.util.Log;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.ElectricVehicle;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.GeneralSettings;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Outage;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.PromotionalContent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.StationLocator;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.urbanairship.UALog;
import com.urbanairship.automation.TriggerContext;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ConfigMapper implements LogHandler, Navigator2 {

    /**
     * Shared zero-length array, so callers needing an empty Continuation2 array can reuse one
     * instance instead of allocating.
     */
    public final static Continuation2[] emptyArray = new Continuation2[0];

    public final static Object lock = new Object();

    /**
     * Throws IllegalArgumentException with message m when condition e is false; note the message
     * comes first in the parameter order.
     */
    public static void checkArgument(String m, boolean e){
        if(!e){
            throw new IllegalArgumentException(m);
        }
    }

    /**
     * Rejects null with IllegalArgumentException rather than NullPointerException, carrying
     * message m.
     */
    public static void checkNotNull(Object item, String m) {
        if(item == null){
            throw new IllegalArgumentException(m);
        }
    }

    /**
     * Resolves a scope in a fixed order: the component's own Android scope, then a ScopeHolder2
     * scope, then the root scope of the component's Koin, and finally the global Koin root scope.
     * The earlier checks win, so an object that is both an AndroidScopeComponent and a
     * KoinComponent gets its own scope, not the root. It throws IllegalStateException only when
     * every case fails and no global Koin has been started.
     */
    public static final Scope getKoinScope(ComponentCallbacks callbacks) {
        Preconditions3.checkNotNullParameter(callbacks, "<this>");
        if (callbacks instanceof AndroidScopeComponent) {
            return ((AndroidScopeComponent) callbacks).getScope();
        } else if (callbacks instanceof ScopeHolder2) {
            return ((ScopeHolder2) callbacks).getScope();
        } else {
            if (callbacks instanceof KoinComponent) {
                return ((KoinComponent) callbacks).getKoin().getScopeRegistry().getRootScope();
            }
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            return koin.getScopeRegistry().getRootScope();
        }
    }

    /**
     * Returns null for null input, and also for text that fails to parse; the failure and the
     * offending text are logged instead of thrown.
     */
    public static JsonMap parseJsonValue(String value) {
        if (value == null) {
            return null;
        }

        try {
            return JsonValue.parseString(value).getMap();
        } catch (JsonException e) {
            UALog.e(e, "Unable to parse json value: " + value);
            return null;
        }
    }

    /**
     * A JsonException from either the string parse or TriggerContext.fromJson is caught, so
     * malformed text and well-formed JSON that does not describe a trigger context both yield null
     * after logging.
     */
    public static TriggerContext parseTriggerContext(String value) {
        if (value == null) {
            return null;
        }

        try {
            return TriggerContext.fromJson(JsonValue.parseString(value));
        } catch (JsonException e) {
            UALog.e(e, "Unable to parse trigger context: " + value);
            return null;
        }
    }

    /**
     * Same contract as parseJsonValue, but returns the parsed value itself, whatever its JSON
     * type.
     */
    public static JsonValue parseJson(String value) {
        if (value == null) {
            return null;
        }

        try {
            return JsonValue.parseString(value);
        } catch (JsonException e) {
            UALog.e(e, "Unable to parse json value: " + value);
            return null;
        }
    }

    /**
     * Null-safe counterpart of parseJson: null stays null, and any other value is written back to
     * its JSON text.
     */
    public static String jsonToString(JsonValue json) {
        return json == null ? null : json.toString();
    }

    /**
     * Creates an empty Module, lets the declaration callback fill it in place, and returns that
     * same instance.
     */
    public static Module buildModule(ValueCallback3 moduleDeclaration) {
        Preconditions3.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        Module moduleB = new Module(false);
        moduleDeclaration.invoke(moduleB);
        return moduleB;
    }

    /**
     * Every section is read straight from configDto fields. Optional sections (outage,
     * electricVehicle, payments, loyalty, gamification, promotionalContent, tutorialVideos,
     * carWash) map to null when absent. generalSettings and stationLocator are dereferenced
     * without a fallback, so a config lacking either one fails here.
     */
    public static final DynamicConfiguration toConfig(ConfigDto configDto) {
        Outage outage;
        ElectricVehicle electricVehicle;
        GeneralSettings generalSettings;
        StationLocator stationLocator;
        Payments payments;
        Loyalty loyalty;
        Gamification gamification;
        List<PromotionalContent> promotionalContent;
        List<TutorialVideos> tutorialVideos;
        Preconditions3.checkNotNullParameter(configDto, "<this>");
        DynamicConfiguration dynamicConfig = new DynamicConfiguration();

        OutageDto outageDto = configDto.outage;
        // Despite its name, this local holds the domain CarWash; it stays null unless the carWash
        // section is present.
        CarWash carWashDto = null;
        if(outageDto != null){
            boolean enabled = outageDto.enabled;
            outage = new Outage(enabled);
        }else{
            outage = null;
        }

        dynamicConfig.outage = outage;

        ElectricVehicleConfig electricVehicleDto = configDto.electricVehicle;
        if(electricVehicleDto != null){
            int pollingInterval = electricVehicleDto.evPollingInterval;
            int prePluggedPollingInterval = electricVehicleDto.evPrePluggedPollingInterval;
            electricVehicle = new ElectricVehicle(pollingInterval, prePluggedPollingInterval);
        }else{
            electricVehicle = null;
        }
        dynamicConfig.electricVehicle = electricVehicle;

        GeneralSettingsDto generalSettingsDto = configDto.generalSettings;
        // The local names below do not match the source fields, so only the constructor argument
        // positions decide placement: version goes first, eTag second, applicationFeedbackEmail
        // third, phoneNumber fourth, helpCenterUrl fifth and softUpdate sixth.
        Preconditions3.checkNotNullParameter(generalSettingsDto, "<this>");
        String language = generalSettingsDto.applicationFeedbackEmail;
        String country = generalSettingsDto.phoneNumber;
        String id = generalSettingsDto.version;
        String name = generalSettingsDto.eTag;
        String timeZone = generalSettingsDto.helpCenterUrl;
        Boolean darkModeEnabled = generalSettingsDto.softUpdate;

        // softUpdate is a boxed Boolean and is passed through as is, including null.
        generalSettings = new GeneralSettings(id, name, language, country, timeZone, darkModeEnabled);
        dynamicConfig.generalSettings = generalSettings;

        StationLocatorDto stationLocatorDto = configDto.stationLocator;
        Preconditions3.checkNotNullParameter(stationLocatorDto, "<this>");

        // Fuels are read before amenities, but the constructor takes amenities first; keep this
        // order when adding or moving arguments.
        List<Long> availableFuels = stationLocatorDto.availableFuels;
        boolean showVehicleTypesFilter = stationLocatorDto.showVehicleTypesFilter;
        List<Long> availableAmenities = stationLocatorDto.availableAmenities;
        boolean showPartnersFilter = stationLocatorDto.showPartnersFilter;
        String stationFeedbackEmail = stationLocatorDto.stationFeedbackEmail;
        stationLocator = new StationLocator(availableAmenities, availableFuels, showVehicleTypesFilter, showPartnersFilter, stationFeedbackEmail);

        dynamicConfig.stationLocator = stationLocator;

        PaymentsEntity paymentsDto = configDto.payments;
        // The twelve payment fields are read in one order and passed in another: maintenance comes
        // first, citiKey ninth and carWashPaymentEnabled tenth. The constructor position is what
        // counts.
        if(paymentsDto != null){
            String citiKey = paymentsDto.citiKey;
            boolean carWashPaymentEnabled = paymentsDto.carWashPaymentEnabled;
            boolean maintenance = paymentsDto.maintenance;
            List<Integer> payOptions = paymentsDto.payOptions;
            int maxFuelingValue = paymentsDto.maxFuelingValue;
            String reportStationEmail = paymentsDto.reportStationEmail;
            String urlBim = paymentsDto.urlBim;
            String urlCardOnFile = paymentsDto.urlCardOnFile;
            List<String> attachablePaymentMethods = paymentsDto.attachablePaymentMethods;
            List<String> disabledPaymentMethods = paymentsDto.disabledPaymentMethods;
            String buyEGiftCardUrl = paymentsDto.buyEGiftCardUrl;
            String defaultCarWashSubscriptionProduct = paymentsDto.defaultCarWashSubscriptionProduct;

            payments = new Payments(maintenance, payOptions, maxFuelingValue, reportStationEmail, urlBim, urlCardOnFile, attachablePaymentMethods, disabledPaymentMethods, citiKey, carWashPaymentEnabled, buyEGiftCardUrl, defaultCarWashSubscriptionProduct);
        }else{
            payments = null;
        }
        dynamicConfig.payments = payments;

        LoyaltyEntity loyaltyDto = configDto.loyalty;
        // frSavingsEnabled and areOldReceiptsEnabled are boxed Booleans copied without defaulting,
        // so null survives into Loyalty.
        if(loyaltyDto != null){
            Boolean areOldReceiptsEnabled = loyaltyDto.areOldReceiptsEnabled;
            Boolean frSavingsEnabled = loyaltyDto.frSavingsEnabled;
            List<String> programs = loyaltyDto.programs;
            String loyaltyFeedbackPhone = loyaltyDto.loyaltyFeedbackPhone;
            String loyaltyFeedbackEmail = loyaltyDto.loyaltyFeedbackEmail;
            String aisKey = loyaltyDto.aisKey;
            String frBaseDiscountId = loyaltyDto.frBaseDiscountId;
            String oldReceiptsFilterDate = loyaltyDto.oldReceiptsFilterDate;

            // Constructor order is phone, email, aisKey, frSavingsEnabled, programs,
            // frBaseDiscountId, areOldReceiptsEnabled, oldReceiptsFilterDate, not the order the
            // fields are read above.
            loyalty = new Loyalty(loyaltyFeedbackPhone, loyaltyFeedbackEmail, aisKey, frSavingsEnabled, programs, frBaseDiscountId, areOldReceiptsEnabled, oldReceiptsFilterDate);
        }else{
            loyalty = null;
        }
        dynamicConfig.loyalty = loyalty;

        GamificationEntity gamificationDto = configDto.gamification;
        if(gamificationDto != null){
            // gameList is a raw Iterable; the list is pre-sized from it and each element is cast
            // to GameEntity, and a non-GameEntity element fails with ClassCastException.
            Iterable gameDtos = gamificationDto.gameList;

            ArrayList<Game> games = new ArrayList<>(CollectionUtils.size(gameDtos));
            for (GameEntity gameDto : (Iterable<GameEntity>) gameDtos) {
                Preconditions3.checkNotNullParameter(gameDto, "<this>");
                String gameName = gameDto.name;
                String url = gameDto.url;
                String image = gameDto.image;
                String title = gameDto.title;

                // Game takes image, title, name, url in that order, the same order
                // toGamificationDto uses to build GameEntity.
                games.add(new Game(image, title, gameName, url));
            }

            gamification = new Gamification(games);
        }else{
            gamification = null;
        }
        dynamicConfig.gamification = gamification;

        // The raw variable entries is reused for the tutorialVideos list further down, so
        // reassigning it there is intentional.
        Iterable entries = configDto.promotionalContent;
        if(entries != null){
            ArrayList<PromotionalContent> contents = new ArrayList<>(CollectionUtils.size(entries));

            for (Object entry : (Iterable<PromotionalContentDto>) entries) {
                PromotionalContentDto contentDto = (PromotionalContentDto) entry;
                // Input order is kept: the n-th DTO becomes the n-th PromotionalContent.
                contents.add(toPromotionalContent(contentDto));
            }
            promotionalContent = contents;
        }else{
            promotionalContent = null;
        }
        dynamicConfig.promotionalContent = promotionalContent;

        // Same null-to-null rule as promotionalContent: an absent list stays null rather than
        // becoming empty.
        entries = configDto.tutorialVideos;
        if(entries != null){
            ArrayList<TutorialVideos> videos = new ArrayList<>(CollectionUtils.size(entries));
            for (Object entry : (Iterable<TutorialVideosEntity>) entries) {
                TutorialVideosEntity tutorialVideoDto = (TutorialVideosEntity) entry;
                Preconditions3.checkNotNullParameter(tutorialVideoDto, "<this>");
                Iterable titleDtos = tutorialVideoDto.title;
                ArrayList<Language> titles = new ArrayList<>(CollectionUtils.size(titleDtos));

                // Titles and per-language YouTube IDs are converted pair by pair through
                // toLanguage, keeping input order; an empty title list yields an empty, non-null
                // list.
                for (LanguageDto titleDto : (Iterable<LanguageDto>) titleDtos) {
                    titles.add(toLanguage(titleDto));
                }

                Iterable youtubeIdDtos = tutorialVideoDto.youtubeIdByLanguage;

                ArrayList<Language> youtubeIds = new ArrayList<>(CollectionUtils.size(youtubeIdDtos));
                for (LanguageDto youtubeIdDto : (Iterable<LanguageDto>) youtubeIdDtos) {
                    youtubeIds.add(toLanguage(youtubeIdDto));
                }

                String imageURL = tutorialVideoDto.imageUrl;
                String youtubeId = tutorialVideoDto.youtubeId;
                String category = tutorialVideoDto.category;
                int priority = tutorialVideoDto.priority;
                List<Language> youtubeIdByLanguage = youtubeIds;

                // Argument order (category, priority, imageURL, titles, youtubeId,
                // youtubeIdByLanguage) matches toTutorialVideoDto, which keeps the round trip
                // symmetric.
                videos.add(new TutorialVideos(category, priority, imageURL, titles, youtubeId, youtubeIdByLanguage));
            }
            tutorialVideos = videos;
        }else{
            tutorialVideos = null;
        }

        dynamicConfig.tutorialVideos = tutorialVideos;

        CarWashDto carWashDto1 = configDto.carWash;
        if(carWashDto1 != null){
            // renewalDate and renewalPrice fill the two CarWash arguments; the price is a boxed
            // Double and a null is passed through.
            String type = carWashDto1.renewalDate;
            Double price = carWashDto1.renewalPrice;

            carWashDto = new CarWash(type, price);
        }
        dynamicConfig.carWash = carWashDto;

        return dynamicConfig;
    }

    /**
     * Reverse of the gamification part of toConfig. The argument itself is used without a null
     * check, and each Game becomes a GameEntity in the same image, title, name, url order.
     */
    public static final GamificationEntity toGamificationDto(Gamification gamification) {
        Iterable games = gamification.getGames();
        ArrayList<GameEntity> gameDtos = new ArrayList<>(CollectionUtils.size(games));
        for (Object item : (Iterable<Game>) games) {
            Game game = (Game) item;
            Preconditions3.checkNotNullParameter(game, "<this>");
            gameDtos.add(new GameEntity(game.getImage(), game.getTitle(), game.getName(), game.getUrl()));
        }

        return new GamificationEntity(gameDtos);
    }

    /**
     * Copies text and countryCode positionally; toLanguageDto is its inverse, so converting there
     * and back gives the same two values.
     */
    public static final Language toLanguage(LanguageDto langDto) {
        Preconditions3.checkNotNullParameter(langDto, "<this>");
        return new Language(langDto.text, langDto.countryCode);
    }

    public static final LanguageDto toLanguageDto(Language lang) {
        Preconditions3.checkNotNullParameter(lang, "<this>");
        return new LanguageDto(lang.getText(), lang.getCountryCode());
    }

    /**
     * Converts three localized lists (body, action buttons, titles) element by element, each
     * pre-sized and order-preserving. For example, a DTO with 2 body entries, 1 button and 2
     * titles yields lists of sizes 2, 1 and 2. The id is taken from entityId and goes first in the
     * constructor.
     */
    public static final PromotionalContent toPromotionalContent(PromotionalContentDto dto) {
        Preconditions3.checkNotNullParameter(dto, "<this>");
        Iterable bodyDtos = dto.bodyItems;
        ArrayList<Language> bodies = new ArrayList<>(CollectionUtils.size(bodyDtos));
        for (Object item : (Iterable<LanguageDto>) bodyDtos) {
            LanguageDto bodyDto = (LanguageDto) item;
            bodies.add(toLanguage(bodyDto));
        }

        Iterable actionButtonDtos = dto.actionButtons;

        ArrayList<Language> buttons = new ArrayList<>(CollectionUtils.size(actionButtonDtos));
        for (Object item : (Iterable<LanguageDto>) actionButtonDtos) {
            LanguageDto buttonDto = (LanguageDto) item;
            buttons.add(toLanguage(buttonDto));
        }

        Iterable titleDtos = dto.titleItems;
        ArrayList<Language> titles = new ArrayList<>(CollectionUtils.size(titleDtos));
        for (Object item : (Iterable<LanguageDto>) titleDtos) {
            LanguageDto titleDto = (LanguageDto) item;
            titles.add(toLanguage(titleDto));
        }

        String actionURL = dto.actionUrl;
        String imageURL = dto.imageUrl;
        String id = dto.entityId;

        List<Language> titleItems = titles;
        List<Language> actionButtons = buttons;
        List<Language> bodyItems = bodies;

        // Lists are passed as body, buttons, titles, the same positions toPromotionalContentDtos
        // uses when building the DTO.
        return new PromotionalContent(id, bodyItems, actionButtons, titleItems, actionURL, imageURL);
    }

    /**
     * Takes a raw List whose elements must each be a PromotionalContent, otherwise a
     * ClassCastException is thrown. It returns a new list in the same order, and an empty input
     * gives an empty list.
     */
    public static final ArrayList toPromotionalContentDtos(List list) {
        Iterable contents = list;
        ArrayList<PromotionalContentDto> contentDtos = new ArrayList<>(CollectionUtils.size(contents));
        for (Object item : (Iterable<PromotionalContent>) contents) {
            PromotionalContent content = (PromotionalContent) item;
            Preconditions3.checkNotNullParameter(content, "<this>");
            String entityId = content.getId();
            Iterable bodies = content.getBody();

            ArrayList<LanguageDto> bodyDtos = new ArrayList<>(CollectionUtils.size(bodies));

            for (Object bodyItem : (Iterable<Language>) bodies) {
                Language body = (Language) bodyItem;
                bodyDtos.add(toLanguageDto(body));
            }

            Iterable actionButtonTexts = content.getActionButtonText();

            ArrayList<LanguageDto> actionButtonDtos = new ArrayList<>(CollectionUtils.size(actionButtonTexts));

            for (Object buttonItem : (Iterable<Language>) actionButtonTexts) {
                Language buttonText = (Language) buttonItem;
                actionButtonDtos.add(toLanguageDto(buttonText));
            }

            Iterable titles = content.getTitle();
            ArrayList<LanguageDto> titleDtos = new ArrayList<>(CollectionUtils.size(titles));
            for (Object titleItem : (Iterable<Language>) titles) {
                Language title = (Language) titleItem;
                titleDtos.add(toLanguageDto(title));
            }

            String actionUrl = content.getActionURL();
            String imageUrl = content.getImageURL();
            // entityId comes first, followed by body, buttons and titles, then actionUrl and
            // imageUrl, mirroring toPromotionalContent.
            contentDtos.add(new PromotionalContentDto(
                entityId,
                bodyDtos,
                actionButtonDtos,
                titleDtos,
                actionUrl,
                imageUrl
            ));
        }
        return contentDtos;
    }
    /**
     * Reverse of the per-video conversion in toConfig: scalar fields are copied, and both
     * localized lists are converted through toLanguageDto in order.
     */
    public static final TutorialVideosEntity toTutorialVideoDto(TutorialVideos tutorialVideos) {
        Preconditions3.checkNotNullParameter(tutorialVideos, "<this>");
        String category = tutorialVideos.getCategory();
        int priority = tutorialVideos.getPriority();
        String imageUrl = tutorialVideos.getImageURL();
        Iterable titles = tutorialVideos.getTitle();
        ArrayList<LanguageDto> titleDtos = new ArrayList<>(CollectionUtils.size(titles));
        for (Object item : (Iterable<Language>) titles) {
            Language title = (Language) item;
            titleDtos.add(toLanguageDto(title));
        }

        String youtubeId = tutorialVideos.getYoutubeId();
        Iterable youtubeIdsByLanguage = tutorialVideos.getYoutubeIdByLanguage();
        ArrayList<LanguageDto> youtubeIdDtos = new ArrayList<>(
            CollectionUtils.size(youtubeIdsByLanguage)
        );

        for (Object item : (Iterable<Language>) youtubeIdsByLanguage) {
            Language youtubeIdItem = (Language) item;
            youtubeIdDtos.add(toLanguageDto(youtubeIdItem));
        }

        return new TutorialVideosEntity(category, priority, imageUrl, titleDtos, youtubeId, youtubeIdDtos);
    }

    /**
     * Priorities follow the android.util.Log constants, 2 (VERBOSE) through 7 (ASSERT). The
     * message supplier is invoked only on the branch that actually writes, and at most once.
     */
    @Override
    public void log(String tag, int priority, Throwable exception, ResultSupplier message) {
        Preconditions3.checkNotNullParameter(tag, "tag");
        Preconditions3.checkNotNullParameter(message, "message");

        // Without a throwable, ASSERT (7) goes to Log.wtf and every other priority is passed
        // unchanged to Log.println.
        if(exception == null){
            if (priority == 7) {
                Log.wtf(tag, (String) message.invoke());
            } else {
                Log.println(priority, tag, (String) message.invoke());
            }
        } else{
            // With a throwable, only priorities 2 to 7 are written. Any other value, for example 1
            // or 8, logs nothing and never invokes the message supplier.
            switch (priority) {
                case 2:
                    LogInstrumentation.v(tag, (String) message.invoke(), exception);
                    break;
                case 3:
                    LogInstrumentation.d(tag, (String) message.invoke(), exception);
                    break;
                case 4:
                    LogInstrumentation.i(tag, (String) message.invoke(), exception);
                    break;
                case 5:
                    LogInstrumentation.w(tag, (String) message.invoke(), exception);
                    break;
                case 6:
                    LogInstrumentation.e(tag, (String) message.invoke(), exception);
                    break;
                case 7:
                    Log.wtf(tag, (String) message.invoke(), exception);
            }
        }
    }

    /**
     * Validates the argument and otherwise ignores the event.
     */
    public void onSplashViewed(SplashViewType splashViewType) {
        Preconditions3.checkNotNullParameter(splashViewType, "splashViewType");
    }

    /**
     * Accepts the event and does nothing with it; no state is kept.
     */
    public void onEvent(ScreenActionLambda screenActionLambda) {

    }

    public void onMessage(String str) {

    }

    public void onEnabledChanged(boolean z) {

    }
}
