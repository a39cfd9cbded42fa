/*
 * Mutable holder for three address line strings, on top of BaseModel.
 */
package unnamed;

public final class AddressRecord extends BaseModel {
    public String addressLine1;

    public String addressLine2;

    public String addressLine3;
}
