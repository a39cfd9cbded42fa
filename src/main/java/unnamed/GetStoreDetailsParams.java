/*
 * An immutable parameter object holding one required store id, with equality and hashing by that
 * id alone.
 */
package unnamed;

public final class GetStoreDetailsParams {
    public final String storeId;

    public GetStoreDetailsParams(String storeId) {
        // Rejects a null storeId at construction, which lets hashCode call storeId.hashCode
        // without a null check.
        Preconditions3.checkNotNullParameter(storeId, "storeId");
        this.storeId = storeId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetStoreDetailsParams)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.storeId, ((GetStoreDetailsParams) other).storeId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.storeId.hashCode();
    }

    public final String toString() {
        return "USPaymentsGetStoreDetailsUseCaseParams(storeId=" + this.storeId + ")";
    }
}
