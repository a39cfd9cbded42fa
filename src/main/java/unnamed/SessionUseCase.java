package unnamed;

/**
 * Subscribes the home's Airship channel (params SubscribeAirshipParams) in the US; run without a callback.
 * Declared nowhere (written from PaymentMethodsPresenter, its caller); OcmChannelSubscribeUseCase answers it.
 */
public abstract class SessionUseCase extends UseCase<SubscribeAirshipParams, Object> {
}
