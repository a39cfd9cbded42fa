/*
 * A control callback that turns the stored control host on by calling setEnabled(true) whenever
 * onEnabled is signalled.
 */
package unnamed;

public final class ButtonEnableAction extends ControlBindings.ControlCallback {
  public final ControlBindings.ControlHost target;

  public ButtonEnableAction(ControlBindings.ControlHost target) {
    this.target = target;
  }

  @Override
  public final void onEnabled() {
    target.setEnabled(true);
  }
}
