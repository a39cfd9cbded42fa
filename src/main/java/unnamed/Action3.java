/*
 * Base for actions: accepts any arguments unless overridden, requires perform, offers an empty
 * onApply hook, and reports whether the instance is a DeepLinkAction.
 */
package unnamed;

import com.urbanairship.actions.DeepLinkAction;

public abstract class Action3 {
    public boolean accepts(ActionArguments actionArguments) {
        return true;
    }

    public abstract ActionResult perform(ActionArguments actionArguments);

    public void onApply(ActionArguments actionArguments) {
    }

    public boolean isDeepLinkAction() {
        return this instanceof DeepLinkAction;
    }
}
