/*
 * Value holder for one outage flag, with equality and hash code based only on that flag.
 */
package unnamed;

public final class OutageEntity {
    public final boolean americaOutage;

    public OutageEntity(boolean americaOutage) {
        this.americaOutage = americaOutage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutageEntity)) return false;
        OutageEntity that = (OutageEntity) other;
        return this.americaOutage == that.americaOutage;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.americaOutage);
    }

    @Override
    public final String toString() {
        // Prints, for example, "OutageDatabaseEntity(americaOutage=true)".
        return HashListHelper.appendBoolAndString(new StringBuilder("OutageDatabaseEntity(americaOutage="), this.americaOutage, ")");
    }
}
