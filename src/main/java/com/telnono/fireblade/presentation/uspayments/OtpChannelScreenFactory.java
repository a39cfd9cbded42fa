package com.telnono.fireblade.presentation.uspayments;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import unnamed.OtpChannelParams;

/**
 * The OTP channel selection screen's arguments from the channel list. The sources build them in
 * ScreenLambda's branch 3 (a lambda shared by other screens, not in the build): this is that
 * branch alone, for USPaymentsPresenter.showTiers.
 */
public final class OtpChannelScreenFactory extends Lambda implements Function1 {
    public final ArrayList channels;

    public OtpChannelScreenFactory(ArrayList channels) {
        super(1);
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new OtpChannelParams(channels);
    }
}
