/*
 * Observable list property that refreshes the captured step progress indicator only when its value
 * goes from null or empty to a non-empty list.
 */
package unnamed;

import com.telnono.b2c.designsystem.progressindicator.ShellStepProgressIndicator;

import java.util.Collection;
import java.util.List;

public final class StepListObserver extends ObservableField {
    public final ShellStepProgressIndicator indicator;

    public StepListObserver(ShellStepProgressIndicator shellStepProgressIndicator) {
        // Starting empty means the first non-empty assignment triggers a refresh.
        super(EmptyList.INSTANCE);
        this.indicator = shellStepProgressIndicator;
    }

    @Override
    public final void onChanged(Transformer3 property, Object oldValue, Object newValue) {
        Preconditions3.checkNotNullParameter(property, "property");
        Collection newList = (List) newValue;
        Collection list = (List) oldValue;
        // React only when the steps go from none to some
        if ((list == null || list.isEmpty()) && newList != null && !newList.isEmpty()) {
            ShellStepProgressIndicator shellStepProgressIndicator = this.indicator;
            // A pending reset with positive progression is consumed and the steps are reset;
            // otherwise an already drawn indicator is only redrawn, and an undrawn one is left
            // alone.
            if (shellStepProgressIndicator.pendingReset && shellStepProgressIndicator.getProgression() > 0) {
                shellStepProgressIndicator.pendingReset = false;
                ShellStepProgressIndicator.resetSteps(shellStepProgressIndicator);
            } else if (shellStepProgressIndicator.drawn) {
                shellStepProgressIndicator.redraw();
            }
        }
    }
}
