package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LoadTransactionUseCase extends UseCase<VerifyPasswordUseCaseParams, LoginResult> implements KoinComponent {
   public final ContactRepository authRepository;
   public final BuildConfigProvider buildConfigProvider;

   public LoadTransactionUseCase(ContactRepository authRepository, BuildConfigProvider buildConfigProvider) {
      this.authRepository = authRepository;
      this.buildConfigProvider = buildConfigProvider;
   }

   public Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   /**
    * Needs the public token and the local device info first; if either lookup fails, that failure
    * is emitted and the password is never checked.
    */
   public Object execute(Collector collector, Continuation2 continuation) {
      ContactRepository authRepository = this.authRepository;
      // The public token of a secure login (the check below logs in with the secure flag set).
      Result<SsoPublicToken> tokenResult = authRepository.getProfile();
      if (!(tokenResult instanceof Success)) {
         UseCase.emit(collector, ResultMapper.toFailure(tokenResult, null));
         return UnitValue.INSTANCE;
      }

      // DataPolicy.LOCAL reads the device info from local storage only.
      Result<SsoUser> deviceResult = authRepository.getUser(DataPolicy.LOCAL);
      if (!(deviceResult instanceof Success)) {
         UseCase.emit(collector, ResultMapper.toFailure(deviceResult, null));
         return UnitValue.INSTANCE;
      }

      String token = ((SsoPublicToken)((Success)tokenResult).data).token;
      String email = ((SsoUser)((Success)deviceResult).data).profile.emailAddress;
      VerifyPasswordUseCaseParams params = this.getParams();
      String buildType = ((DeviceInfo)this.buildConfigProvider.getBuildType().data).deviceId;
      VerifyPasswordUseCaseParams recaptchaParams = this.getParams();
      String password = params.password;
      String recaptchaToken = recaptchaParams.recaptchaToken;
      // The password is checked by a secure login with the stored user's email and the device id. This version's
      // login answer (LoginResult) holds no recaptcha verify token, so none is saved.
      Result<LoginResult> authResult = this.authRepository.login(token, email, password, buildType, recaptchaToken, true);

      UseCase.emit(collector, authResult);
      return UnitValue.INSTANCE;
   }
}
