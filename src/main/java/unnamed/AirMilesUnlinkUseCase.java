package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;

/**
 * The Air Miles card's unlink (LoyaltyProgramDetailsViewModel's unlinkAirMilesUseCase, declared nowhere): written as
 * its CAA neighbour AisLoyaltyUseCase, for the AIR_MILES loyalty type.
 */
public final class AirMilesUnlinkUseCase extends UseCase<CaaAuthParams, DiscountInfo> {
  public final ContactRepository userRepository;
  public final LoyaltyApi loyaltyGateway;

  public AirMilesUnlinkUseCase(final LoyaltyApi loyaltyGateway, final ContactRepository userRepository) {
    this.userRepository = userRepository;
    this.loyaltyGateway = loyaltyGateway;
  }

  /**
   * Emits the gateway result for the AIR_MILES loyalty type, or an error when no SSO user is stored locally.
   *
   * @param collector    The output emitter
   * @param continuation Continuation of the calling coroutine
   */
  @Override
  public final Object execute(Collector collector, Continuation2 continuation) {
    // Device info is read with the local data policy, so the stored copy is used.
    final Result<SsoUser> deviceInfo = this.userRepository.getUser(DataPolicy.LOCAL);
    final Result<SsoToken> ssoToken = this.userRepository.getSsoToken();

    // Both reads must succeed. If either fails, a no-SSO-user error is emitted and the specific
    // failure is not passed on.
    if (deviceInfo instanceof Success && ssoToken instanceof Success) {
      final String deviceId = ((Success<SsoUser>) deviceInfo).data.uuid;
      SsoToken actualSsoToken = ((Success<SsoToken>) ssoToken).data;
      // Unlinks the card for the AIR_MILES loyalty type, using the account id from the current params.
      emit(collector, loyaltyGateway.unlinkCard(deviceId, actualSsoToken.accessToken, getParams().accountId, AisLoyaltyType.AIR_MILES));
    } else {
      // The trailing 3 is a mask of defaulted constructor arguments, leaving the first two null.
      emit(collector, new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));
    }
    return UnitValue.INSTANCE;
  }
}
