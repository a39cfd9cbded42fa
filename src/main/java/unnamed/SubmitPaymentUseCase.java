/*
 * Submits a car wash purchase. After refreshing the user's id token, it builds a payment request
 * from the use case params, the receipt setting, static configuration and loyalty data. It then
 * emits the payment repository's cart result to the collector. A failed token refresh emits that
 * failure instead and no request is built. Static configuration is resolved lazily from Koin and
 * shared across executions.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

public final class SubmitPaymentUseCase extends UseCase<CarWashCartParams, CarWashCart> implements KoinComponent {
    public final ItemRepository paymentRepository;
    public final ContactRepository userRepository;
    public final PreferenceStore settingsRepository;
    public final LazyValue staticConfig;

    public SubmitPaymentUseCase(ContactRepository userRepository, ItemRepository paymentRepository, PreferenceStore settingsRepository) {
        this.paymentRepository = paymentRepository;
        this.userRepository = userRepository;
        this.settingsRepository = settingsRepository;
        // Resolved from the global Koin on the first getValue and then kept; SYNCHRONIZED limits
        // concurrent first reads to one lookup.
        this.staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<StaticConfigurationContract>) () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null));
    }

    @Override
    public final Object execute(final Collector collector, Continuation2 continuation2) {
        final Result<IdTokenHolder> result = this.userRepository.forceRefreshToken(false);
        if (result instanceof SuccessResult) {
            CarWashCartParams carWashCartParams = getParams();
            // The print-receipt setting is the store's count flag, as the pump's payment reads it.
            boolean printReceipt = ((Boolean) ((Success) settingsRepository.getCount()).data).booleanValue();
            String receiptPreferenceValue = "doNotPrintReceipt";
            // Example: a true setting sends "printReceipt", a false one sends "doNotPrintReceipt".
            if (printReceipt) {
                receiptPreferenceValue = "printReceipt";
            }
            UserPreferenceParams userPreferenceParams = new UserPreferenceParams(null, receiptPreferenceValue, 1);
            LazyValue lazyValue = this.staticConfig;
            Boolean carWashEnable = null;
            // carWashEnable is Boolean.TRUE when the config enables car wash and null otherwise,
            // never FALSE, so a disabled config leaves the field unset.
            if (((StaticConfigurationContract) lazyValue.getValue()).isCarWashEnabled()) {
                carWashEnable = Boolean.valueOf(((StaticConfigurationContract) lazyValue.getValue()).isCarWashEnabled());
            }

            // Numeric params are sent as text through String.valueOf, e.g. a quantity of 2 becomes
            // "2".
            String codeTypeId = String.valueOf(getParams().codeTypeId);
            CarWashCartParams carWashCartParams2 = getParams();
            CarWashProduct carWashProduct = new CarWashProduct(codeTypeId, carWashCartParams2.name, String.valueOf(getParams().productId), String.valueOf(getParams().productSKU), String.valueOf(getParams().quantity), String.valueOf(getParams().salePaymentId), String.valueOf(getParams().saleProductId), getParams().value, getParams().usageMode);
            Iterable iterable = getParams().taxes;
            String str = carWashCartParams.storeId;

            // Each tax detail maps one-to-one, in iteration order, to a CarWashTaxes with its
            // name, number and rate. The list's initial capacity comes from
            // CollectionUtils.sizeOrDefault.
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CarWashTaxRateDetails carWashTaxRateDetails = (CarWashTaxRateDetails) it.next();
                String str3 = carWashTaxRateDetails.name;
                String str4 = carWashTaxRateDetails.number;
                Integer num = carWashTaxRateDetails.rate;
                arrayList.add(new CarWashTaxes(str3, str4, num));
            }

            // The store id comes from the params read at the start, and the second argument is the
            // literal "CAD". The other arguments and the trailing number are passed as they stand.
            USPaymentsPayParams uSPaymentsPayParams = new USPaymentsPayParams(carWashEnable, "CAD", null, str, userPreferenceParams, null, carWashProduct, arrayList, getParams().kountSessionId, 20455);
            USPaymentMethodEnum paymentMethod = getParams().paymentMethod;
            // A wallet request is attached only when a payment method is set; its funding payload
            // carries the params' payment source id.
            if (paymentMethod != null) {
                String providerId = getParams().paymentSourceId;
                uSPaymentsPayParams.walletRequest = new WalletRequestParams(new FundingPayload(providerId, null, null, null, null, null, 2046), paymentMethod);
            }
            Loyalty loyalty = ((StaticConfigurationContract) staticConfig.getValue()).getLoyalty();
            ConfigLoyaltyScheme provider = loyalty != null ? loyalty.getScheme() : null;
            // AIRMILES sends the local user's loyalty card id as a passthrough cardPan entry, and
            // FUEL_REWARDS sends a rewardOnly entry with no member. Any other scheme, or a missing
            // loyalty config, adds no loyalty information.
            if (provider != null) {
                if (provider == ConfigLoyaltyScheme.AIRMILES) {
                    // The user is read with DataPolicy.LOCAL; a missing user or loyalty gives a
                    // null member id instead of failing.
                    SsoUser deviceInfo = (SsoUser) ResultMapper.valueOrNull(this.userRepository.getUser(DataPolicy.LOCAL));
                    // The member is the SSO user's loyalty card, as the pump's payment sends it.
                    String memberId = deviceInfo != null && deviceInfo.loyalty != null ? deviceInfo.loyalty.getCardId() : null;
                    uSPaymentsPayParams.loyaltyPassthroughInformation = new LoyaltyPassthroughParams(kotlin.collections.CollectionsKt.listOf(new LoyaltyInfoParams(memberId, "Passthrough", Boolean.FALSE, "cardPan", null, 36)));
                } else if (provider == ConfigLoyaltyScheme.FUEL_REWARDS) {
                    uSPaymentsPayParams.loyaltyPassthroughInformation = new LoyaltyPassthroughParams(kotlin.collections.CollectionsKt.listOf(new LoyaltyInfoParams(null, null, null, "rewardOnly", null, 37)));
                }
            }
            // The id token from the successful refresh goes with the cart request, whose result is
            // emitted as is.
            UseCase.emit(collector, this.paymentRepository.getCarWashCart(((IdTokenHolder) ((SuccessResult) result).data).idToken, uSPaymentsPayParams));
        } else {
            // The refresh failure is converted and emitted, and the payment repository is not
            // called.
            UseCase.emit(collector, ResultMapper.toFailure(result, null));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
