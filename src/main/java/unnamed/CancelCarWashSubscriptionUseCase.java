/*
 * Declares a use case that takes CancelCarWashSubscriptionParams and yields UnitValue.
 */
package unnamed;

public abstract class CancelCarWashSubscriptionUseCase extends UseCase<CancelCarWashSubscriptionParams, UnitValue> {
}
