/*
 * Single-argument Kotlin lambda whose kind decides how a Result is handled, with callback and
 * state holding different targets for each kind. Kind 0 passes a successful SetupResult's value to
 * the callback, and otherwise it resets the CarWashPresenter view. Any other kind opens the link's
 * url with the user id appended when the result succeeds.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ConditionalResultLambda extends Lambda implements ValueCallback3 {
    public final int kind;
    public final Object callback;
    public final Object state;

    public ConditionalResultLambda(int kind, Object callback, Object state) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0: {
                Result result2 = (Result) result;
                Preconditions3.checkNotNullParameter(result2, "");
                if (result2 instanceof Success) {
                    SetupResult setupResult = (SetupResult) ((Success) result2).data;
                    ((ValueCallback3) this.callback).invoke(setupResult.value);
                } else {
                    // On any result that is not a Success, the view gets onResume, onPause and
                    // hideLoading in that order.
                    ScreenEvents screenEvents = ((CarWashPresenter) this.state).view;
                    screenEvents.onResume();
                    screenEvents.onPause();
                    screenEvents.hideLoading();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Result result3 = (Result) result;
                Preconditions3.checkNotNullParameter(result3, "");
                // For user id 42 the opened address is the link's url followed by ?userId=42, and
                // a failed result opens nothing.
                if (result3 instanceof Success) {
                    SsoUser localDeviceInfo = (SsoUser) ((Success) result3).data;
                    ((WalletMessagePresenter) this.callback).viewModel.open(((Link) this.state).url + "?userId=" + localDeviceInfo.id);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
