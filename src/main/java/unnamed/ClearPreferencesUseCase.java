/*
 * Wipes the stored preferences, then reports one local success carrying UnitValue to the
 * collector.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ClearPreferencesUseCase extends UseCase implements KoinComponent {
   public final PreferencesRepository source;

   public ClearPreferencesUseCase(PreferencesRepository source) {
      this.source = source;
   }

   @Override
   public Object execute(Collector collector, Continuation2 continuation) {
      // Clearing comes first, so the success is emitted only after it returns; if it throws,
      // nothing is emitted.
      this.source.clearPreferences();
      UseCase.emit(collector, new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL));
      return UnitValue.INSTANCE;
   }

   @Override
   public Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
