/*
 * Launches the Samsung Pay in-app payment sheet and reports whether Samsung Pay is available. Both
 * operations build a PartnerInfo from a service id chosen by the build environment. That id, the
 * context and the static configuration come from lazily resolved Koin dependencies, each created
 * once on first access under synchronization. Payment results reach the caller's callback through
 * CustomSheetTransactionListener. Availability results reach the caller's callback through
 * StatusListenerAdapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.presentation.uspayments.InCodeConfigProvider;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItemType;
import com.shell.sitibv.motorist.america.R;

import java.math.BigDecimal;

import kotlin.LazyThreadSafetyMode;

public final class SamsungPayClient implements VisibilityController, KoinComponent {
    public final Activity activity;
    public final LazyValue context$delegate;
    public final LazyValue inCodeConfig$delegate;
    public final LazyValue buildConfig$delegate;
    public final LazyValue staticConfig$delegate;

    /**
     * Only references to the lazy values are stored here, so nothing is resolved from Koin until a
     * payment or status check first reads one.
     */
    public SamsungPayClient(Activity activity) {
        Preconditions3.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.context$delegate = ContextProvider.contextLazy;
        this.staticConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigProvider(this));
        this.buildConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigFactory(this));
        this.inCodeConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InCodeConfigProvider(this));
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public void setFraction(double fraction, Function2<? super String, ? super String, Unit> callback) {
        String currencyCode;
        AmountBoxControl amountBoxControl;
        PaymentManager paymentManager = new PaymentManager(this.activity.getApplicationContext(), createPartnerInfo());
        CustomSheet customSheet = new CustomSheet();
        AddressControl addressControl = new AddressControl("billingAddressId", SheetItemType.BILLING_ADDRESS);
        addressControl.setAddressTitle(((Context) this.context$delegate.getValue()).getString(R.string.samsung_billing_address_title));
        addressControl.setSheetUpdatedListener(new BillingAddressUpdatedListener(paymentManager));
        customSheet.addControl(addressControl);
        USPayments usPayments = ((StaticConfigurationContract) this.staticConfig$delegate.getValue()).getUsPayments();
        // If static config has no US payments section or no currency data, the currency code stays
        // null and is passed to the amount box as null.
        CurrencyData currencyData = usPayments != null ? usPayments.getCurrencyData() : null;
        if (currencyData != null) {
            currencyCode = currencyData.getCurrencyCode();
        } else {
            currencyCode = null;
        }
        AmountBoxControl amountBoxControl2 = new AmountBoxControl("amountControlId", currencyCode);
        // The double goes through its decimal string before BigDecimal. compareTo ignores scale,
        // so 0.0 and -0.0 both match ZERO and take the pending branch, while 0.01 shows as a
        // price.
        String str2 = String.valueOf(fraction);
        // a zero amount is shown as pending instead of a price
        if (new BigDecimal(str2).compareTo(BigDecimal.ZERO) == 0) {
            amountBoxControl = amountBoxControl2;
            amountBoxControl.setAmountTotal(fraction, "Amount pending");
        } else {
            amountBoxControl = amountBoxControl2;
            amountBoxControl.setAmountTotal(fraction, "_price_only_");
        }
        customSheet.addControl(amountBoxControl);
        // Only the five listed card brands are accepted, and billing must be entered in the
        // Samsung Pay sheet.
        CustomSheetPaymentInfo customSheetPaymentInfoBuild = new CustomSheetPaymentInfo.Builder().setMerchantName("Sample Fuel app").setOrderNumber("XYZ").setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.NEED_BILLING_SPAY).setAllowedCardBrands(CollectionUtils.asList(new SpaySdk.Brand[]{SpaySdk.Brand.AMERICANEXPRESS, SpaySdk.Brand.MASTERCARD, SpaySdk.Brand.VISA, SpaySdk.Brand.CHINAUNIONPAY, SpaySdk.Brand.DISCOVER})).setCustomSheet(customSheet).build();
        try {
            paymentManager.startInAppPayWithCustomSheet(customSheetPaymentInfoBuild, new CustomSheetTransactionListener(paymentManager, callback));
        } catch (Exception e) {
            callback.invoke(null, null);
        }
    }

    @Override
    public void setVisibilityListener(ValueCallback3<? super Boolean, Unit> listener) {
        SamsungPay samsungPay = new SamsungPay(this.activity.getApplicationContext(), createPartnerInfo());
        samsungPay.getSamsungPayStatus(new StatusListenerAdapter((ValueCallback3) listener));
    }

    /**
     * The service id is looked up from the in-code config using the build config's environment.
     * This makes both lazy dependencies resolve on the first call. The bundle marks the service
     * type as in-app payment.
     */
    public final PartnerInfo createPartnerInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        return new PartnerInfo(((InCodeConfigurationContract) this.inCodeConfig$delegate.getValue()).getSamsungPayServiceId(((ShellBuildConfigContract) this.buildConfig$delegate.getValue()).getEnvironment()), bundle);
    }
}
