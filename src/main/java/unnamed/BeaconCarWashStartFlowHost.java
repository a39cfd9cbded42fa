package unnamed;

/**
 * Navigation for the car wash flow, including a result passed back to the previous screen.
 */
public interface BeaconCarWashStartFlowHost
{
    Station getCurrentResult();
    
    BeaconCarWashPurchasedProductViewModel getCurrentState();
    
    void navigateTo(final BeaconCarWashError p0);
    
    void onBackPressed();
    
    void reset();
    
    void setResult(final CarWashInfo p0);
    
    void handleError(final BeaconCarWashError p0);
}
