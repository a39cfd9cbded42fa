package unnamed;

/**
 * Receives the text of each QR code the reader decodes.
 */
public interface QrCodeReadListener {
    void onQrCodeRead(String text);
}
