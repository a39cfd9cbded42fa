/*
 * Single-argument callback whose kind, fixed at construction, picks the handler and how target is
 * cast. Kind 0 flags an IoErrorTracker after an IOException, kind 1 validates and submits a
 * registration form on a FuelRewardsRegisterActivity click, and any other kind forwards a location
 * Result to a StationLocatorBasePresenter. Each handler returns UnitValue.INSTANCE, and a target
 * of the wrong type for its kind fails with ClassCastException when invoked.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity;
import com.telnono.fireblade.presentation.stationlocator.base.StationLocatorBasePresenter;

import java.io.IOException;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Lambda;

public final class DispatchingCallback extends Lambda implements ValueCallback3 {
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.kind) {
            default:
                return handleLocationResult((Result) v);
            case 0:
                return handleIoFailure((IOException) v);
            case 1:
                return handleRegisterClick((View) v);
        }
    }

    public final UnitValue handleIoFailure(IOException v) {
        Preconditions3.checkNotNullParameter(v, "it");
        byte[] bytes = IoUtils.BYTES;
        ((IoErrorTracker) this.target).hasIoErrors = true;
        return UnitValue.INSTANCE;
    }

    /**
     * All four field checks run without short-circuiting, so every invalid field shows its error
     * in one pass; the loading state shown first is hidden here only when a check fails.
     */
    public final UnitValue handleRegisterClick(View v) {
        Preconditions3.checkNotNullParameter(v, "it");
        FuelRewardsRegisterActivity target = (FuelRewardsRegisterActivity) this.target;
        PasswordRegistrationViewModel viewModel = target.getViewModel();
        viewModel.coordinator.onRegisterClicked();
        RegistrationView view = viewModel.view;
        view.showLoading();
        RegistrationForm form = viewModel.formState;
        boolean validEmail = true;
        // An address that passes isValidEmail is still refused if it contains a plus sign.
        if (!FlowConverter.isValidEmail(form.email) || TextSearch.contains(form.email, "+", false)) {
            viewModel.viewContract.showEmailError();
            validEmail = false;
        }

        boolean validPassword = viewModel.validatePassword(form.password, true);
        String phone = form.phone;
        Preconditions3.checkNotNullParameter(phone, "phone");
        // lookingAt anchors only at the start, so trailing text is allowed. For example, "(555)
        // 123-4567" matches with '(' and ')' filling the bracket classes, while "555-123-4567"
        // fails because the first character must be '-', '(' or a space.
        Pattern pattern = Pattern.compile("([-\\( ]\\d{3}[-\\) ])( )?\\d{3}-\\d{4}");
        Preconditions3.checkNotNullExpressionValue(pattern, "compile(...)");
        boolean validPhone;
        if (pattern.matcher(phone).useAnchoringBounds(false).useTransparentBounds(true).region(0, phone.length()).lookingAt()) {
            validPhone = true;
        } else {
            viewModel.viewContract.showPhoneError();
            validPhone = false;
        }

        boolean validZipCode;
        // The zip code must contain no letters; the length must be exactly
        // 5.
        if (!Pattern.compile("[a-zA-Z]+").matcher(form.zipCode).find() && form.zipCode.length() == 5) {
            validZipCode = true;
        } else {
            viewModel.viewContract.showZipCodeError();
            validZipCode = false;
        }

        if (validEmail && validPassword && validPhone && validZipCode) {
            RegistrationAction action = new RegistrationAction(viewModel, 0);
            phone = form.phone;
            // keep only the digits of the phone number
            StringBuilder digits = new StringBuilder();
            int length = phone.length();

            // This loop strips everything but digits, so "(555) 123-4567" becomes "5551234567"
            // before it is stored on the use case.
            for(int i = 0; i < length; ++i) {
                char ch = phone.charAt(i);
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }

            String digitsOnly = digits.toString();
            Preconditions3.checkNotNullExpressionValue(digitsOnly, "toString(...)");
            UseCase useCase = viewModel.sessionManager;
            useCase.getClass();
            useCase.phone = digitsOnly;
            ResultHandler9 handler = new ResultHandler9(action, viewModel, null);
            // The session use case runs on the view model's executor with the digits-only phone,
            // and a ResultHandler9 built around a RegistrationAction takes the outcome.
            viewModel.executor.execute(useCase, handler);
        } else {
            view.hideLoading();
        }

        return UnitValue.INSTANCE;
    }

    public final UnitValue handleLocationResult(Result locationResult) {
        Preconditions3.checkNotNullParameter(locationResult, "locationResult");
        // Any non-Success result falls back to loadStations without updating the origin.
        if (locationResult instanceof Success) {
            ((StationLocatorBasePresenter)this.target).onOriginChanged(((LocationUpdate)((Success)locationResult).data).location);
        } else {
            ((StationLocatorBasePresenter)this.target).loadStations();
        }

        return UnitValue.INSTANCE;
    }


}
