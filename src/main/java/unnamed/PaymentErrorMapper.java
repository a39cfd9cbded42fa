/*
 * Turns a payment error code into the navigator object that describes the error screen to show.
 * Codes match by exact, case-sensitive string comparison. Any code not listed, including an empty
 * string, gets the generic technical error dialog, so the method never returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentErrorMapper implements PaymentErrorFactory {
    @Override
    public final PaymentsScreenNavigator map(String errorCode) {
        // A null code throws here rather than reaching the switch, where a null String would throw
        // a NullPointerException.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        switch (errorCode) {
            // Each call builds a new object, so no instance is shared between calls.
            case "fueling_connectivity_error":
                return new FuelingConnectivityErrorConfig();
            case "station_not_supporting_payments":
                return new StationNotSupportingPaymentsError();
            case "get_user_pin_status_api_error":
                return new GetUserPinStatusApiError();
            case "purchase_payment_authorization_failed":
                return new PaymentIssueConfig();
            case "transaction_details_error":
                return new TransactionDetailsError();
            case "transaction_cancelled_error":
                return new TechnicalIssueErrorOptions();
            case "velocity_buy_gas_rate_limit_exceeded":
                return new RateLimitErrorContent();
            case "transaction_status_error":
                return new TransactionStatusError();
            case "pay_inside_argument_null_error":
                return new PayInsideArgumentNullError();
            case "buy_gas_pump_in_use":
                return new BuyGasPumpInUseError();
            case "pay_outside_api_error":
                return new PaymentErrorDialogConfig();
            case "car_wash_codes_error":
                return new UsPaymentErrorDialogConfig();
            case "pay_inside_api_error":
                return new PayInsideApiError();
            case "buy_gas_pump_unavailable":
                return new BuyGasPumpUnavailableError();
            // The three numeric codes fall through to one state that keeps the code itself, since
            // that state needs it to pick which phone line to show. 870 gets its own class.
            case "855":
            case "858":
            case "859":
                return new CitiErrorState(errorCode);
            case "870":
                return new CitiCode870Error();
            case "get_transactions_api_error":
                return new TransactionErrorDialogConfig();
            case "get_store_details_error":
                return new GetStoreDetailsError();
            case "transaction_auth_failed_error":
                return new TransactionAuthFailedError();
            case "station_not_supporting_pay_at_pump":
                return new StationNotSupportingPayAtPumpError();
            case "velocity_max_daily_purchases_exceeded":
                return new VelocityMaxDailyPurchasesExceededError();
            case "pay_outside_argument_null_error":
                return new PayOutsideArgumentNullError();
            case "transaction_time_out_error":
                return new TimeoutErrorConfig();
            case "wallet_delete_funding_failed":
                return new WalletDeleteFundingFailedError();
            case "pay_outside_petrozone_error":
                return new TechnicalPaymentErrorConfig();
            case "transaction_max_polling_attempts_error":
                return new TransactionMaxPollingAttemptsError();
            case "transaction_connectivity_issue_error":
                return new TransactionConnectivityIssueError();
            case "unknown_citi_verification_error":
                return new UnknownCitiVerificationError();
            // A new code needs its own case above, or it silently lands here. For example, an
            // upper-case variant of a listed code falls to this default.
            default:
                return new TechnicalErrorDialogConfig();
        }
    }
}
