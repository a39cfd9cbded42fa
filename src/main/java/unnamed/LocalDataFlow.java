/*
 * Loads station reviews for the signed-in user using only locally stored credentials. It reads the
 * user and SSO token with the LOCAL policy, builds a route from the user's uuid and access token,
 * and emits the repository's result to the collector. If either credential is missing, it emits
 * that failure instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import com.telnono.fireblade.domain.DataPolicy;

import java.util.List;

public final class LocalDataFlow extends UseCase<Unit, List<? extends EvReceipt>> {
   public final EvStationRepository repository;
   public final ContactRepository dataSource;

   public LocalDataFlow(EvStationRepository repository, ContactRepository dataSource) {
      this.repository = repository;
      this.dataSource = dataSource;
   }

   @Override
   public final Object execute(Collector collector, Continuation2 $completion) {
      DataPolicy policy = DataPolicy.LOCAL;
      ContactRepository dataSource = this.dataSource;
      Result<SsoUser> storeId = dataSource.getUser(policy);
      Result<SsoToken> token = dataSource.getSsoToken();
      // Both reads run before either result is checked. If both fail, the user's failure wins, so
      // the token's failure is emitted only when the user loaded and the token did not.
      boolean storeIdLoaded = storeId instanceof Success;
      if (storeIdLoaded && token instanceof Success) {
         Route route = new Route(((SsoUser) ((Success) storeId).data).uuid, ((SsoToken) ((Success) token).data).accessToken, 1);
         UseCase.emit(collector, this.repository.getStationReviews(route));
      } else if (!storeIdLoaded) {
         UseCase.emit(collector, ResultMapper.map(storeId, null));
      } else {
         UseCase.emit(collector, ResultMapper.map(token, null));
      }

      return Unit.INSTANCE;
   }
}
