/*
 * Flow collector that fails on the first value emitted into it, before using the value or the
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Always throws a {@link NullPointerException}. */
public final class NoOpCollector implements FlowCollector<Object> {

  @Override
  public final Object emit(Object value, Continuation2<? super UnitValue> continuation) {
    throw null;
  }
}
