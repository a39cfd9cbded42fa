/*
 * Singleton that returns a copy of a FormState whose phone error and primary button are derived
 * from the entered text. The text is valid only when it is all digits and exactly 10 characters
 * long. An error message is set only when z is true and the text is invalid; otherwise the error
 * is cleared to null.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.text.TextUtils;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class PhoneNumberValidator implements KoinComponent {
    public static final PhoneNumberValidator INSTANCE = new PhoneNumberValidator();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final FormState withPhoneValidation(FormState formState, String str, boolean z) {
        boolean z2;
        Preconditions3.checkNotNullParameter(formState, "<this>");
        LazyValue create = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceProviderInitializer(this));
        // Example: "5551234567" is valid, while "555123456" and "555-123-4567" are not. An empty
        // string passes isDigitsOnly but fails the length check.
        if (TextUtils.isDigitsOnly(str) && str.length() == 10) {
            z2 = true;
        } else {
            z2 = false;
        }
        String string = null;
        if (z && !z2) {
            string = ((StringResolver) create.getValue()).getString(R.string.first_login_page_four_mobile_error);
        }
        FormState copy$default = FormState.copy$default(formState, string, null, 223);
        MainButtonViewModel.MainButtonViewModelParams primaryButton = formState.primaryButton;
        // While the button is loading it keeps its state. Otherwise it gets two flags: whether the
        // text is non-empty, and whether z and validity both hold.
        if (!primaryButton.isLoading) {
            return FormState.copy$default(copy$default, null, MainButtonViewModel.MainButtonViewModelParams.copyParams$default(primaryButton, null, null, str.length() > 0, z && z2, 39), 127);
        }
        return copy$default;
    }
}
