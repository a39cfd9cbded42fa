/*
 * Login use case that reads the user id and password from its LoginParams, asks the repository to
 * log in with them, emits that result to the collector and returns the unit value.
 */
package unnamed;

public final class RequestAction extends UseCase<LoginParams, FuelRewardsUser> {
   public final ApiService repository;

   public RequestAction(ApiService repository) {
      this.repository = repository;
   }

   @Override
   public final Object execute(Collector collector, Continuation2 completion) {
      LoginParams params = getParams();
      LoginParams params1 = getParams();
      String userId = params.userId;
      String password = params1.password;
      UseCase.emit(collector, repository.loginWithCredentials(userId, password));
      return UnitValue.INSTANCE;
   }
}
