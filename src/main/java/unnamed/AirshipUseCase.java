package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * The home tab's Airship inbox eligibility in Canada (HomePresenter.refreshAirshipInbox: eligible, the inbox icon
 * with its badge; else the icon hidden): the Canadian user's consent to the in-app message inbox, as the AIS
 * profile holds it (shell_app_inbox_message, which the settings' inbox switch sends), read from the profile the
 * loyalty repository keeps (LoyaltyApi.setNotificationsEnabled(false): the session's, else the stored one). No
 * profile kept: its empty or failed result, on which the presenter changes nothing. Declared nowhere: written
 * from the presenter's call (no params, an AirshipEligibility answer) over the AIS profile of its neighbours.
 */
public final class AirshipUseCase extends UseCase<UnitValue, AirshipEligibility> {
    public final LoyaltyApi loyaltyRepository;

    public AirshipUseCase(LoyaltyApi loyaltyRepository) {
        this.loyaltyRepository = loyaltyRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<DiscountInfo> profile = loyaltyRepository.setNotificationsEnabled(false);
        if (profile instanceof Success) {
            UseCase.emit(collector, new Success<>(new AirshipEligibility(((Success<DiscountInfo>) profile).data.messageInbox), DataStatus.LOCAL));
        } else {
            UseCase.emit(collector, profile);
        }
        return UnitValue.INSTANCE;
    }
}
