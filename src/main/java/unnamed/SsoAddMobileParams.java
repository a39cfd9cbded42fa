/*
 * Serializable value carrying a starting point, a destination Screen and a first-time-in-home
 * flag, with equals, hashCode and toString over all three fields.
 */
package unnamed;

import com.telnono.fireblade.presentation.sso.addmobile.SsoAddMobileStartingPoint;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class for providing data into the SSO add mobile screen.
 **/
public final class SsoAddMobileParams implements Serializable {
    public final SsoAddMobileStartingPoint startingPoint;
    public final Screen destination;
    public final boolean isFirstTimeInHome;

    public SsoAddMobileParams(SsoAddMobileStartingPoint startingPoint, Screen destination, boolean isFirstTimeInHome) {
        // Both object fields are required non-null, so hashCode can call their hashCode without
        // null checks.
        Intrinsics.checkNotNullParameter(startingPoint, "startingPoint");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.startingPoint = startingPoint;
        this.destination = destination;
        this.isFirstTimeInHome = isFirstTimeInHome;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SsoAddMobileParams)) {
            return false;
        }
        SsoAddMobileParams other = (SsoAddMobileParams) o;
        // startingPoint is compared by reference, while destination is compared with areEqual,
        // which uses equals.
        if (this.startingPoint != other.startingPoint) {
            return false;
        }
        if (!Intrinsics.areEqual(destination, other.destination)) {
            return false;
        }
        return isFirstTimeInHome == other.isFirstTimeInHome;
    }

    @Override
    public final int hashCode() {
        // With startingPoint hash 1, destination hash 2 and the flag true: (1*31 + 2)*31 = 1023,
        // plus Boolean.hashCode(true) 1231, gives 2254.
        int result = startingPoint.hashCode() * 31;
        result = (destination.hashCode() + result) * 31;
        return Boolean.hashCode(isFirstTimeInHome) + result;
    }

    @Override
    public final String toString() {
        // Output has the form SsoAddMobileParams(startingPoint=..., destination=...,
        // isFirstTimeInHome=...).
        return StringBuilderUtils.finish(new StringBuilder("SsoAddMobileParams(startingPoint=").append(startingPoint)
                .append(", destination=").append(destination).append(", isFirstTimeInHome="), isFirstTimeInHome, ")");
    }
}
