/*
 * Immutable value pair of a correlation ID and a wallet ID. Both are required to be non-null at
 * construction, and equality, hashing and text are built from the two fields.
 */
package unnamed;

public final class CitiAuidEntity {

    public final String correlationId;

    public final String walletId;

    public CitiAuidEntity(String correlationId, String walletId) {
        Preconditions3.checkNotNullParameter(correlationId, "correlationId");
        Preconditions3.checkNotNullParameter(walletId, "walletId");
        this.correlationId = correlationId;
        this.walletId = walletId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitiAuidEntity)) {
            return false;
        }
        CitiAuidEntity citiAuidEntity = (CitiAuidEntity) obj;
        if (!Preconditions3.areEqual(this.correlationId, citiAuidEntity.correlationId)) {
            return false;
        }
        return Preconditions3.areEqual(this.walletId, citiAuidEntity.walletId);
    }

    public final int hashCode() {
        // The hash is 31 times the correlationId hash plus the walletId hash, which stays
        // consistent with equals comparing both fields. For example, hashes 2 and 5 give 67.
        return this.walletId.hashCode() + (this.correlationId.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("USPaymentsCitiAUIDEntity(correlationId=").append(this.correlationId).append(", walletId="), this.walletId, ")");
    }
}
