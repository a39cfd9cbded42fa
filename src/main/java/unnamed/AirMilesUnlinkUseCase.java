package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;

/**
 * A linked card's unlink (LoyaltyProgramDetailsViewModel's unlinkAirMilesUseCase, declared nowhere; its CAA unlink too):
 * written as the CAA link AisLoyaltyUseCase, over the gateway's unlink (named linkCard there), for the given loyalty type.
 */
public final class AirMilesUnlinkUseCase extends UseCase<CaaAuthParams, DiscountInfo> {
  public final ContactRepository userRepository;
  public final LoyaltyApi loyaltyGateway;
  public final AisLoyaltyType loyaltyType;

  public AirMilesUnlinkUseCase(final LoyaltyApi loyaltyGateway, final ContactRepository userRepository, final AisLoyaltyType loyaltyType) {
    this.userRepository = userRepository;
    this.loyaltyGateway = loyaltyGateway;
    this.loyaltyType = loyaltyType;
  }

  /**
   * Emits the gateway result for the loyalty type, or an error when no SSO user is stored locally.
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
      // Unlinks the card of the loyalty type, using the account id from the current params.
      emit(collector, loyaltyGateway.linkCard(deviceId, actualSsoToken.accessToken, getParams().accountId, loyaltyType));
    } else {
      // The trailing 3 is a mask of defaulted constructor arguments, leaving the first two null.
      emit(collector, new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));
    }
    return UnitValue.INSTANCE;
  }
}
