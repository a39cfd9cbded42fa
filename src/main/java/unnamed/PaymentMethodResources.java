/*
 * Answers, for each US payment method, a drawable id for its icon and a localized label. The label
 * is read through a Context that dependency injection supplies. Several methods share one icon but
 * keep separate labels, and the placeholder methods get 0 or an empty string instead of a
 * resource. getKoin ties lookups to the global Koin instance.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.content.Context;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

/**
 * Maps payment methods to their label and icon resources.
 */
public final class PaymentMethodResources implements PaymentMethodResourceContract, KoinComponent {

    /** {@inheritDoc} */
    @Override
    public final int getPaymentMethodIcon(USPaymentMethodEnum paymentMethodEnum) {
        Preconditions3.checkParameterNotNull(paymentMethodEnum, "paymentMethodEnum");
        // Any enum constant not listed below falls to the default branch and throws, so a new
        // payment method has to be added both here and in the label switch.
        switch (paymentMethodEnum) {
            case APPLE_PAY: {
                return R.drawable.ic_paymentmarks_applepay;
            }
            case GOOGLE_PAY: {
                return R.drawable.ic_paymentmarks_googlepay;
            }
            case SAMSUNG: {
                return R.drawable.ic_paymentmarks_samsungpay;
            }
            // Both branded card kinds share the same branded icon.
            case SHELL_BRANDED:
            case CITI_APPLY_AND_BUY: {
                return R.drawable.ic_paymentmarks_shell;
            }
            case BIM: {
                return R.drawable.ic_paymentmarks_shell_s_pay;
            }
            case E_GIFT: {
                return R.drawable.ic_shell_egift_card;
            }
            case PAYPAL: {
                return R.drawable.ic_paymentmarks_paypal_us;
            }
            // Moneris, card on file and unknown all show the same generic card mark, though their
            // labels differ and unknown has none.
            case MONERIS:
            case CARD_ON_FILE:
            case UNKNOWN: {
                return R.drawable.ic_paymentmarks_elo;
            }
            // 0 is never a valid Android resource id, so callers get no icon for these two entries
            // rather than a drawable.
            case NEW_PAYMENT_METHOD:
            case NO_VALID_PAYMENT_METHOD:
                return 0;
            default:
                throw new NoMatchingBranchException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final String getPaymentMethodLabel(USPaymentMethodEnum paymentMethodEnum) {
        Preconditions3.checkParameterNotNull(paymentMethodEnum, "paymentMethodEnum");
        // A new lazy value is made on every call, so the Context is resolved at most once per
        // call, and not at all for the blank-label cases. The resolver uses this component's scope
        // if it is scoped, otherwise the Koin root scope.
        LazyValue lazy = Lazies.create(LazyThreadSafetyMode.SYNCHRONIZED, new ContextResolver(this));
        switch (paymentMethodEnum) {
            case APPLE_PAY: {
                String string = ((Context) lazy.getValue()).getString(R.string.apple_pay);
                // The same non-null assertion follows every getString call in this switch.
                Preconditions3.checkExpressionNotNull(string, "getString(...)");
                return string;
            }
            case GOOGLE_PAY: {
                String string2 = ((Context) lazy.getValue()).getString(R.string.google_pay);
                Preconditions3.checkExpressionNotNull(string2, "getString(...)");
                return string2;
            }
            case SAMSUNG: {
                String string3 = ((Context) lazy.getValue()).getString(R.string.samsung_pay);
                Preconditions3.checkExpressionNotNull(string3, "getString(...)");
                return string3;
            }
            case CARD_ON_FILE: {
                String string4 = ((Context) lazy.getValue()).getString(R.string.card_on_file);
                Preconditions3.checkExpressionNotNull(string4, "getString(...)");
                return string4;
            }
            case SHELL_BRANDED: {
                String string5 = ((Context) lazy.getValue()).getString(R.string.payments_transaction_attach_payment_shell_branded);
                Preconditions3.checkExpressionNotNull(string5, "getString(...)");
                return string5;
            }
            case BIM: {
                String string6 = ((Context) lazy.getValue()).getString(R.string.shell_s_pay);
                Preconditions3.checkExpressionNotNull(string6, "getString(...)");
                return string6;
            }
            case E_GIFT: {
                String string7 = ((Context) lazy.getValue()).getString(R.string.eGiftCards_title);
                Preconditions3.checkExpressionNotNull(string7, "getString(...)");
                return string7;
            }
            case PAYPAL: {
                String string8 = ((Context) lazy.getValue()).getString(R.string.paypal);
                Preconditions3.checkExpressionNotNull(string8, "getString(...)");
                return string8;
            }
            case CITI_APPLY_AND_BUY: {
                String string9 = ((Context) lazy.getValue()).getString(R.string.payments_transaction_attach_payment_citi);
                Preconditions3.checkExpressionNotNull(string9, "getString(...)");
                return string9;
            }
            case MONERIS: {
                String string10 = ((Context) lazy.getValue()).getString(R.string.moneris);
                Preconditions3.checkExpressionNotNull(string10, "getString(...)");
                return string10;
            }
            // Entries with no display name return an empty string rather than throwing.
            case NO_VALID_PAYMENT_METHOD:
            case NEW_PAYMENT_METHOD:
            case UNKNOWN: {
                return "";
            }
            default:
                throw new NoMatchingBranchException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin from GlobalContext. The label lookup reaches the Context
        // through it when the component has no scope of its own.
        return GlobalContext.INSTANCE.get();
    }
}
