/*
 * A navigator that can also open a given sign-in widget flow.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

public interface SsoWidgetFlowListener extends Navigator2 {

    void showWidgetFlow(SSOWidgetFlow widgetFlow);

}
