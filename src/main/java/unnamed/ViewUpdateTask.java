/*
 * Delayed task that performs a button's tap once its delay elapses. On run it removes itself from
 * the button's pending tasks. It applies the configured click behaviors and actions when present,
 * then calls onTap with the current form state.
 */
package unnamed;

import com.urbanairship.android.layout.property.ButtonClickBehaviorType;

import java.util.List;
import java.util.Map;

public final class ViewUpdateTask extends TimerTask2 {

    public final ButtonTapConfig state;

    public final ButtonModel owner;

    public ViewUpdateTask(
            ButtonModel owner,
            ButtonTapConfig state,
            long delayMs) {
        super(delayMs);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        ButtonModel view = owner;
        view.delayedTasks.remove(this);
        ButtonTapConfig state = this.state;

        List<ButtonClickBehaviorType> clickBehaviors = state.behaviors;
        if (clickBehaviors != null) {
            view.handleClickBehaviors(clickBehaviors);
        }

        Map<String, ActionValue> actions = state.actions;
        if (actions != null) {
            ActionRunner.runActions(view, actions);
        }

        // The cast expects the layout state to hold a Form at run time; any other value throws
        // ClassCastException.
        LayoutState.Form formState = (LayoutState.Form) view.environment.layoutState.state.getValue();

        view.onTap(state, formState);
    }
}
