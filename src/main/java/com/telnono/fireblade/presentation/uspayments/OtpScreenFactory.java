/*
 * Builds the OTP verification screen's argument from the session id, channel id and channel mode
 * captured in showOtpVerification. On invocation it passes them on in that order and ignores the
 * receiver.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ShellBrandedOtpVerificationParams;

public final class OtpScreenFactory extends Lambda implements Function1 {
    public final String sessionId;
    public final String channelId;
    public final String channelMode;

    public OtpScreenFactory(String sessionId, String channelId, String channelMode) {
        super(1);
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.channelMode = channelMode;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new ShellBrandedOtpVerificationParams(this.sessionId, this.channelId, this.channelMode);
    }
}
