package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class LoadTransactionUseCase extends UseCase<VerifyPasswordUseCaseParams, AuthResult> implements Uz0 {
   public final ContactRepository authRepository;
   public final BuildConfigProvider buildConfigProvider;

   public LoadTransactionUseCase(ContactRepository authRepository, BuildConfigProvider buildConfigProvider) {
      this.authRepository = authRepository;
      this.buildConfigProvider = buildConfigProvider;
   }

   public Rz0 Hb() {
      return Uz0.a.a();
   }

   /**
    * Needs the public token and the local device info first; if either lookup fails, that failure
    * is emitted and the password is never checked.
    */
   public Object execute(Collector collector, Continuation2 continuation) {
      ContactRepository authRepository = this.authRepository;
      Result<SsoPublicToken> tokenResult = authRepository.getSsoPublicToken();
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
      String deviceId = ((SsoUser)((Success)deviceResult).data).device.deviceId;
      VerifyPasswordUseCaseParams params = this.getParams();
      String buildType = ((BuildType)this.buildConfigProvider.getBuildType().value).name;
      VerifyPasswordUseCaseParams recaptchaParams = this.getParams();
      String password = params.password;
      String recaptchaToken = recaptchaParams.recaptchaToken;
      // The recaptcha verify token is saved only on success; the emitted result is the same either
      // way.
      Result<AuthResult> authResult = this.authRepository.verifyPassword(token, deviceId, password, buildType, recaptchaToken, true);
      if (authResult instanceof Success) {
         authRepository.saveRecaptchaVerifyToken(((AuthResult)((Success)authResult).data).recaptchaVerifyToken);
      }

      UseCase.emit(collector, authResult);
      return UnitValue.INSTANCE;
   }
}
