/*
 * Value object pairing a long entryId with the didEverLog flag. Equality and hashing use both
 * fields, and toString labels entryId as id.
 */
package unnamed;

public final class SessionStatusEntity {

    public final long entryId;
    public final boolean didEverLog;

    public SessionStatusEntity(long id, boolean didEverLog) {
        this.entryId = id;
        this.didEverLog = didEverLog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStatusEntity)) {
            return false;
        }
        SessionStatusEntity sessionStatusEntity = (SessionStatusEntity) obj;
        if (this.entryId != sessionStatusEntity.entryId) {
            return false;
        }
        return this.didEverLog == sessionStatusEntity.didEverLog;
    }

    @Override
    public final int hashCode() {
        // Classic 31-multiplier hash: for entryId 1 and didEverLog true, Long.hashCode(1) is 1, so
        // the result is 1 * 31 + 1231 = 1262.
        return Boolean.hashCode(this.didEverLog) + (Long.hashCode(this.entryId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder f = new StringBuilder("FuelRewardsSessionStatusDatabaseEntity(id=");
        f.append(this.entryId);
        f.append(", didEverLog=");
        f.append(this.didEverLog);
        f.append(')');
        return f.toString();
    }
}
