/*
 * Use case that emits member details. It gets an ID token by calling forceRefreshToken with false;
 * on Success it passes the token to fetchMemberDetails and emits that result, otherwise it emits
 * the token result mapped by ResultMapper.
 */
package unnamed;

public final class ResultCollector extends UseCase {
   public final ContactRepository repository;
   public final ApiService mapper;

   public ResultCollector(ContactRepository repository, ApiService mapper) {
      this.repository = repository;
      this.mapper = mapper;
   }

   @Override
   public final Object execute(Collector collector, Continuation2 continuation) {
      Result<IdTokenHolder> tokenResult = this.repository.forceRefreshToken(false);
      Object result;
      // Any result that is not Success takes the mapping branch; both branches return UnitValue.
      if (tokenResult instanceof Success) {
         String idToken = ((IdTokenHolder)((Success)tokenResult).data).idToken;
         result = this.mapper.fetchMemberDetails(idToken);
         UseCase.emit(collector, result);
         result = UnitValue.INSTANCE;
      } else {
         result = ResultMapper.map(tokenResult, null);
         UseCase.emit(collector, result);
         result = UnitValue.INSTANCE;
      }

      return result;
   }
}
