/*
 * Drives the payment authorization screen. onResume asks the view, through SubmitEnabledCombiner,
 * whether submitting is allowed and saves the station and method. It then re-shows the PIN prompt
 * for a pending retry, fetches a PAYPAL token, or clears the session. startAuthorization builds
 * the authorize parameters from the view and checkout data and runs the authorize use case,
 * guarded by authorizationStarted. handleAuthorizationResult shows start-of-fuelling or an error
 * and clears that flag on errors, and onRefresh hides the loader and marks a retry for the next
 * onResume.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsFRSavingsBalance;

public final class PaymentsAuthorizationViewModel extends BaseRouterFragment<PaymentsAuthorizationNavigator> {
   public USPaymentMethodViewModel paymentMethod;
   public final PaymentsScreen checkoutData;
   public String codeNumber;
   public final PaymentProcessor authorizeUseCase;
   /**
    * Set by onRefresh and cleared at the end of the enabled branch of onResume, whichever action
    * that branch took.
    */
   public boolean retryPending;
   public final ProfileFetchAction paypalUseCase;
   public String pushTransaction;
   public String pinToken;
   public final ViewModelCallback authorizationCallback;
   public final NotNullValue pumpNumberDelegate = new NotNullValue();
   public final PaymentsView view;
   /**
    * Set only when the authorize use case is dispatched. A failed or unknown result clears it, and
    * it stays set after a charge arrives, so no second authorization is sent.
    */
   public boolean authorizationStarted;
   public Station station;

   public PaymentsAuthorizationViewModel(
      PaymentsScreen checkoutData,
      PaymentsView view,
      PaymentProcessor authorizeUseCase,
      ProfileFetchAction paypalUseCase,
      PaymentsAuthorizationNavigator router,
      SelectBuilder dataManager
   ) {
      super(router, dataManager);
      this.checkoutData = checkoutData;
      this.view = view;
      this.authorizeUseCase = authorizeUseCase;
      this.paypalUseCase = paypalUseCase;
      this.authorizationCallback = new ViewModelCallback(this);
   }

   @Override
   public final void onResume() {
      Boolean enable = ValueCombiner.combine(
         this.view.getCurrentCard(), this.view.getSelectedMethod(), this.view.getMaxPumps(), new SubmitEnabledCombiner(this)
      );
      // A null combined result counts as false and disables submit.
      if (enable != null ? enable : false) {
         // paymentMethod and station must both be set by now; station.id is read without a check.
         if (this.paymentMethod == null) {
            Preconditions3.throwUninitialized("paymentMethod");
         }

         this.checkoutData.saveCredentials(this.station.id, this.paymentMethod.paymentMethodEnum.getId());
         // The retry PIN prompt takes priority over PAYPAL only when a push transaction id is
         // known; otherwise a PAYPAL method fetches a token with fresh params each time.
         if (this.retryPending && this.pushTransaction != null) {
            this.view.showPinPrompt(this.pushTransaction, this.codeNumber);
         } else if (this.paymentMethod.paymentMethodEnum == USPaymentMethodEnum.PAYPAL) {
            this.paypalUseCase.params = new PayPalTokenParams();
            this.invoker.execute(this.paypalUseCase, new PaymentErrorHandler(this));
         } else {
            this.checkoutData.clearSession();
         }

         this.retryPending = false;
      } else {
         this.view.setSubmitEnabled(false);
      }
   }

   @Override
   public final void onRefresh() {
      this.view.setLoadingVisible(false);
      this.retryPending = true;
   }

   public final void startAuthorization(
      String kountSessionId
   ) {
      this.view.setLoadingVisible(true);
      PaymentMeta billingAddress = this.checkoutData.getSessionRepository();
      String country = this.checkoutData.getCountry();
      String currency = this.checkoutData.getCurrency();
      String paymentId = this.checkoutData.getUserId();
      String token = this.checkoutData.getToken();
      String encryptedPin = this.pinToken;
      if (!this.authorizationStarted) {
         // The pump number is a not-null delegate and has to be set before it is read
         Object pumpValue = this.pumpNumberDelegate.value;
         if (pumpValue == null) {
            throw new IllegalStateException("Property pumpNumber should be initialized before get.");
         }
         int pumpNumber = ((Number) pumpValue).intValue();
         int tentative = this.view.getRetryCount();
         Double total = this.view.getTotal();
         USPaymentsCarWashViewModel transactionInfo = this.view.getCurrentTransaction();
         String pushTransactionId = transactionInfo != null ? transactionInfo.productCode : null;
         // The total is cast to int, so 12.99 becomes 12 and a null total becomes 0; the savings
         // flag is true only for REGULAR.
         UsPaymentsAuthorizeParams params = new UsPaymentsAuthorizeParams(
            Integer.valueOf(pumpNumber),
            this.station.id,
            country,
            Integer.valueOf(tentative),
            this.paymentMethod.paymentMethodEnum,
            billingAddress,
            currency,
            total != null ? (int) total.doubleValue() : 0,
            this.paymentMethod.userPaymentSourceId,
            token,
            pushTransactionId,
            encryptedPin,
            this.view.getSavingsBalance() == USPaymentsFRSavingsBalance.REGULAR,
            paymentId,
            kountSessionId,
            1
         );
         // When offline, nothing is authorized and the flag stays clear; the view shows success
         // and the screen caption directly.
         if (this.checkoutData.isOnline()) {
            this.authorizationStarted = true;
            this.authorizeUseCase.params = params;
            // The handler routes the use case's result back to handleAuthorizationResult, which is
            // named here with its JVM signature.
            this.invoker.execute(this.authorizeUseCase, new AuthorizationResultHandler(1, this, PaymentsAuthorizationViewModel.class,
               "handleAuthorizationResult", "handleAuthorizationResult(Lcom/telnono/fireblade/domain/executor/Result;)V", 0));
         } else {
            this.view.showSuccess();
            this.view.setCaption(this.checkoutData.getScreenName(), false);
         }
      }
   }

   /**
    * The authorize use case's answer (written from its caller, as the payment presenter handles
    * its own): a pump authorized at the pump goes on to the start of fuelling with its transaction
    * and pump code; a refusal shows the payment error of its key (the back end's error key, as the
    * polling's finishWithError reads it; an ErrorResult here carries no message), any other error the unknown one.
    */
   public final void handleAuthorizationResult(Result result) {
      // A Success whose charge is null is handled neither as a charge nor as a Failure, so it
      // falls to the unknown error.
      ChargeResponse charge = result instanceof Success ? ((PaymentResult) ((Success) result).data).charge : null;
      if (charge != null) {
         this.view.showStartFueling(charge.transactionId, charge.pumpAuthCode);
      } else if (result instanceof Failure) {
         this.authorizationStarted = false;
         this.view.showPaymentFailureCode((String) ((Failure) result).error.code, false);
      } else {
         this.authorizationStarted = false;
         this.view.showPaymentFailureCode("unknown_error", false);
      }
   }
}
