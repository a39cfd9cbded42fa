/*
 * Handles the reply to an add-mobile request for an AddMobileViewModel, using the mobile number
 * and newsletter choice captured when the handler was built. A Success reply puts the
 * mobile-in-use error text into the screen state and updates the submit button. A
 * MOBILE_NOT_REGISTERED_ERROR reply starts a newsletter consent request whose callback carries the
 * number on. Any other failure resets the submit button, and every path returns the unit value.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.fireblade.domain.model.sso.SettingsConsentType;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;
import com.telnono.fireblade.presentation.sso.addmobile.AddMobileViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class AddMobileResponseHandler extends Lambda implements ValueCallback3 {
    public final AddMobileViewModel presenter;
    public final String mobileNumber;
    public final boolean newsletterOptIn;

    public AddMobileResponseHandler(AddMobileViewModel addMobileViewModel, String str, boolean z) {
        super(1);
        this.presenter = addMobileViewModel;
        this.mobileNumber = str;
        this.newsletterOptIn = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "response");
        boolean isSuccess = result instanceof Success;
        AddMobileViewModel addMobileViewModel = this.presenter;
        if (isSuccess) {
            MutableUiState mutableUiState = addMobileViewModel.screenState;
            // retry until the state update is applied atomically
            while (true) {
                // The state is read again on each pass so the copy is built from the latest value;
                // if compareAndSet fails because another writer changed it, the loop rebuilds from
                // that new value instead of overwriting the change.
                Object value = mutableUiState.getValue();
                AddMobileState addMobileState = (AddMobileState) value;
                Preconditions3.checkNotNullParameter(addMobileState, "<this>");
                // A new lazy is created on every pass, so the string resolver is looked up again
                // on each retry.
                StringResolver stringResolver = (StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeResolver(2)).getValue();
                AddMobileState copy$default = AddMobileState.copy$default(addMobileState, stringResolver.getString(com.shell.sitibv.motorist.america.R.string.sso_forms_errors_mobile_phone_is_already_in_use), MainButtonViewModel.MainButtonViewModelParams.copy$default(addMobileState.submitButton, null, null, false, false, 47), 95);
                if (mutableUiState.compareAndSet(value, copy$default)) {
                    break;
                }
            }
        } else if (!(result instanceof SsoErrorResult) || ((SsoErrorResult) result).error.code != SsoErrorEnum.MOBILE_NOT_REGISTERED_ERROR) {
            // Reached for a failure that is not an SSO error, or for an SSO error with any other
            // code.
            AddMobileViewModel.resetSubmitButton(addMobileViewModel);
        } else {
            // The getClass() results are discarded; these calls only make a null view model or use
            // case fail at once.
            addMobileViewModel.getClass();
            ConsentRequest consentRequest = new ConsentRequest(SettingsConsentType.SHELL_MOBILE_NEWSLETTER, this.newsletterOptIn);
            UseCase useCase = addMobileViewModel.navigator8;
            useCase.getClass();
            // The request is stored on the shared use case object before execute, which receives
            // only the use case and the callback.
            useCase.request = consentRequest;
            addMobileViewModel.useCaseExecutor.execute(useCase, new MobileNotRegisteredCallback(addMobileViewModel, this.mobileNumber));
        }
        return UnitValue.INSTANCE;
    }
}
