package unnamed;

/**
 * Maps a PaymentMethodSource to a PaymentMethodDto; adds no members of its own.
 */
public abstract class AbstractResultMapper extends UseCase<PaymentMethodSource, PaymentMethodDto> {
}
