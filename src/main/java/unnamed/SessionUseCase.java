package unnamed;

/**
 * Subscribes the home's Airship channel (params SubscribeAirshipParams) in the US; run without a callback.
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class SessionUseCase extends UseCase<SubscribeAirshipParams, Object> {
}
