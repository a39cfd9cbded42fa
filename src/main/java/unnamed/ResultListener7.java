/*
 * Callback that receives a GoogleMapWrapper through onResult.
 */
package unnamed;

public interface ResultListener7 {
    void onResult(GoogleMapWrapper googleMapWrapper);
}
