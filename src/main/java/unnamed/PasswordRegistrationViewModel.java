package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.presentation.sso.model.PasswordRequirementStatusViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.LazyThreadSafetyMode;

/**
 * Drives the password registration form. requirements and requirementItems are two separate sets
 * of checklist rows handed to the view together; only requirementItems is updated by
 * validatePassword.
 */
public final class PasswordRegistrationViewModel extends BaseRouterFragment<RouteNavigator> {
    public final FuelRewardsRegisterView viewContract;
    public final PasswordRepository passwordNavigator;
    public final RegistrationRepository stringsProvider;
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
    public final RegistrationTracker registrationTracker;
    public final SaveEditorAction dispatcher;
    public final SyncStateCollector syncStateCollector;
    public final SsoErrorMapper ssoErrorMapper;
    public final RegistrationCoordinator sessionManager;
    public final FlowRouter flowRouter;

    public PasswordRegistrationViewModel(FuelRewardsRegisterView view, PasswordRepository passwordNavigator, RegistrationRepository stringsProvider, LocalPolicyFetcher policyFetcher, RegistrationTracker registrationTracker, SaveEditorAction dispatcher, SyncStateCollector syncStateCollector, SsoErrorMapper ssoErrorMapper, RegistrationCoordinator sessionManager, FlowRouter flowRouter, RouteNavigator router, SelectBuilder viewObservable) {
        super(router, viewObservable);
        this.viewContract = view;
        this.passwordNavigator = passwordNavigator;
        this.stringsProvider = stringsProvider;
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
        this.registrationTracker = registrationTracker;
        this.dispatcher = dispatcher;
        this.syncStateCollector = syncStateCollector;
        this.ssoErrorMapper = ssoErrorMapper;
        this.sessionManager = sessionManager;
        this.flowRouter = flowRouter;
    }

    @Override
    public final void goBack() {
        super.goBack();
        this.view.clearFocus();
    }

    @Override
    public final void initialize() {
        FuelRewardsRegisterView view = this.view;
        view.showLoading();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyValue titles = LazyFactory.lazy(mode, new TitlesInitializer(1));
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
        LazyValue requirementTitles = LazyFactory.lazy(mode, new RequirementsInitializer(4));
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
        FlowObservers.observe(this.syncStateCollector, new ReplacementCallback(this, 2));
    }

    @Override
    public final void onBackPressed() {
        if (this.view.isPasswordFlow()) {
            this.sessionManager.navigateBack();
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
                return true;
            }
        }
        // Any failure of the three basic rules clears the special-character error.
        viewContract.setPasswordRequirements(null);
        return false;
    }

    public final void dismissKeyboard() {
        KeyboardHider.hide();
    }
}
