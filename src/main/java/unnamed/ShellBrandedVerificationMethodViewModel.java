/*
 * Serializable value holder for a verification method: a session id, a channel id, a value and a
 * channel mode, all required non-null. Equality compares the three strings by value and the mode
 * by identity. Hashing covers the same fields, so equal objects hash alike.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.model.ShellBrandedVerificationMethodChannelModeViewModel;

import java.io.Serializable;

public final class ShellBrandedVerificationMethodViewModel implements Serializable {
    public final String sessionId;
    public final String channelId;
    public final String value;
    public final ShellBrandedVerificationMethodChannelModeViewModel channelModeViewModel;

    public ShellBrandedVerificationMethodViewModel(String sessionId, String channelId, String value, ShellBrandedVerificationMethodChannelModeViewModel channelModeViewModel) {
        Preconditions3.checkNotNullParameter(sessionId, "sessionId");
        Preconditions3.checkNotNullParameter(channelId, "channelId");
        Preconditions3.checkNotNullParameter(value, "value");
        Preconditions3.checkNotNullParameter(channelModeViewModel, "channelModeViewModel");
        
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.value = value;
        this.channelModeViewModel = channelModeViewModel;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShellBrandedVerificationMethodViewModel)) return false;

        ShellBrandedVerificationMethodViewModel that = (ShellBrandedVerificationMethodViewModel) o;

        if (!Preconditions3.areEqual(this.sessionId, that.sessionId)) return false;
        if (!Preconditions3.areEqual(this.channelId, that.channelId)) return false;
        if (!Preconditions3.areEqual(this.value, that.value)) return false;
        // The mode is compared with ==, not equals.
        return this.channelModeViewModel == that.channelModeViewModel;
    }

    @Override
    public int hashCode() {
        // The strings are folded through HashCodes.combine with multiplier 31, in order: session
        // id, channel id, value. The mode's hash is added last.
        int result = HashCodes.combine(HashCodes.combine(sessionId.hashCode() * 31, 31, channelId), 31, value);
        return channelModeViewModel.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order.
        return "ShellBrandedVerificationMethodViewModel(sessionId=" + sessionId + ", channelId=" + channelId + ", value=" + value + ", channelModeViewModel=" + channelModeViewModel + ")";
    }
}
