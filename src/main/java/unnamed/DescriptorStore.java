/*
 * Contract for storing account details and for finding or removing them by string key.
 */
package unnamed;

public interface DescriptorStore {
    void removeKey(String key);

    PayPalAccountDetails findDescriptor(String key);

    void storeDescriptor(PayPalAccountDetails payPalAccountDetails);
}
