/*
 * Value holder for a connector speed string; equality and hash use only kw, so two entities with
 * the same text are interchangeable as map or set keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorSpeedEntity {
    public final String kw;

    public ConnectorSpeedEntity(String kw) {
        // Null is rejected here, which lets hashCode call kw.hashCode without its own check.
        Intrinsics.checkNotNullParameter(kw, "kw");
        this.kw = kw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectorSpeedEntity)) {
            return false;
        }
        ConnectorSpeedEntity connectorSpeedEntity = (ConnectorSpeedEntity) obj;
        return Intrinsics.areEqual(this.kw, connectorSpeedEntity.kw);
    }

    @Override
    public final int hashCode() {
        return this.kw.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat(new StringBuilder("EvConnectorSpeedEntity(kw="), this.kw, ")");
    }
}
