package unnamed;

/**
 * The car wash load the home runs, without a callback, when beacon car wash is on (written from
 * PaymentMethodsPresenter, its caller): the car wash service's session, which every car wash job starts from
 * (the car wash home tab runs it first too). Its one concrete class is ViewModelUpdater (the session id held, or
 * the sign-in with the SSO account's car wash token).
 */
public abstract class CarWashUseCase extends UseCase<UnitValue, String> {
}
