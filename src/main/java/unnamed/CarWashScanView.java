package unnamed;

/**
 * The scan pass screen as its presenter (ViewStateObserver) and the screen itself drive it.
 */
public interface CarWashScanView {
    /** Starts the QR code reader over the screen's decoder view. */
    void initQrCodeActions();

    void stopScanning();

    void showLoadingView();

    void trackScanTileClick();

    void trackScreenView();
}
