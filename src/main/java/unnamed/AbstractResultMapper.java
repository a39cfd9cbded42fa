package unnamed;

/**
 * Maps a PaymentsSource (the data policy) to the default PaymentMethodDto; adds no members of its
 * own. (PaymentMethodSource, the name it had, is the funding source in this version.)
 */
public abstract class AbstractResultMapper extends UseCase<PaymentsSource, PaymentMethodDto> {
}
