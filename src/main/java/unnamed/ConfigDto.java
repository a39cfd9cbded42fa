package unnamed;

import java.util.List;

/**
 * The app's dynamic configuration as it is fetched and stored (ResultSource fetches it, StateProvider
 * accepts it, ConfigMapper maps it to DynamicConfiguration). General settings and the station
 * locator are always there; the other parts may be null.
 */
public final class ConfigDto {
    public final OutageDto outage;
    public final ElectricVehicleConfig electricVehicle;
    public final GeneralSettingsDto generalSettings;
    public final StationLocatorDto stationLocator;
    public final PaymentsEntity payments;
    public final LoyaltyEntity loyalty;
    public final GamificationEntity gamification;
    public final List<PromotionalContentDto> promotionalContent;
    public final List<TutorialVideosEntity> tutorialVideos;
    public final CarWashDto carWash;

    public ConfigDto(OutageDto outage, ElectricVehicleConfig electricVehicle, GeneralSettingsDto generalSettings, StationLocatorDto stationLocator, PaymentsEntity payments, LoyaltyEntity loyalty, GamificationEntity gamification, List<PromotionalContentDto> promotionalContent, List<TutorialVideosEntity> tutorialVideos, CarWashDto carWash) {
        this.outage = outage;
        this.electricVehicle = electricVehicle;
        this.generalSettings = generalSettings;
        this.stationLocator = stationLocator;
        this.payments = payments;
        this.loyalty = loyalty;
        this.gamification = gamification;
        this.promotionalContent = promotionalContent;
        this.tutorialVideos = tutorialVideos;
        this.carWash = carWash;
    }
}
