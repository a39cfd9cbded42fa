/*
 * Result variant that carries a force-update error wrapper. Its equality, hash and text are all
 * delegated to that single wrapper.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.ForceUpdateErrorWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateError extends Result {

    public final ForceUpdateErrorWrapper forceUpdateErrorWrapper;

    public ForceUpdateError(ForceUpdateErrorWrapper forceUpdateErrorWrapper) {
        // Null is rejected here, so hashCode and toString can use the wrapper directly without
        // null checks.
        Intrinsics.checkNotNullParameter(forceUpdateErrorWrapper, "forceUpdateErrorWrapper");
        this.forceUpdateErrorWrapper = forceUpdateErrorWrapper;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ForceUpdateError)) {
            return false;
        }
        // Two instances are equal when their wrappers are equal by value, even if the wrappers are
        // different objects.
        if (!Intrinsics.areEqual(this.forceUpdateErrorWrapper, ((ForceUpdateError) object).forceUpdateErrorWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.forceUpdateErrorWrapper.hashCode();
    }

    @Override
    public final String toString() {
        return "ForceUpdateError(forceUpdateErrorWrapper=" + this.forceUpdateErrorWrapper + ")";
    }
}
