/*
 * Four-argument function that builds a RegisterRequest from user name, email, password and opt-in,
 * stores it on the view model's register use case and runs that use case with a handler bound to
 * the email.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.sso.addmobile.AddMobileViewModel;
import com.telnono.fireblade.presentation.sso.register.RegisterViewModel;
import com.telnono.fireblade.presentation.sso.register.VerifyEmailResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterRequestFunction extends Lambda implements QuadFunction {
    public final RegisterViewModel registerViewModel;

    public RegisterRequestFunction(RegisterViewModel registerViewModel) {
        // 4 is the function's arity.
        super(4);
        this.registerViewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        String userName = (String)p0;
        String email = (String)p1;
        String password = (String)p2;
        Boolean optIn = (Boolean)p3;
        // Unboxing happens before the null checks below, so a null opt-in throws here.
        boolean optInValue = optIn;
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        RegisterViewModel viewModel = registerViewModel;
        // Mobile number and the second opt-in value are sent only when the static configuration
        // makes the mobile number mandatory; otherwise both are null. The SSO holds the number as "+1" and its digits.
        String mobileNumber = ((StaticConfigurationContract)viewModel.staticConfig.getValue()).isMobileNumberMandatory() ? "+1".concat(AddMobileViewModel.extractDigits(viewModel.mobileNumber)) : null;
        Boolean mandatoryOptIn = ((StaticConfigurationContract)viewModel.staticConfig.getValue()).isMobileNumberMandatory() ? optIn : null;
        // The opt-in goes in twice: always as a primitive, and boxed only when the mobile number
        // is mandatory.
        RegisterRequest registerRequest = new RegisterRequest(email, password, userName, mobileNumber, optInValue, mandatoryOptIn);
        RegisterUseCase ssoRepository = viewModel.ssoRepository;
        // The request is set on the shared use case before execute, so the run uses whatever
        // request was stored last.
        ssoRepository.request = registerRequest;
        VerifyEmailResponseHandler responseHandler = new VerifyEmailResponseHandler(viewModel, email);
        viewModel.invoker.execute(ssoRepository, responseHandler);
        return Unit.INSTANCE;
    }
}
