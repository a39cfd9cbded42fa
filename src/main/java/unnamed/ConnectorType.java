/*
 * Value object wrapping one non-null plug type string, from which equality, hash code and string
 * form are all derived.
 */
package unnamed;

public final class ConnectorType {
    public final String plugType;

    public ConnectorType(String plugType) {
        // Null is rejected up front, so hashCode can call plugType.hashCode() without a null
        // check.
        Preconditions3.checkNotNullParam(plugType, "plugType");
        this.plugType = plugType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectorType)) {
            return false;
        }
        return Preconditions3.areEqual(this.plugType, ((ConnectorType) obj).plugType);
    }

    @Override
    public final int hashCode() {
        return this.plugType.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("EvConnectorTypeEntity(plugType="), this.plugType, ")");
    }
}
