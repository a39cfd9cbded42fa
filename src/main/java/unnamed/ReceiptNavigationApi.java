package unnamed;

public interface ReceiptNavigationApi extends Navigator2 {
    void onEvent(EvReceiptViewModel eventMsg);
}
