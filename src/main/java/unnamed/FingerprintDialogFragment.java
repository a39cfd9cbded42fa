/*
 * Shows a fingerprint prompt as an alert dialog whose state lives in an AuthSession view model
 * scoped to the host activity. onCreate obtains that view model, observes its error code and error
 * text, and resolves the error and secondary text colors. onCreateDialog fills the layout from the
 * view model's prompt info. onResume resets the state to the touch-sensor hint. Cancelling the
 * dialog or tapping the negative button is reported back only by writing to the view model.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.shell.sitibv.motorist.america.R;

public class FingerprintDialogFragment extends BaseDialogFragment {
    /**
     * Bound in onCreateDialog and null before it, like iconView.
     */
    public TextView errorView;
    /**
     * Resolved once in onCreate, and left at 0 when no context or activity is available.
     */
    public int errorColor;
    public int secondaryTextColor;
    public ImageView iconView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AuthSession viewModel;
    /**
     * Restores error code 1 with the touch-sensor hint, and does nothing once the fragment has
     * lost its context.
     */
    public final Runnable resetTouchSensorTask = new Runnable() {
        @Override
        public final void run() {
            Context context = FingerprintDialogFragment.this.getContext();
            if (context != null) {
                viewModel.setErrorCode(1);
                viewModel.setErrorMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity host = this.getActivity();
        // The view model is obtained only when an activity is attached. Its LiveData fields are
        // created on demand before observing, and the observers are tied to this fragment's
        // lifecycle.
        if (host != null) {
            viewModel = new ViewModelProvider(host).get(AuthSession.class);
            if (viewModel.errorCode == null) {
                viewModel.errorCode = new MutableLiveData<>();
            }

            viewModel.errorCode.observe(this, new TaggedHandler(this, 2));
            if (viewModel.errorText == null) {
                viewModel.errorText = new MutableLiveData<>();
            }

            viewModel.errorText.observe(this, new DelegatingHttpAdapter(this, 3));
        }

        // From API 26 the error color comes from the theme's colorError attribute. Earlier
        // versions use a fixed color resource, or 0 without a context.
        if (Build.VERSION.SDK_INT >= 26) {
            errorColor = resolveThemeColor(ErrorColorAttrHelper.get());
        } else {
            Context context = this.getContext();
            errorColor = context != null ? ColorCompat.getColor(context, R.color.biometric_error_color) : 0;
        }

        secondaryTextColor = resolveThemeColor(16842808);
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // A null token removes every pending callback and message, so nothing posted runs after
        // the view is gone.
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    @Override
    public final void onResume() {
        called = true;
        // Each resume clears lastState to 0 and shows the touch-sensor hint again.
        viewModel.lastState = 0;
        viewModel.setErrorCode(1);
        viewModel.setErrorMessage(getString(R.string.fingerprint_dialog_touch_sensor));
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AuthSession session = viewModel;
        if (session.showProgress == null) {
            session.showProgress = new MutableLiveData<>();
        }

        // Cancelling reports through showProgress, creating it on demand and setting it to true
        // through the main-thread setter.
        AuthSession.setValueOnMainThread(session.showProgress, Boolean.TRUE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ServiceFactory5 promptInfo = viewModel.promptInfo;
        // The title is null when there is no prompt info.
        CharSequence title = promptInfo != null ? (CharSequence) promptInfo.contextProvider : null;
        builder.a.d = title;
        View contentView = LayoutInflater.from(builder.a.a).inflate(R.layout.fingerprint_dialog_layout, null);
        TextView subtitleView = (TextView) contentView.findViewById(R.id.fingerprint_subtitle);
        if (subtitleView != null) {
            ServiceFactory5 subtitleInfo = viewModel.promptInfo;
            CharSequence promptSubtitle = subtitleInfo != null ? (CharSequence) subtitleInfo.settingsProvider : null;
            // An empty subtitle hides the view (8 is GONE), and otherwise it is shown (0 is
            // VISIBLE) with the text.
            if (TextUtils.isEmpty(promptSubtitle)) {
                subtitleView.setVisibility(8);
            } else {
                subtitleView.setVisibility(0);
                subtitleView.setText(promptSubtitle);
            }
        }

        TextView descriptionView = (TextView) contentView.findViewById(R.id.fingerprint_description);
        if (descriptionView != null) {
            // promptDescription is fixed at null, so this branch always hides the description
            // view.
            CharSequence promptDescription = null;
            if (TextUtils.isEmpty(promptDescription)) {
                descriptionView.setVisibility(8);
            } else {
                descriptionView.setVisibility(0);
                descriptionView.setText(promptDescription);
            }
        }

        this.iconView = (ImageView) contentView.findViewById(R.id.fingerprint_icon);
        this.errorView = (TextView) contentView.findViewById(R.id.fingerprint_error);
        // When the allowed authenticators have the high flag bit set, the button reads as the
        // device-credential password label. Otherwise it uses the view model's getTitle value.
        boolean useDeviceCredential = BuildFlags.hasHighFlagBit(viewModel.getAllowedAuthenticators());
        CharSequence text = useDeviceCredential ? getString(R.string.confirm_device_credential_password) : viewModel.getTitle();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The click is only recorded in the view model, so whoever observes it must react
                // and dismiss.
                viewModel.setNegativeButtonClicked(true);
            }
        };
        builder.a.i = text;
        builder.a.j = listener;
        builder.a.o = contentView;
        Dialog dialog = builder.a();
        // Touching outside the dialog does not cancel it, so onCancel is not triggered that way.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Resolves the attribute in the fragment context's theme, then reads the color from the
     * resulting style through the activity. It returns 0 when either is missing, and recycles the
     * TypedArray after the single read.
     */
    public final int resolveThemeColor(int attrId) {
        Context contextInflation = getContext();
        Context currentActivity = getActivity();
        if (contextInflation != null && currentActivity != null) {
            TypedValue typedValue = new TypedValue();
            contextInflation.getTheme().resolveAttribute(attrId, typedValue, true);
            TypedArray attributeStyledArray = currentActivity.obtainStyledAttributes(typedValue.data, new int[]{attrId});
            int color = attributeStyledArray.getColor(0, 0);
            attributeStyledArray.recycle();
            return color;
        } else {
            return 0;
        }
    }

    /**
     * Supplies the colorError attribute id that onCreate uses on API 26 and up.
     */
    public static final class ErrorColorAttrHelper {
        public static int get() {
            return com.lokalise.sdk.R.attr.colorError;
        }
    }

    public static final class AnimatedIconHelper {
        /**
         * Starts the animation only for AnimatedVectorDrawable and ignores any other drawable,
         * including null.
         */
        public static void start3(Drawable icon) {
            if (icon instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) icon).start();
            }

        }
    }
}
