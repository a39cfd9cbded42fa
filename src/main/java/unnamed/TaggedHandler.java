/*
 * Shares one mode number and one target object across several unrelated roles, and each role reads
 * target as a different type. The mode-only constructor builds an asynchronous main-looper Handler
 * as target unless mode is 4; the other constructor takes target directly. accept writes target
 * into a parcel for a Play services call, and the button methods cast it to a WrapContentButton.
 * handleResult uses mode to treat it as a biometric fragment (mode 0) or a fingerprint dialog (any
 * other mode). Each method needs a target of the matching type, or its cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.shell.sitibv.motorist.america.R;

import java.lang.reflect.InvocationTargetException;

public final class TaggedHandler implements ValueConsumer, ActionButtonHost.Controller, RemoteConsumer {

    /**
     * Selects behaviour twice: in the mode-only constructor, 4 skips creating the handler, and in
     * handleResult, 0 means auth results while any other value means fingerprint states.
     */
    public final int mode;

    /**
     * Not final because the mode-only constructor assigns it; it stays null when that constructor
     * gets mode 4.
     */
    public Object target;

    /**
     * Stores target unchecked, so the caller must match its type to the methods that will be
     * called.
     */
    public TaggedHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public TaggedHandler(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4:
                break;
            default:
                // Other modes hold an asynchronous handler on the main looper
                Looper looperMainLooper = Looper.getMainLooper();
                // From API 28, asynchronous handlers can be created directly through
                // HandlerFactory.createAsync; older releases need the hidden three-argument
                // Handler constructor, reached by reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target = HandlerFactory.createAsync(looperMainLooper);
                } else {
                    try {
                        try {
                            // Passes a null callback and async set to true.
                            this.target = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(looperMainLooper, null, Boolean.TRUE);
                        } catch (InvocationTargetException e) {
                            // Rethrows a RuntimeException or Error raised inside the constructor
                            // unchanged; a checked cause is wrapped in a new RuntimeException.
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw ((RuntimeException) cause);
                            }
                            if (cause instanceof Error) {
                                throw ((Error) cause);
                            }
                            throw new RuntimeException(cause);
                        }
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor cannot be found or called, target falls back to an
                        // ordinary synchronous main-looper handler.
                        this.target = new Handler(looperMainLooper);
                    }
                }
                break;
        }
    }

    @Override
    public final void accept(Object client, Object completion) throws RemoteException {
        // Both arguments arrive untyped and must be a TelemetryServiceClient and a
        // TaskCompletionSource.
        RemoteServiceClient serviceClient = (TelemetryServiceClient) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
        ClientApi api = ClientTelemetryClient.API;
        zaa service = (GmsService) serviceClient.getService();
        Parcel parcel = service.zaa();
        // Writes target, which must be an IntListParcel for this role, into the parcel through
        // zac.
        zac.zac(parcel, (IntListParcel) this.target);
        // Passes the filled parcel to zad with code 1, and completes the task with null once that
        // call returns.
        service.zad(1, parcel);
        taskCompletionSource.setResult(null);
    }

    @Override
    public final void hideKeyboard() {
        View view = (WrapContentButton) this.target;
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        // If no input method manager is available, the method does nothing.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * true hides the button with View.GONE (8), so it takes no layout space; false shows it with
     * View.VISIBLE (0).
     */
    @Override
    public final void setViewVisible(boolean hidden) {
        ((WrapContentButton) this.target).setVisibility(hidden ? 8 : 0);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        ((WrapContentButton) this.target).setEnabled(enabled);
    }

    @Override
    public final void handleResult(Object obj) {
        switch (this.mode) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                // A null result is ignored. Otherwise the fragment handles it, and the session's
                // result value is then set to null, with the holder created first if it does not
                // exist yet.
                if (authResult != null) {
                    BiometricAuthFragment authFragment = (BiometricAuthFragment) this.target;
                    authFragment.onAuthResult(authResult);
                    AuthSession authSession = authFragment.authSession;
                    if (authSession.resultLiveData == null) {
                        authSession.resultLiveData = new MutableLiveValue<>();
                    }
                    AuthSession.updateValue(authSession.resultLiveData, null);
                    break;
                }
                break;
            default:
                Integer num = (Integer) obj;
                FingerprintDialog fingerprintDialog = (FingerprintDialog) this.target;
                Handler handler = fingerprintDialog.handler;
                Runnable runnable = fingerprintDialog.runnable;
                // Cancels the pending runnable first, so the re-post at the end replaces it rather
                // than queuing a second one.
                handler.removeCallbacks(runnable);
                int newState = num.intValue();
                if (fingerprintDialog.icon != null) {
                    int previousState = fingerprintDialog.stateHolder.state;
                    Context context = fingerprintDialog.getContext();
                    Drawable drawable = null;
                    if (context != null) {
                        // Icon depends on the transition from the previous to the new state
                        int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                        // 0→1, 2→1 and 1→3 use the fp icon, and 1→2 uses a different drawable. Any
                        // other pair, or a null context, leaves drawable null, so neither the icon
                        // nor the stored state changes.
                        if (previousState == 0 && newState == 1) {
                            drawable = ColorCompat.getDrawable(context, iconRes);
                        } else if (previousState == 1 && newState == 2) {
                            drawable = ColorCompat.getDrawable(context, 2131230973);
                        } else if (previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                            drawable = ColorCompat.getDrawable(context, iconRes);
                        }
                    }
                    if (drawable != null) {
                        fingerprintDialog.icon.setImageDrawable(drawable);
                        // Animation runs only for 1→2 and 2→1; 0→1 and 1→3 set the icon without
                        // animating.
                        if (previousState != 0 || newState != 1) {
                            if (previousState != 1 ? previousState == 2 && newState == 1 : newState == 2) {
                                FingerprintDialog.IconAnimator.animate(drawable);
                            }
                        }
                        // State advances only when a drawable was chosen, so an unsupported
                        // transition keeps the old state for the next comparison.
                        fingerprintDialog.stateHolder.state = newState;
                    }
                }
                TextView textView = fingerprintDialog.statusText;
                if (textView != null) {
                    // State 2 uses the highlight colour and every other state uses the default,
                    // whether or not the icon changed.
                    textView.setTextColor(newState == 2 ? fingerprintDialog.highlightColor : fingerprintDialog.defaultColor);
                }
                // Re-posts the runnable to run 2000 ms after each update, whichever mode-default
                // branch ran above.
                fingerprintDialog.handler.postDelayed(runnable, 2000L);
                break;
        }
    }
}
