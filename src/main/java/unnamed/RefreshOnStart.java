/*
 * Zero-argument task that asks the tutorial fragment's view model to refresh and returns Unit; the
 * view model is fetched at call time, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RefreshOnStart extends Lambda implements ResultSupplier {
  public final PaymentsTutorialFragment host;

  public RefreshOnStart(PaymentsTutorialFragment host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    PaymentsTutorialFragment view = this.host;
    view.getViewModel().refresh();

    return UnitValue.INSTANCE;
  }
}
