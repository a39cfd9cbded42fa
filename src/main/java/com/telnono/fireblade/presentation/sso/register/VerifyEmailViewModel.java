/*
 * View model of the verify-email screen. It builds the whole screen content once, from string
 * resources and the email in its arguments, sends the verification email through a use case, and
 * reports to the screen through a one-slot RegisterEffect channel. When the arguments or their
 * email are missing, the email falls back to an empty string, both in the body text and in the
 * request. The email is sent on view ready only when the arguments ask for it, and again on each
 * resend; only a resend ends with a snackbar effect.
 */
package com.telnono.fireblade.presentation.sso.register;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.button.TertiaryButtonViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.ServiceLocator;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.DimenUtils;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.VerifyEmailTracker;
import unnamed.SelectBuilder;
import unnamed.SendVerificationEmailUseCase;
import unnamed.SnackBarMessage;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.UiStateFlow;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import unnamed.SsoVerifyEmailParams;
import unnamed.VerifyEmailRouter;
import unnamed.EmailVerificationViewModel;
import unnamed.VerifyEmailUIState;

/**
 * View model used in the email verification step of the app.
 *
 * @property args Arguments associated with the view.
 */
public final class VerifyEmailViewModel extends BaseRouterFragment<VerifyEmailRouter> {
    public final SsoVerifyEmailParams args;
    public final SendVerificationEmailUseCase session;
    /**
     * This tracker gets onSuccess before each send and onFailure on every resume.
     */
    public final VerifyEmailTracker navigator10;
    public final UiStateFlow<VerifyEmailUIState> uiState;
    public final EventChannel<RegisterEffect> events;
    public final EventFlow<RegisterEffect> eventFlow;

    /**
     * Creates an instance of view model.
     *
     * @param args Arguments of the screen.
     * @param session Use case that sends the verification email.
     * @param navigator Navigator for the current screen.
     * @param dispatcher Router passed to the base view model.
     * @param errorMapper Passed to the base view model.
     */
    public VerifyEmailViewModel(SsoVerifyEmailParams args, SendVerificationEmailUseCase session, VerifyEmailTracker navigator, VerifyEmailRouter dispatcher, SelectBuilder errorMapper) {
        super(dispatcher, errorMapper);
        this.args = args;
        this.session = session;
        this.navigator10 = navigator;
        String verificationString;
        if (args != null) {
            verificationString = args.email;
        } else {
            verificationString = null;
        }
        // A null email becomes an empty string, so the body format below never receives null.
        String email = verificationString == null ? "" : verificationString;
         LazyValue stringResolver$delegate= ServiceLocator.service;
         String title = ((StringResolver) stringResolver$delegate.getValue()).getString(com.shell.sitibv.motorist.america.R.string.first_login_verify_email_title);

        // The body resource is a format string whose single placeholder receives the email; an
        // address in args.email appears inside the body text, and missing arguments leave it
        // empty.
        String body = String.format(((StringResolver) stringResolver$delegate.getValue()).getString(com.shell.sitibv.motorist.america.R.string.registration_verify_email_body), Arrays.copyOf(new Object[]{email}, 1));

        ShellTertiaryButton.ButtonType buttonType = ShellTertiaryButton.ButtonType.VERY_DARK_GREY;
        String resendLink = ((StringResolver) stringResolver$delegate.getValue()).getString(com.shell.sitibv.motorist.america.R.string.first_login_verify_email_resend_link);
        TertiaryButtonViewModel TertiaryButtonViewModel = new TertiaryButtonViewModel(resendLink,
                buttonType);

        String footer = ((StringResolver) stringResolver$delegate.getValue()).getString(com.shell.sitibv.motorist.america.R.string.first_login_verify_email_footer);
        MainButtonViewModel.MainButtonViewModelParams mainButton = new MainButtonViewModel.MainButtonViewModelParams(((StringResolver) stringResolver$delegate.getValue()).getString(com.shell.sitibv.motorist.america.R.string.first_login_verify_email_button), ShellMainButton.MainButtonColor.YELLOW, false, false, 60);
       EmailVerificationViewModel verifyEmailUIContent =  new EmailVerificationViewModel(title, ShellTextView.TextViewColor.RED, ShellTextView.TextViewStyle.HEADING5,
                body, ShellTextView.TextViewColor.VERY_DARK_GREY, ShellTextView.TextViewStyle.BODY1,
                TertiaryButtonViewModel,
                footer, ShellTextView.TextViewColor.VERY_DARK_GREY, ShellTextView.TextViewStyle.CAPTION,
                mainButton);

        MutableUiState verifyEmailUIState1=  StateFlowFactory.create(new VerifyEmailUIState(verifyEmailUIContent));
        this.uiState = new UiStateFlow<>(verifyEmailUIState1);
        // With DROP_OLDEST, a new effect replaces one still buffered instead of being refused, so
        // emitting from lifecycle callbacks never waits on the collector.
        this.events =  ChannelFactory.create(1, 1,
                BufferOverflow.DROP_OLDEST);
        this.eventFlow = (FlowConverter.asSharedFlow(this.events));
    }

    @Override
    public final void onStop() {
        this.events.tryEmit(RegisterEffect.NavigateBack.INSTANCE);
    }

    @Override
    public final void onViewReady() {
        SsoVerifyEmailParams args = this.args;
        if (args != null) {
            // Nothing is sent when there are no arguments or when their sendVerificationEmail flag
            // is off.
            if (args.sendVerificationEmail) {
                // The automatic send passes false, so it never emits the resend snackbar.
                checkVerification(false);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Destroying the view emits ResendEmail, but that does not send anything; only onViewReady
        // and resendEmail call checkVerification.
        this.events.tryEmit(RegisterEffect.ResendEmail.INSTANCE);
    }

    @Override
    public final void onResume() {
        this.navigator10.onFailure();
    }

    public final void navigateBack() {
        this.router.navigateBack();
    }

    /** The resend link: sends the email again and confirms it with the snackbar. */
    public final void resendEmail() {
        checkVerification(true);
    }

    /** The main button: the screen opens an e-mail app on this effect. */
    public final void openEmailApp() {
        this.events.tryEmit(RegisterEffect.ClearEffect.INSTANCE);
    }

    /**
     * Sends the verification email to the email in the arguments, or to an empty email when there
     * are none; isResend is true for a resend asked for by the user.
     */
    public final void checkVerification(final boolean isResend) {
        // The tracker gets onSuccess before the request starts, for automatic sends and resends
        // alike.
        this.navigator10.onSuccess();
        SsoVerifyEmailParams args = this.args;
        String email = null;
        if (args != null) {
            email = args.email;
        }
        // append(null) would produce the text "null"; the check below replaces the builder, so a
        // missing email becomes an empty string instead.
        StringBuilder append = new StringBuilder().append(email);
        if (email == null) {
            append = new StringBuilder().append("");
        }
        String toString = append.toString();
        SendVerificationEmailUseCase session= this.session;
        // getClass() here only forces a NullPointerException if the use case is null.
        session.getClass();
        // The use case takes its input through this field, so the field must be set before
        // execute, and overlapping calls share it.
        session.email= toString;
        this.invoker.execute(session, (ValueCallback3) new ValueCallback3() {
            @Override
            public final Object invoke(Object it) {
                // The result is checked for null but its outcome is not read; only isResend
                // decides whether the snackbar effect follows.
                Result result = (Result) it;
                Preconditions3.checkNotNullParameter(result, "it");
                // Only a resend requested by the user shows the confirmation snackbar.
                if (isResend) {
                    EventChannel<RegisterEffect> emailVerificationTextStringResolver=  VerifyEmailViewModel.this.events;
                    // The snackbar text comes from a resource, and its second argument is 20 dp
                    // converted to device pixels.
                    SnackBarMessage snackBarMessage= new SnackBarMessage(((StringResolver) ServiceLocator.service.getValue())
                            .getString(com.shell.sitibv.motorist.america.R.string.first_login_verify_email_resend_snackbar), (int) DimenUtils.dpToPx(20));
                    emailVerificationTextStringResolver.tryEmit(new RegisterEffect.ShowEmailSent(snackBarMessage));
                }
                return UnitValue.INSTANCE;
            }
        });
    }
}
