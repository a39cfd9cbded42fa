/*
 * Zero-argument lambda that builds a log line showing a Koin ParametersHolder. The text is made
 * only when invoke runs, so an unused message costs only this object.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParametersLogMessage extends Lambda implements Function0 {
   public final ParametersHolder parameters;

   public ParametersLogMessage(ParametersHolder parameters) {
      super(0);
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      return "| >> parameters " + this.parameters + ' ';
   }
}
