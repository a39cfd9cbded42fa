/*
 * Builds the tutorial screen's argument: on invocation it wraps the EV tutorial flag captured by
 * navigateToTutorial in TutorialScreen and ignores the receiver.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.TutorialScreen;

public final class TutorialScreenFactory extends Lambda implements Function1 {
    public final boolean isEvTutorialFlow;

    public TutorialScreenFactory(boolean isEvTutorialFlow) {
        super(1);
        this.isEvTutorialFlow = isEvTutorialFlow;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new TutorialScreen(this.isEvTutorialFlow);
    }
}
