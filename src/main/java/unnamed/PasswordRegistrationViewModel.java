package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.presentation.sso.model.PasswordRequirementStatusViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.LazyThreadSafetyMode;
import org.koin.java.KoinJavaComponent;

/**
 * Drives the password registration form. requirements and requirementItems are two separate sets
 * of checklist rows handed to the view together; only requirementItems is updated by
 * validatePassword.
 */
public final class PasswordRegistrationViewModel extends BaseRouterFragment<RouteNavigator> {
    public final FuelRewardsRegisterView viewContract;
    public final PasswordRequirement eightCharacterStatus;
    public final PasswordRequirement uppercaseStatus;
    public final PasswordRequirement numberStatus;
    public final PasswordRequirement specialCharacterStatus;
    public final PasswordRequirement requirementEightChars;
    public final PasswordRequirement requirementUppercase;
    public final PasswordRequirement requirementNumber;
    public final PasswordRequirement requirementSpecialChars;
    public final List<PasswordRequirement> requirements;
    public final List<PasswordRequirement> requirementItems;
    public final RegistrationForm formState;
    public final FuelRewardsRegisterView view;
    public final LocalPolicyFetcher policyFetcher;
    public final SsoErrorMapper ssoErrorMapper;

    /**
     * The other version's collaborators that no caller of this version reaches (PasswordRepository,
     * RegistrationTracker, FlowRouter; SyncStateCollector, whose user look-up is policyFetcher's here;
     * RegistrationCoordinator, whose back is the view's close) are left out. The register use case
     * (dispatcher, SaveEditorAction) is looked up when a valid form is sent: its Fuel Rewards back end
     * (ApiService) has no binding yet, and the screen opens without it.
     */
    public PasswordRegistrationViewModel(FuelRewardsRegisterView view, LocalPolicyFetcher policyFetcher, SsoErrorMapper ssoErrorMapper, RouteNavigator router, SelectBuilder viewObservable) {
        super(router, viewObservable);
        this.viewContract = view;
        PasswordRequirementStatusViewModel notChecked = PasswordRequirementStatusViewModel.NOT_CHECKED;
        this.eightCharacterStatus = new PasswordRequirement(notChecked);
        this.uppercaseStatus = new PasswordRequirement(notChecked);
        this.numberStatus = new PasswordRequirement(notChecked);
        this.specialCharacterStatus = new PasswordRequirement(notChecked);
        this.requirementEightChars = new PasswordRequirement(notChecked);
        this.requirementUppercase = new PasswordRequirement(notChecked);
        this.requirementNumber = new PasswordRequirement(notChecked);
        // Unlike every other row, the special-character rule starts as NOT_FULFILLED; it is in
        // neither list and is shown only through setPasswordRequirements.
        this.requirementSpecialChars = new PasswordRequirement(PasswordRequirementStatusViewModel.NOT_FULFILLED);
        this.requirements = CollectionUtils.listOf(new PasswordRequirement[]{eightCharacterStatus, uppercaseStatus, numberStatus, specialCharacterStatus});
        this.requirementItems = CollectionUtils.listOf(new PasswordRequirement[]{requirementEightChars, requirementUppercase, requirementNumber});
        this.formState = new RegistrationForm();
        this.view = view;
        this.policyFetcher = policyFetcher;
        this.ssoErrorMapper = ssoErrorMapper;
    }

    /** Back closes the screen (BaseRouterFragment has no goBack) and hides the keyboard (the view's clearFocus). */
    public final void goBack() {
        this.view.close();
        dismissKeyboard();
    }

    /**
     * The screen's first state, its password rules and the signed-in user's e-mail and phone. It was
     * initialize, which nothing calls here: onViewReady runs once the screen's content is set. The
     * screen has no loading of its own to show meanwhile (the other version's view.showLoading).
     */
    @Override
    public final void onViewReady() {
        FuelRewardsRegisterView view = this.view;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // TitlesInitializer(1) and RequirementsInitializer(4), declared nowhere, are Koin look-ups of the strings.
        LazyValue titles = LazyFactory.lazy(mode, (kotlin.jvm.functions.Function0<StringResolver>) () -> KoinJavaComponent.get(StringResolver.class));
        ShellTopBar.NavigationOption option = ShellTopBar.NavigationOption.BACK;
        String title = ((StringResolver) titles.getValue()).resolve(R.string.fuel_rewards_register_title);
        String existingAccount = ((StringResolver) titles.getValue()).resolve(R.string.fuel_rewards_register_existing);
        FormFieldState emailInputState = new FormFieldState(((StringResolver) titles.getValue()).resolve(R.string.welcome_sign_in_email), null);
        FormFieldState passwordInputState = new FormFieldState(((StringResolver) titles.getValue()).resolve(R.string.welcome_sign_in_password), null);
        FormFieldState phoneInputState = new FormFieldState(((StringResolver) titles.getValue()).resolve(R.string.first_login_page_four_mobile), null);
        FormFieldState zipCodeInputState = new FormFieldState(((StringResolver) titles.getValue()).resolve(R.string.first_login_page_four_zip_code), null);
        String marketing = ((StringResolver) titles.getValue()).resolve(R.string.fuel_rewards_register_marketing);
        String authorization = ((StringResolver) titles.getValue()).resolve(R.string.fuel_rewards_register_authorization_toggle);
        String continueLabel = ((StringResolver) titles.getValue()).resolve(R.string.continue_button);
        view.bindUiState(new FuelRewardsRegisterState(option, title, existingAccount, emailInputState, phoneInputState, passwordInputState, zipCodeInputState, marketing, authorization, continueLabel));
        LazyValue requirementTitles = LazyFactory.lazy(mode, (kotlin.jvm.functions.Function0<StringResolver>) () -> KoinJavaComponent.get(StringResolver.class));
        String eightCharacterRequirementTitle = ((StringResolver) requirementTitles.getValue()).resolve(R.string.password_complexity_character);
        String oneUppercaseRequirementTitle = ((StringResolver) requirementTitles.getValue()).resolve(R.string.password_complexity_case);
        String oneNumberRequirementTitle = ((StringResolver) requirementTitles.getValue()).resolve(R.string.password_complexity_number);
        String fuelRewardsCharactersRequirementTitle = ((StringResolver) requirementTitles.getValue()).resolve(R.string.profile_password_special_char_error);
        Preconditions3.checkNotNullParameter(eightCharacterRequirementTitle, "eightCharacterRequirementTitle");
        Preconditions3.checkNotNullParameter(oneUppercaseRequirementTitle, "oneUppercaseRequirementTitle");
        Preconditions3.checkNotNullParameter(oneNumberRequirementTitle, "oneNumberRequirementTitle");
        Preconditions3.checkNotNullParameter(fuelRewardsCharactersRequirementTitle, "fuelRewardsCharactersRequirementTitle");
        this.eightCharacterStatus.setText(eightCharacterRequirementTitle);
        this.uppercaseStatus.setText(oneUppercaseRequirementTitle);
        this.numberStatus.setText(oneNumberRequirementTitle);
        // The special-character row in the first list gets empty text, so it carries no label of
        // its own.
        this.specialCharacterStatus.setText("");
        this.requirementEightChars.setText(eightCharacterRequirementTitle);
        this.requirementUppercase.setText(oneUppercaseRequirementTitle);
        this.requirementNumber.setText(oneNumberRequirementTitle);
        this.requirementSpecialChars.setText(fuelRewardsCharactersRequirementTitle);
        // Requirement texts must be set before this call, or the view draws the rows without
        // labels.
        view.showRequirements(this.requirements, this.requirementItems);
        // The SSO user look-up fills the form's e-mail and phone (ReplacementCallback's kind 2, here in place).
        this.invoker.execute(this.policyFetcher, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) result -> {
            // A non-success result leaves the view untouched.
            if (result instanceof Success) {
                SsoProfile ssoProfile = ((SsoUser) ((Success) result).data).profile;
                String phoneNumber = ssoProfile.phoneNumber;
                // The phone number is shown with "+1" in front; a null number is passed on as null.
                view.setPrefilledValues(ssoProfile.emailAddress, phoneNumber != null ? Splitter.prefixed("+1", phoneNumber) : null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The screen's "data" extra (the home's registration) is the password flow, whose back closes the screen. */
    @Override
    public final void onBackPressed() {
        if (this.view.getDataFlag()) {
            this.view.close();
        }
    }

    /** The subtitle's sign-in link: the Fuel Rewards login takes the screen's place (as the first-login popup's). */
    public final void onSignInClick() {
        this.router.goToFuelRewardsLoginFromRegister(null);
        this.view.close();
    }

    /**
     * The submit button (written from the screen's call; its checks are the other version's submit
     * click, DispatchingCallback kind 1): every field is checked so that all errors show together; a
     * valid form is registered with the register use case (SaveEditorAction), its params as ContentTask
     * built them (the phone's digits only).
     */
    public final void onSubmitClick() {
        FuelRewardsRegisterView view = this.view;
        view.showSubmitLoading();
        RegistrationForm form = this.formState;
        boolean validEmail = true;
        // Addresses containing "+" are rejected even if otherwise valid.
        if (!FlowConverter.isValidEmail(form.email) || form.email.contains("+")) {
            view.showInvalidEmailError();
            validEmail = false;
        }
        boolean validPassword = validatePassword(form.password, true);
        String phone = form.phone;
        Pattern pattern = Pattern.compile("([-\\( ]\\d{3}[-\\) ])( )?\\d{3}-\\d{4}");
        boolean validPhone = true;
        // lookingAt only anchors the start, so trailing characters after a match still pass.
        if (!pattern.matcher(phone).lookingAt()) {
            view.showPhoneError();
            validPhone = false;
        }
        boolean validZipCode = true;
        // Five characters and no letters (the other version searched "[a-zA-Z]+" as a literal).
        if (Pattern.compile("[a-zA-Z]").matcher(form.zipCode).find() || form.zipCode.length() != 5) {
            view.showZipCodeError();
            validZipCode = false;
        }
        if (!validEmail || !validPassword || !validPhone || !validZipCode) {
            view.hideSubmitLoading();
            return;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            if (Character.isDigit(phone.charAt(i))) {
                digits.append(phone.charAt(i));
            }
        }
        SaveEditorAction useCase = KoinJavaComponent.get(SaveEditorAction.class);
        useCase.setParams(new FuelRewardsRegisterParams(form.email, form.zipCode, digits.toString(), form.marketingAccepted, form.password));
        this.invoker.execute(useCase, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) result -> {
            onRegisterResult(result);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A registered member closes the screen with success; an error code that SsoErrorMapper shows
     * inline goes under the fields, one it shows as a screen opens the register's error screen, any
     * other failure "something went wrong" (as the Fuel Rewards login answers).
     */
    public final void onRegisterResult(Object result) {
        this.view.hideSubmitLoading();
        if (result instanceof Success) {
            this.view.finishWithSuccess();
        } else if (result instanceof FuelRewardsErrorState) {
            SizedValue error = this.ssoErrorMapper.forErrorCode(String.valueOf(((FuelRewardsErrorState) result).fuelRewardsError.getCode()));
            if (error == null) {
                this.router.dismiss();
            } else if (error.isVisible()) {
                this.view.showPasswordError(error.getHeight());
            } else {
                this.router.showDetails(error);
            }
        } else {
            this.router.dismiss();
        }
    }

    /**
     * Submit is enabled only when email, phone, password and zip code are all non-empty and the
     * terms toggle is on; marketing consent plays no part.
     */
    public final void refreshSubmitEnabled() {
        boolean z = true;
        if (this.formState.email.length() <= 0 || this.formState.phone.length() <= 0 || this.formState.password.length() <= 0 || this.formState.zipCode.length() <= 0 || !this.formState.termsAccepted) {
            z = false;
        }
        this.view.setSubmitEnabled(z);
    }

    /**
     * Returns true only when the password has an uppercase letter, at least 8 characters, a digit,
     * and no characters outside letters, digits and !@#$%. With updateProgressState false a
     * disallowed character still returns true.
     */
    public final boolean validatePassword(String text, boolean updateProgressState) {
        Preconditions3.checkNotNullParameter(text, "text");
        Locale locale = Locale.ROOT;
        String rawPassword = text.toLowerCase(locale);
        Preconditions3.checkNotNullExpressionValue(rawPassword, "toLowerCase(...)");
        // An uppercase letter is detected when lowercasing under Locale.ROOT changes the text;
        // "Abc" differs from "abc", while "123" does not, so digits and symbols alone do not
        // count.
        boolean passwordHasUppercase = !text.equals(rawPassword);
        PasswordRequirement requirementUppercase = this.requirementUppercase;
        requirementUppercase.setFulfilled(passwordHasUppercase, updateProgressState);
        // length > 7 means at least 8 characters, for example "Abcdefg1" passes and "Abcdef1"
        // fails.
        boolean passwordHasEightChars = text.length() > 7;
        PasswordRequirement requirementEightChars = this.requirementEightChars;
        requirementEightChars.setFulfilled(passwordHasEightChars, updateProgressState);
        Pattern patternNumber = Pattern.compile(".*\\d.*");
        Preconditions3.checkNotNullExpressionValue(patternNumber, "compile(...)");
        boolean passwordContainsNumbers = patternNumber.matcher(text).matches();
        PasswordRequirement requirementNumber = this.requirementNumber;
        requirementNumber.setFulfilled(passwordContainsNumbers, updateProgressState);
        FuelRewardsRegisterView viewContract = this.viewContract;
        // The checklist is pushed to the view before the overall verdict, so the rows update even
        // when validation later fails.
        viewContract.showRequirements(this.requirements, this.requirementItems);
        String rawPassword2 = text.toLowerCase(locale);
        Preconditions3.checkNotNullExpressionValue(rawPassword2, "toLowerCase(...)");
        // Repeats the three checks above to decide the verdict independently of the row states.
        if (!text.equals(rawPassword2) && text.length() >= 8) {
            Pattern numbersPattern = Pattern.compile(".*\\d.*");
            Preconditions3.checkNotNullExpressionValue(numbersPattern, "compile(...)");
            if (numbersPattern.matcher(text).matches()) {
                // A disallowed character such as "&" or a space fails this allow-list; the rows
                // are reset to NOT_CHECKED so the error row stands on its own.
                if (!Pattern.matches("^[a-zA-Z0-9!@#$%]*$", text) && updateProgressState) {
                    PasswordRequirementStatusViewModel notChecked = PasswordRequirementStatusViewModel.NOT_CHECKED;
                    Preconditions3.checkNotNullParameter(notChecked, "<set-?>");
                    requirementUppercase.setStatus(notChecked);
                    requirementEightChars.setStatus(notChecked);
                    requirementNumber.setStatus(notChecked);
                    viewContract.setPasswordRequirements(this.requirementSpecialChars);
                    return false;
                }
                if (Pattern.matches("^[a-zA-Z0-9!@#$%]*$", text)) {
                    viewContract.setPasswordRequirements(null);
                }
                return true;
            }
        }
        // Any failure of the three basic rules clears the special-character error.
        viewContract.setPasswordRequirements(null);
        return false;
    }

    public final void dismissKeyboard() {
        // KeyboardHider, declared nowhere: the keyboard of the screen (the router's context) is hidden.
        ViewUtils2.hideKeyboard(((android.app.Activity) this.router.getContext()).getWindow().getDecorView());
    }
}
