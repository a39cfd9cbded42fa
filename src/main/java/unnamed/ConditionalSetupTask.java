/*
 * Use case that picks one of two token repository calls by the enabled flag in its parameters and
 * emits the result to the collector.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalSetupTask extends UseCase<SetupState, SetupResult> {
   public final AirmilesTokenRepository dataSource;

   public ConditionalSetupTask(AirmilesTokenRepository dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Object execute(Collector collector, Continuation2 continuation) {
      boolean enabled = this.getParams().enabled;
      // A true flag selects fetchTokenOrLocal; false selects getOrFetchToken.
      UseCase.emit(collector, enabled ? this.dataSource.fetchTokenOrLocal() : this.dataSource.getOrFetchToken());
      return Unit.INSTANCE;
   }
}
