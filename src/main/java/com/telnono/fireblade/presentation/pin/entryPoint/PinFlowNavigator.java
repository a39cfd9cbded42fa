package com.telnono.fireblade.presentation.pin.entryPoint;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import java.io.Serializable;

import unnamed.PinFlowResult;
import kotlin.jvm.functions.Function1;

// Not a ScreenNavigator itself (its implementation is): a Kotlin class that reaches ScreenNavigator's
// default members through this Java interface calls them on PinFlowNavigator's DefaultImpls, which
// no compiler writes, and the flow's SSO login (goToScreenForResult) failed.
public interface PinFlowNavigator {
    /**
     * The configure callback supplies the destination's Serializable setup.
     */
    void navigate(PinFlowRouter.Destinations destination,
                  boolean newBackstack,
                  BackstackPolicy backstackPolicy,
                  Function1<Object, ? extends Serializable> configure);

    void showLoginSso();

    /**
     * The presenter calls this for every PIN event, before any state change or navigation.
     */
    void setStep(int step);

    void showResult(PinFlowResult result);
}
