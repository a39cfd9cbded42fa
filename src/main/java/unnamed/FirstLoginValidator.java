/*
 * Builds the sign-up form state from the entered first name, email, password and mobile. It
 * reports a password-requirement checklist and per-field error texts, and sets the primary
 * button's filled and valid flags. validateFirstLogin does the field checks and calls
 * passwordRequirements, which in turn calls requirementStatus for each rule. Error and label texts
 * come from a StringResolver fetched lazily through the service locator.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.shell.sitibv.motorist.america.R;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import kotlin.LazyThreadSafetyMode;

public final class FirstLoginValidator implements KoinComponent {

    public static final FirstLoginValidator INSTANCE = new FirstLoginValidator();

    /**
     * A met rule is always FULFILLED, even when validate is false. An unmet rule shows
     * NOT_FULFILLED only once validation is requested, and NOT_CHECKED before that.
     */
    public static ShellPasswordEditText.ShellIconEditTextPasswordRequirementStatus requirementStatus(boolean state, boolean validate) {
        ShellPasswordEditText.ShellIconEditTextPasswordRequirementStatus status;
        if (state) {
            status = ShellPasswordEditText.ShellIconEditTextPasswordRequirementStatus.FULFILLED;
        } else if (validate) {
            status = ShellPasswordEditText.ShellIconEditTextPasswordRequirementStatus.NOT_FULFILLED;
        } else {
            status = ShellPasswordEditText.ShellIconEditTextPasswordRequirementStatus.NOT_CHECKED;
        }

        return status;
    }

    /**
     * Always returns four entries in a fixed order: length, case, number, symbol. A null password
     * counts as length 0, and every content rule then fails.
     */
    public static List passwordRequirements(StringResolver resolver, String password, boolean validate) {
        String title = resolver.getString(R.string.password_complexity_character);
        int length;
        if (password != null) {
            length = password.length();
        } else {
            length = 0;
        }

        ShellPasswordEditText.ShellIconEditTextPasswordRequirement[] requirements = new ShellPasswordEditText.ShellIconEditTextPasswordRequirement[4];
        // The password needs more than 7 characters, so "abcdefgh" (8 characters) passes and
        // "abcdefg" (7) does not.
        requirements[0] = new ShellPasswordEditText.ShellIconEditTextPasswordRequirement(title, requirementStatus(length > 7, validate));
        title = resolver.getString(R.string.password_complexity_case);
        boolean fulfilled = false;
        if (password != null) {
            IntStream chars = password.chars();
            if (chars != null) {
                // Passes as soon as one character satisfies the predicate, because anyMatch stops
                // at the first match.
                fulfilled = chars.anyMatch(new CaseRequirementPredicate());
            }
        }

        requirements[1] = new ShellPasswordEditText.ShellIconEditTextPasswordRequirement(title, requirementStatus(fulfilled, validate));
        title = resolver.getString(R.string.password_complexity_number);
        fulfilled = false;
        if (password != null) {
            IntStream chars = password.chars();
            if (chars != null) {
                fulfilled = chars.anyMatch(new NumberRequirementPredicate());
            }
        }

        requirements[2] = new ShellPasswordEditText.ShellIconEditTextPasswordRequirement(title, requirementStatus(fulfilled, validate));
        title = resolver.getString(R.string.password_complexity_symbol);
        fulfilled = false;
        if (password != null) {
            // The leading and trailing ".*" let matches() succeed when any one listed ASCII
            // punctuation character appears anywhere in the password. For example "pass!word"
            // passes.
            Pattern pattern = Pattern.compile(".*[!\"#$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~].*");

            Preconditions3.checkNotNullExpressionValue(pattern, "compile(...)");

            if (pattern.matcher(password).matches()) {
                fulfilled = true;
            }
        }

        requirements[3] = new ShellPasswordEditText.ShellIconEditTextPasswordRequirement(title, requirementStatus(fulfilled, validate));
        return CollectionUtils.listOf(requirements);
    }

    /**
     * state and mobile must be non-null. firstName, email and password are dereferenced without
     * checks, so null values for them throw.
     */
    public final SsoRegisterViewState validateFirstLogin(SsoRegisterViewState state, String firstName, String email, String password, String mobile, boolean validate) {
        String firstNameError = null;
        String passwordError = null;
        Preconditions3.checkNotNullParameter(state, "<this>");
        Preconditions3.checkNotNullParameter(mobile, "mobile");
        LazyValue resolver = ServiceLocator.service;
        int firstNameLength = firstName.length();
        boolean isValid = true;
        boolean isFilled;
        // isFilled tracks only that the fields are non-empty. Format checks are separate and feed
        // isValid.
        if (firstNameLength > 0 && email.length() > 0 && password.length() > 0) {
            isFilled = true;
        } else {
            isFilled = false;
        }

        // The mobile field counts toward isFilled only when the state shows it.
        if (state.userMobileIsVisible) {
            if (isFilled && mobile.length() > 0) {
                isFilled = true;
            } else {
                isFilled = false;
            }
        }
        if (validate) {
            // Every character must be a letter, a Latin accented letter in U+00C0 to U+017F, a
            // backslash, a space, a typographic or plain apostrophe, or a hyphen. An empty name
            // fails because of the "+".
            Pattern firstNamePattern = Pattern.compile("^[a-zA-Z\\u00C0-\\u017F\\\\ \u2019'-]+");
            Preconditions3.checkNotNullExpressionValue(firstNamePattern, "compile(...)");
            if (!firstNamePattern.matcher(firstName).matches()) {
                firstNameError = ((StringResolver)resolver.getValue()).getString(R.string.first_login_page_one_complexity_error);
            }
        }

        String phoneNumberError = null;
        if (validate && state.userMobileIsVisible) {
            Pattern phoneNumberPattern = Pattern.compile("([-\\( ]\\d{3}[-\\) ])( )?\\d{3}-\\d{4}");
            Preconditions3.checkNotNullExpressionValue(phoneNumberPattern, "compile(...)");
            // lookingAt anchors the match at the start but not at the end, so trailing text is
            // allowed. "(555) 123-4567" matches: "(" then "555", then ")", then an optional space,
            // then "123-4567". "555-123-4567" fails because a separator must come before the first
            // three digits.
            if (!phoneNumberPattern.matcher(mobile).useAnchoringBounds(false).useTransparentBounds(true).region(0, mobile.length()).lookingAt()) {
                phoneNumberError = ((StringResolver)resolver.getValue()).getString(R.string.first_login_page_four_mobile_error);
            }
        }

        // A badly formed email is reported through the third error argument of the state copy.
        if (validate && !FlowConverter.isValidEmail(email)) {
            passwordError = ((StringResolver)resolver.getValue()).getString(R.string.first_login_page_four_password_invalid);
        } else {
            if (validate) {
                // The domain check runs only when validation is on and the email passed the format
                // check, so only one email message is ever set.
                if (Splitter.contains(email, "@brand.example", false)) {
                    passwordError = ((StringResolver)resolver.getValue()).getString(R.string.first_login_page_four_error_shell_domain);
                }
            }
        }

        List requirements = passwordRequirements((StringResolver)resolver.getValue(), password, validate);
        // Errors and requirements are always written back. When validate is false all errors stay
        // null and unmet requirements read NOT_CHECKED.
        SsoRegisterViewState result = SsoRegisterViewState.copy(state, firstNameError, phoneNumberError, passwordError, requirements, null, null, null, null, 91567);
        // Valid only when validating, all fields are filled, there are no errors and every password requirement is fulfilled.
        valid: {
            invalid: {
                if (validate && isFilled) {
                    if (firstNameError == null || firstNameError.length() == 0) {
                        if (phoneNumberError == null || phoneNumberError.length() == 0) {
                            if (passwordError == null || passwordError.length() == 0) {
                                if (requirements.isEmpty()) {
                                    // Breaking out of valid skips the isValid = false line, so
                                    // isValid stays true.
                                    break valid;
                                }
                                Iterator iterator = requirements.iterator();

                                do {
                                    if (!iterator.hasNext()) {
                                        break valid;
                                    }
                                } while(((ShellPasswordEditText.ShellIconEditTextPasswordRequirement)iterator.next()).getStatus() == ShellPasswordEditText.ShellIconEditTextPasswordRequirementStatus.FULFILLED);
                                // The loop stopped on a requirement that is not FULFILLED.
                                break invalid;
                            }
                        }
                    }
                }
            }

            isValid = false;
        }

        MainButtonViewModel.MainButtonViewModelParams params = state.primaryButtonViewModel;
        // While the button is loading, its params are left as they are and the new isFilled and
        // isValid values are not applied.
        if (!params.isLoading) {
            result = SsoRegisterViewState.copy(result, null, null, null, null, null, MainButtonViewModel.MainButtonViewModelParams.copy(params, null, null, isFilled, isValid, 39), null, null, 114687);
        }

        return result;
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups go to the global context, so it must be started before the service locator
        // resolves anything.
        return GlobalContext.INSTANCE.get();
    }
}
