package unnamed;

/**
 * The use case that makes a payment method the user's default, under the name the payment
 * presenters and the data module hold it by; SetDefaultPaymentMethodUseCase is it.
 */
public abstract class ResourceFetcher extends UseCase<SetDefaultPaymentParams, PaymentMethodDto> {
}
