/*
 * A serializable value holding one email, with equality, hash code and text all derived from that
 * single field.
 */
package unnamed;

import java.io.Serializable;

public final class SsoLoginData implements Serializable {
    public final String email;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsoLoginData)) {
            return false;
        }
        SsoLoginData ssoLoginData = (SsoLoginData) other;
        if (!Preconditions3.areEqual(this.email, ssoLoginData.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // A null email hashes to 0, so two instances that both have null emails get equal hash
        // codes.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("SsoLoginData(email="), this.email, ")");
    }

    public SsoLoginData(String email) {
        this.email = email;
    }
}
