/*
 * A use case that asks AppConfigSource for a force-update check and passes the outcome to a
 * collector, dropping successful results whose value is false. It completes synchronously and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.executor.DataStatus;

public final class DataStatusCollector extends UseCase {
   public final AppConfigSource dataSource;

   public DataStatusCollector(AppConfigSource dataSource) {
      this.dataSource = dataSource;
   }

   // Successful results are only emitted when their value is true; any other result is emitted as is
   @Override
   public final Object execute(Collector emitter, Continuation2 continuation) {
      Result<Boolean> result = this.dataSource.checkForceUpdate();
      if(result instanceof Success) {
         Success success = (Success)result;
         DataStatus status = success.status;
         Object data = success.data;
         Success copy = new Success<>(data, status);
         // data must be a non-null Boolean here, because casting and unboxing a null would throw.
         if((Boolean)data) {
            UseCase.emit(emitter, copy);
         }
      } else {
         UseCase.emit(emitter, result);
      }

      return Unit.INSTANCE;
   }
}
