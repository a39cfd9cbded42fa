/*
 * Immutable pair of a product id and a code number, with equality, hashing and text form derived
 * from both fields.
 */
package unnamed;

public final class CarWashBeaconSelectParams {
    public final int productId;
    public final String codeNumber;

    public CarWashBeaconSelectParams(int productId, String codeNumber) {
        Preconditions3.checkNotNullParameter(codeNumber, "codeNumber");
        this.productId = productId;
        this.codeNumber = codeNumber;
    }

    /**
     * Equal only when productId matches and codeNumber compares equal through areEqual; the
     * constructor guarantees codeNumber is non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashBeaconSelectParams)) {
            return false;
        }
        CarWashBeaconSelectParams carWashBeaconSelectParams = (CarWashBeaconSelectParams) obj;
        if (this.productId != carWashBeaconSelectParams.productId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.codeNumber, carWashBeaconSelectParams.codeNumber)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is codeNumber's hash plus 31 times productId; productId 2 with codeNumber "A" (hash
     * 65) gives 65 + 62 = 127.
     */
    @Override
    public final int hashCode() {
        return this.codeNumber.hashCode() + Integer.hashCode(this.productId) * 31;
    }

    /**
     * The printed label differs from the class name.
     */
    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("CarWashBeaconSelectDefaultAllowedProductUseCaseParams(productId=");
        m.append(this.productId);
        m.append(", codeNumber=");
        m.append(this.codeNumber);
        m.append(")");
        return m.toString();
    }
}
