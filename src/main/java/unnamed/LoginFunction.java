/*
 * Three-argument function that binds a login call's type, source and options up front. It takes
 * email, password and recaptcha token at call time and passes them to the parent's repository.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LoginFunction extends Lambda implements TriFunction {
   public final CouponConfigFetchUseCase parent;
   public final String type;
   public final String source;
   public final LoginUseCaseParams options;

   public LoginFunction(CouponConfigFetchUseCase parent, String type, String source, LoginUseCaseParams options) {
      // 3 is the arity reported to Lambda, matching invokeWith's three arguments.
      super(3);
      this.parent = parent;
      this.type = type;
      this.source = source;
      this.options = options;
   }

   @Override
   public final Object invokeWith(Object first, Object second, Object third) {
      // Each argument must be a non-null String, or the cast or the null check throws before login
      // runs.
      String email = (String)first;
      String password = (String)second;
      String recaptchaToken = (String)third;
      Preconditions3.checkNotNullParameter(email, "email");
      Preconditions3.checkNotNullParameter(password, "password");
      Preconditions3.checkNotNullParameter(recaptchaToken, "recaptchaToken");
      ContactRepository repository = parent.configLazy;
      boolean useSecureLogin = this.options.useSecureLogin;
      // Arguments reach login in the order type, email, password, source, token, secure-login
      // flag.
      return repository.login(this.type, email, password, this.source, recaptchaToken, useSecureLogin);
   }
}
