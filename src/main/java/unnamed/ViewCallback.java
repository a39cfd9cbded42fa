/*
 * A one-argument callback whose action is picked by the type code given at construction; target is
 * cast to a different class for each code. Code 0 routes a PIN status result to a PinPresenter's
 * view, 1 runs a ResultSupplier on a click, and 2 clears a ShellPinCodeTextField on a click. Any
 * other code reports whether the CAA loyalty program is enabled to a ValueCallback3. Each branch
 * throws on a null argument and returns Unit, and a target that does not fit its code throws
 * ClassCastException when invoked.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.textfields.ShellPinCodeTextField;
import com.telnono.fireblade.domain.model.loyalty.LoyaltyProgram;
import com.telnono.fireblade.domain.model.pin.PinStatusEnum;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewCallback extends Lambda implements ValueCallback3 {

    public final int type;
    public final Object target;

    public ViewCallback(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {

        switch (type) {
            case 0: {
                Result pinStatusResult = (Result) argument;
                Intrinsics.checkNotNullParameter(pinStatusResult, "pinStatusResult");
                PinPresenter presenter = (PinPresenter) this.target;
                // On failure only hideLoading is called; the success branches navigate or show an
                // error without calling hideLoading.
                if (pinStatusResult instanceof Success) {
                    PinStatusEnum pinStatus = ((PinStatusHolder) ((Success) pinStatusResult).data).status;
                    // Routing uses the ordinal, so it depends on the declaration order of
                    // PinStatusEnum; reordering its constants changes which screen opens.
                    switch (pinStatus.ordinal()) {
                        // Ordinal 7 opens PIN creation with the token from the presenter's
                        // callbacks.
                        case 7: {
                            ((PinView) presenter.view).navigateToPinCreate(presenter.callbacks.getToken());
                            break;
                        }
                        // Ordinals 2 and 6 share the PIN entry route.
                        case 2:
                        case 6:
                            ((PinView) presenter.view).navigateToPinEntry(presenter.callbacks.getToken());
                            break;
                        // Any other status shows an error, even though the fetch itself succeeded.
                        default:
                            ((PinView) presenter.view).showError();
                    }
                } else {
                    ((PinView) presenter.view).hideLoading();
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                // The clicked view is only null-checked and not used otherwise.
                Intrinsics.checkNotNullParameter((View) argument, "it");
                ResultSupplier resultSupplier = (ResultSupplier) this.target;
                resultSupplier.invoke();
                return UnitValue.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) argument, "it");
                ShellPinCodeTextField pinCodeTextField = (ShellPinCodeTextField) this.target;
                // Clears the PIN field the callback was built with, whichever view was clicked.
                pinCodeTextField.clearPin();
                return UnitValue.INSTANCE;
            }
            // Any type other than 0, 1 or 2 ends up here, so the target must be a ValueCallback3.
            default: {
                {
                    Result loyaltyResponse = (Result) argument;
                    Intrinsics.checkNotNullParameter(loyaltyResponse, "loyaltyProgramsResponse");
                    ValueCallback3 callback = (ValueCallback3) this.target;
                    if (loyaltyResponse instanceof Success) {
                        // The data must be an Iterable of LoyaltyProgramHolder, or the casts
                        // throw.
                        Iterator iterator = ((Iterable) ((Success) loyaltyResponse).data).iterator();
                        LoyaltyProgramHolder caaProgram = null;
                        // Stops at the first CAA entry, so any later ones are ignored. For
                        // example, [other, CAA disabled, CAA enabled] reports false.
                        while (iterator.hasNext()) {
                            LoyaltyProgramHolder program = (LoyaltyProgramHolder) iterator.next();
                            if (program.program == LoyaltyProgram.CAA) {
                                caaProgram = program;
                                break;
                            }
                        }
                        if (caaProgram != null) {
                            // Passes the found program's enabled value as it is.
                            callback.invoke(caaProgram.enabled);
                        } else {
                            // Reports FALSE when no CAA program is found; a failed response also
                            // reports FALSE below.
                            callback.invoke(Boolean.FALSE);
                        }
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        }
    }

}
