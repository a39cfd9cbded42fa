package unnamed;

/** Maps a payments error code to the content of its error screen. */
public interface PaymentErrorFactory {
    PaymentsScreenNavigator map(String errorCode);
}
