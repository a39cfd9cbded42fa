/*
 * On each change notification, first refreshes the automation engine and then reschedules it.
 */
package unnamed;

public final class AutomationEngineListener implements ChangeNotifier.Listener {

    public final AutomationEngine engine;

    public AutomationEngineListener(AutomationEngine automationEngine) {
        this.engine = automationEngine;
    }

    @Override
    public final void onChanged() {
        AutomationEngine automationEngine = this.engine;
        automationEngine.refresh();
        automationEngine.reschedule();
    }
}
