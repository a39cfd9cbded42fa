/*
 * Callback with two behaviors chosen by mode. Mode 0 filters reflected methods of the class held
 * by a ClassHolder and returns a Boolean. Any other mode handles a click on the verify-email
 * screen by navigating back and posting ClearEffect. activity is cast to ClassHolder or
 * SsoVerifyEmailActivity to match the mode.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.sso.register.RegisterEffect;
import com.telnono.fireblade.presentation.sso.register.SsoVerifyEmailActivity;
import com.telnono.fireblade.presentation.sso.register.VerifyEmailViewModel;

import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.jvm.internal.Lambda;

public final class VerifyEmailClickHandler extends Lambda implements ValueCallback3 {
    public final Object activity;
    public final int mode;

    public VerifyEmailClickHandler(Object activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Accepts non-synthetic methods, except an enum's values() and valueOf(String)
                Method p0 = (Method) obj;
                boolean isSynthetic = p0.isSynthetic();
                boolean z = false;
                // Synthetic methods always give false.
                if (!isSynthetic) {
                    // For an enum class, only values() with no parameters and valueOf(String) are
                    // rejected; valueOf(int), for example, still returns true.
                    if (((ClassHolder) this.activity).clazz.isEnum()) {
                        String name = p0.getName();
                        boolean isEnumAccessor;
                        if (Preconditions3.areEqual(name, "values")) {
                            Class<?>[] parameterTypes = p0.getParameterTypes();
                            Preconditions3.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                            if (parameterTypes.length == 0) {
                                isEnumAccessor = true;
                            } else {
                                isEnumAccessor = false;
                            }
                        } else if (Preconditions3.areEqual(name, "valueOf")) {
                            isEnumAccessor = Arrays.equals(p0.getParameterTypes(), new Class[]{String.class});
                        } else {
                            isEnumAccessor = false;
                        }
                        if (!isEnumAccessor) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
                // Boxed so the result fits the Object return type.
                return Boolean.valueOf(z);
            default:
                Preconditions3.checkNotNullParameter((View) obj, "");
                SsoVerifyEmailActivity ssoVerifyEmailActivity = (SsoVerifyEmailActivity) this.activity;
                VerifyEmailViewModel viewModel = ssoVerifyEmailActivity.getViewModel();
                viewModel.navigator.navigateBack();
                viewModel.events.post(RegisterEffect.ClearEffect.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
