/*
 * Immutable holder for one access code string; construction rejects a null code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessCodeHolder {
    public final String accessCode;

    public AccessCodeHolder(String accessCode) {
        Intrinsics.checkNotNullParameter(accessCode, "accessCode");
        this.accessCode = accessCode;
    }
}
