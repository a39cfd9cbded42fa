package unnamed;

/**
 * A QR code reader over a decoder view: start and stop scanning.
 */
public interface QrCodeReaderActions {
    void start();

    void stop();
}
