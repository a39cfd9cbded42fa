/*
 * Declares what the start flow's host offers: the current station and product, error handling,
 * back, reset and the wash result.
 */
package unnamed;

public interface BeaconCarWashStartFlowHost
{
    Station getCurrentResult();
    
    BeaconCarWashPurchasedProductViewModel getCurrentState();
    
    void navigateTo(final BeaconCarWashError error);
    
    void onBackPressed();
    
    void reset();
    
    void setResult(final CarWashInfo beacon);
    
    void handleError(final BeaconCarWashError error);
}
