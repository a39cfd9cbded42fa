/*
 * Click handler for a card activation view: when invoked with the clicked View, it can put the
 * card into its loading state, then runs the completion callback and returns Unit.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.card.ShellCardActivationView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardActivationClickAction extends Lambda implements Function1 {
    public final Function0<UnitValue> $onComplete;
    public final boolean $showLoading;
    public final ShellCardActivationView $this_run;

    public CardActivationClickAction(ShellCardActivationView shellCardActivationView, boolean showLoading, ContextProvider2 onComplete) {
        super(1);
        this.$this_run = shellCardActivationView;
        this.$showLoading = showLoading;
        this.$onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws before any state change or callback.
        Intrinsics.checkNotNullParameter(view, "it");
        int i = ShellCardActivationView.clinitTrigger;
        ShellCardActivationView shellCardActivationView = this.$this_run;
        shellCardActivationView.getClass();
        // The loading state is set before onComplete runs, so the callback sees the card already
        // loading; without showLoading the state is left as it was.
        if (this.$showLoading) {
            shellCardActivationView.setState(ShellCardActivationView.ActivationState.CARD_LOADING);
        }
        this.$onComplete.invoke();
        return UnitValue.INSTANCE;
    }
}
