/*
 * Drives a screen for resending a one-time passcode. It picks the delivery channel, requests a new
 * code and runs a 31-second resend countdown whose ticks update the view. On resume it runs
 * otpRequest; if the result carries OtpResendCountDownParams, resumeCountdown continues that
 * countdown. A successful send starts the timer and stores the start position and the channel flag
 * through otpTimer. isCallOtp is set before each send or restore and is read by every tick to
 * choose the call or message wording.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.sso.OtpType;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpResendPresenter extends BaseRouterFragment<SsoOtpInfoRouter> implements CountdownListener {

	public final PlaybackView view;
	public final OtpLoginInteractor resendRequest;
	public final OtpRequestUseCase otpRequest;
	public final OtpTimerUseCase otpTimer;
	public final OtpTracker otpInteractor;
	/**
	 * Built lazily by ConfigContractResolver on first access. SYNCHRONIZED mode yields a single
	 * instance even when first accessed from several threads.
	 */
	public final Lazy<DynamicConfigurationContract> countdownTimer;
	/**
	 * Resolved lazily from the root Koin scope. It gets the presenter as listener on each
	 * onProgress call and gets onReady on pause.
	 */
	public final Lazy<TimedCallback> resendTimer;
	/**
	 * True when the last send or restored countdown used a phone call.
	 */
	public boolean isCallOtp;

	public OtpResendPresenter(PlaybackView view, OtpLoginInteractor resendRequest, OtpRequestUseCase otpRequest, OtpTimerUseCase otpTimer, OtpTracker otpInteractor, SsoOtpInfoRouter router, SelectBuilder invoker) {
		super(router, invoker);
		this.view = view;
		this.resendRequest = resendRequest;
		this.otpRequest = otpRequest;
		this.otpTimer = otpTimer;
		this.otpInteractor = otpInteractor;

		var mode = LazyThreadSafetyMode.SYNCHRONIZED;
		this.countdownTimer = LazyKt.lazy(mode, () -> (DynamicConfigurationContract) new ConfigContractResolver(this, 0).invoke());
		this.resendTimer = LazyKt.lazy(mode, () -> (TimedCallback) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimedCallback.class), null, null));
	}

	@Override
	public final void onPause() {
		super.onPause();
		resendTimer.getValue().onReady();
	}

	@Override
	public final void onResume() {
		otpInteractor.trackScreen(hasPhoneNumber());

		var item = view.getSelectedItem();
		view.setDisplayMode(
				OtpInfoDetailsBuilder.buildDetails(
						OtpInfoDetailsBuilder.INSTANCE,
						(item != null ? item.phone : null),
						null, false, false, 12
				)
		);

		// resumeCountdown runs as the callback of otpRequest, after the default details are shown,
		// so a restored countdown replaces them.
		invoker.execute(otpRequest, (Function1<Object, Unit>) this::resumeCountdown);
	}

	/**
	 * A resend countdown that started less than 31 s ago (by the device's uptime, as getPosition) goes
	 * on where it stands, on the button of the channel it was for.
	 */
	public final Unit resumeCountdown(Object result) {
		if (result instanceof Success && ((Success) result).data instanceof OtpResendCountDownParams) {
			OtpResendCountDownParams last = (OtpResendCountDownParams) ((Success) result).data;
			// Example: a start of 100000 with the view now at 110000 gives left = 31000 - 10000 =
			// 21000 ms. With the view at 140000, left is -9000 and nothing is restored.
			long left = 31000L - (view.getPosition() - last.otpResendCountDownStartedTimeStamp);
			// A negative start means there is no countdown. A left value above 31000 would mean
			// the stored start lies ahead of the current position, so that is rejected too.
			if (last.otpResendCountDownStartedTimeStamp >= 0 && left > 0 && left <= 31000L) {
				this.isCallOtp = last.isOtpRequestedByCall;
				var item = view.getSelectedItem();
				// The countdown flag passed here is the same expression onCountdownTick uses for
				// the enabled state.
				view.setDisplayMode(OtpInfoDetailsBuilder.buildDetails(
						OtpInfoDetailsBuilder.INSTANCE,
						(item != null ? item.phone : null),
						left, isCallOtp || !hasPhoneNumber(), false, 0
				));
				resendTimer.getValue().onProgress(left, this);
			}
		}
		return Unit.INSTANCE;
	}

	public final boolean hasPhoneNumber() {
		var item = view.getSelectedItem();
		// No selected item counts the same as an item without a phone.
		return (item != null ? item.phone : null) != null;
	}

	public final void chooseOtpType(boolean useSms) {
		// Without a phone every request goes by email, whatever useSms says. With a phone, true
		// picks SMS and false picks a call.
		if (!hasPhoneNumber()) {
			sendOtp(OtpType.EMAIL);
		} else if ((hasPhoneNumber()) && (!useSms)) {
			sendOtp(OtpType.CALL);
		} else if ((hasPhoneNumber()) && (useSms)) {
			sendOtp(OtpType.SMS);
		}
	}

	public final void sendOtp(OtpType otpType) {
		otpInteractor.trackResend(hasPhoneNumber(), otpType);

		// Set before the request, so the success path stores the channel used and ticks show call
		// wording only for CALL.
		this.isCallOtp = otpType == OtpType.CALL;
		var item = view.getSelectedItem();
		view.setDisplayMode(OtpInfoDetailsBuilder.buildDetails(
				OtpInfoDetailsBuilder.INSTANCE,
				(item != null ? item.phone : null),
				null, false, false, 4
		));

		var selected = view.getSelectedItem();
		String token = selected != null ? selected.optToken : null;
		// A missing selection or token becomes an empty string rather than null.
		RequestOtpVerificationParams request = new RequestOtpVerificationParams(otpType, token != null ? token : "");

		UseCase useCase = resendRequest;
		// params is written on the shared resendRequest use case before it runs, so the latest
		// sendOtp call decides what is sent.
		useCase.params = request;

		// Define callback
		final class ResendResultCallback extends Lambda implements Function1 {

			ResendResultCallback() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				Result result = (Result) o;
				Intrinsics.checkNotNullParameter(result, "it");
				if (result instanceof Success) {
					// The message follows the otpType captured from sendOtp's argument. Any other
					// value throws NoWhenBranchMatchedException.
					view.showMessage(switch (otpType) {
						case CALL -> OtpInfoDetailsBuilder.getStrings().getString(com.shell.sitibv.motorist.america.R.string.app_2fa_otp_info_details_resend_call_snackbar);
						case SMS -> OtpInfoDetailsBuilder.getStrings().getString(com.shell.sitibv.motorist.america.R.string.app_2fa_otp_info_details_resend_sms_snackbar);
						case EMAIL -> OtpInfoDetailsBuilder.getStrings().getString(R.string.app_mfa_otp_info_details_resend_snackbar);
						default -> throw new NoWhenBranchMatchedException();
					});

					// Start resend timer + Tick
					resendTimer.getValue().onProgress(31000L, OtpResendPresenter.this);

					boolean isCall = OtpResendPresenter.this.isCallOtp;
					// The view's position at success becomes the start that resumeCountdown later
					// subtracts from.
					long position = view.getPosition();
					OtpResendCountDownParams params = new OtpResendCountDownParams(position, isCall);

					UseCase timer = otpTimer;
					timer.params = params;

					// The save runs with a null callback, so its result is not looked at.
					invoker.execute(timer, null);

				} else {
					var current = view.getSelectedItem();
					// On failure the details are rebuilt with the fifth argument true, unlike the
					// sending state, and an error title follows.
					view.setDisplayMode(
							OtpInfoDetailsBuilder.buildDetails(
									OtpInfoDetailsBuilder.INSTANCE,
									(current != null ? current.phone : null),
									null, false, true, 4
							)
					);
					String title = OtpInfoDetailsBuilder.getStrings().getString(R.string.app_mfa_otp_error_send);
					view.showTitle(title);
				}
				return Unit.INSTANCE;
			}
		}

		var callback = new ResendResultCallback();
		invoker.execute(useCase, callback);
	}

	@Override
	public final void disableResend() {
		// Shows the same details onResume shows first, with no countdown value.
		var item = view.getSelectedItem();
		view.setDisplayMode(OtpInfoDetailsBuilder.buildDetails(
				OtpInfoDetailsBuilder.INSTANCE,
				(item != null ? item.phone : null),
				null, false, false, 12
		));
	}

	@Override
	public final void onCountdownTick(long millis) {
		boolean isCall = isCallOtp;
		// Integer division drops the remainder: 21999 ms gives 21, so the plural counts whole
		// seconds rounded down.
		int seconds = (int) (millis / 1000);

		String text = isCall
				? OtpInfoDetailsBuilder.getStrings().getQuantityString(R.plurals.app_2fa_otp_info_details_resend_countdown_body_call, seconds)
				: OtpInfoDetailsBuilder.getStrings().getQuantityString(R.plurals.app_mfa_otp_info_details_resend_countdown_body, seconds);

		// Same rule as in resumeCountdown: true for calls or when there is no phone number.
		boolean enabled = isCallOtp || !hasPhoneNumber();

		view.setEnabledState(text, enabled);
	}
}
