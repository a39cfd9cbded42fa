/*
 * Serializable holder for the widget's flow. The setter rejects null through a not-null check, but
 * the field is public and starts out null.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

import java.io.Serializable;

public class SsoWidgetState implements Serializable {

  public SSOWidgetFlow flow;

  public final void setFlow(SSOWidgetFlow flow) {
    Preconditions3.checkParameterNotNull(flow, "<set-?>");
    this.flow = flow;
  }
}
