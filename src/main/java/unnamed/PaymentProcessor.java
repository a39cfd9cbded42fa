/*
 * Authorizes a US payment as a use case. It refreshes the identity token, then builds payment
 * parameters from getParams(). Outdoor payments also get pump, receipt and car wash fields.
 * Loyalty data is added according to the scheme in the static configuration, which is looked up
 * lazily through Koin. An outdoor payment goes to chargeOrder and any other to payWithParams, with
 * the id token refreshed first. A success is emitted with REMOTE status, and a failure at any step
 * is converted and emitted in place of a payment.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class PaymentProcessor extends UseCase<UsPaymentsAuthorizeParams, PaymentResult> implements KoinComponent {
    public final ItemRepository repository;

    public final ShellBuildConfigContract buildConfig;

    public final ContactRepository dataSource;

    public final PreferenceStore preferences;

    /**
     * Read several times in execute; the SYNCHRONIZED mode makes concurrent first reads share a
     * single lookup.
     */
    public final LazyValue staticConfig;

    public PaymentProcessor(ItemRepository repository, ShellBuildConfigContract buildConfig, ContactRepository dataSource, PreferenceStore preferences) {
        this.repository = repository;
        this.buildConfig = buildConfig;
        this.dataSource = dataSource;
        this.preferences = preferences;
        // Resolves the static configuration from the component's own scope if it has one, else from the root scope
        this.staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<Object>) () -> {
            KoinComponent component = this;
            Scope rootScope;
            if (component instanceof ScopeHolder2) {
                rootScope = ((ScopeHolder2) component).getScope();
            } else {
                rootScope = component.getKoin().getScopeRegistry().getRootScope();
            }
            return rootScope.get(ServiceLoaderHolder.instance.kotlinClassOf(StaticConfigurationContract.class), null, null);
        });
    }

    @Override
    public final Koin getKoin() {
        // Gives the lazy lookup its root scope when this component holds no scope of its own.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // If this result is not a success, no payment parameters are built and the converted
        // failure is emitted in the else branch at the end.
        Result<IdTokenHolder> contactResult = this.dataSource.forceRefreshToken(false);
        if (contactResult instanceof SuccessResult) {
            FundingPayload fundingPayload = new FundingPayload(
                    getParams().paymentSourceId,
                    getParams().pinToken,
                    null,
                    null,
                    null,
                    null, 124
            );
            WalletRequestParams walletRequest = new WalletRequestParams(fundingPayload, getParams().paymentMethod);
            USPaymentsPayParams payParams = new USPaymentsPayParams(
                    null, null,
                    getParams().sessionId,
                    null, null,
                    walletRequest,
                    null, null,
                    getParams().kountSessionId, 112639);
            // Only outdoor payments set store, pump, pre-auth limit, receipt preference and car
            // wash fields; userPreference stays unset otherwise.
            if (getParams().outdoor) {
                payParams.storeId = getParams().storeId;
                payParams.pumpNumber = getParams().pumpNumber;
                // A fuelingValue of 0 gives no pre-auth limit. For example, 0 becomes null, 50
                // stays 50, and null stays null.
                payParams.preAuthLimit = (getParams().fuelingValue == null || getParams().fuelingValue != 0) ? getParams().fuelingValue : null;
                // Requires getCount to return a Success that holds a Boolean; true asks for a
                // printed receipt and false declines one.
                payParams.userPreference = new UserPreferenceParams(null, ((Boolean) ((Success) this.preferences.getCount()).data).booleanValue() ? "printReceipt" : "doNotPrintReceipt", 1);
                payParams.carWashProductCode = getParams().carWashProductCode;
                // Set to TRUE when car wash is enabled and to null otherwise, never to FALSE.
                payParams.carWashPromted = ((StaticConfigurationContract) this.staticConfig.getValue()).isCarWashEnabled() ? Boolean.valueOf(((StaticConfigurationContract) this.staticConfig.getValue()).isCarWashEnabled()) : null;
            }
            Loyalty loyalty = ((StaticConfigurationContract) this.staticConfig.getValue()).getLoyalty();
            // With no loyalty block or no scheme, no loyalty data is sent; a scheme with no case
            // here is also left without any.
            ConfigLoyaltyScheme scheme = loyalty != null ? loyalty.getScheme() : null;
            if (scheme != null) {
                switch (scheme) {
                    case AIRMILES:
                        // The selected miles go in as a one-element list holding the number as a
                        // string. The card id comes from the locally cached user and is null if
                        // there is no user or no loyalty data.
                        List selectedMiles = kotlin.collections.CollectionsKt.listOf(String.valueOf(getParams().airmilesSelectedMiles));
                        SsoUser deviceInfo = (SsoUser) ResultMapper.getOrNull(this.dataSource.getUser(DataPolicy.LOCAL));
                        List loyaltyInfo = kotlin.collections.CollectionsKt.listOf(new LoyaltyInfoParams(deviceInfo != null && deviceInfo.loyalty != null ? deviceInfo.loyalty.getCardId() : null, "Passthrough", Boolean.FALSE, "cardPan", selectedMiles, 4));
                        payParams.loyaltyPassthroughInformation = new LoyaltyPassthroughParams(loyaltyInfo);
                        break;
                    case FUEL_REWARDS:
                        // regularSavings true sends the list ["false"]; false sends null.
                        List regularSavings = getParams().regularSavings ? kotlin.collections.CollectionsKt.listOf("false") : null;
                        List rewards = kotlin.collections.CollectionsKt.listOf(new LoyaltyInfoParams(null, null, null, "rewardOnly", regularSavings, 5));
                        payParams.loyaltyPassthroughInformation = new LoyaltyPassthroughParams(rewards);
                        UserPreferenceParams preference = payParams.userPreference;

                        // An outdoor payment already has a userPreference, so only its email flag
                        // is cleared. An indoor payment gets a new preference with the email flag
                        // set to FALSE.
                        UnitValue unitValue;
                        if (preference != null) {
                            preference.emailReceiptPreference = Boolean.FALSE;
                            unitValue = UnitValue.INSTANCE;
                        } else {
                            unitValue = null;
                        }
                        if (unitValue == null) {
                            payParams.userPreference = new UserPreferenceParams(Boolean.FALSE, null, 2);
                        }
                        break;
                }
            }

            if (getParams().outdoor) {
                // The outdoor charge result fills the second slot of PaymentResult, and the first
                // slot stays null.
                Result<ChargeResponse> chargeResult = this.repository.chargeOrder(((SuccessResult<IdTokenHolder>) contactResult).data.idToken, payParams);
                if (chargeResult instanceof SuccessResult)
                    emit(collector, new Success<PaymentResult>(new PaymentResult(null, ((Success<ChargeResponse>) chargeResult).data, 1), DataStatus.REMOTE));
                else
                    emit(collector, ResultMapper.convert(chargeResult, null));
            } else {
                // The indoor pay result fills the first slot of PaymentResult, and the second slot
                // stays null.
                Result<UsPaymentsPayInsideParams> payResult = this.repository.payWithParams(((SuccessResult<IdTokenHolder>) contactResult).data.idToken, payParams);
                if (payResult instanceof SuccessResult)
                    emit(collector, new Success<PaymentResult>(new PaymentResult(((Success<UsPaymentsPayInsideParams>) payResult).data, null, 2), DataStatus.REMOTE));
                else
                    emit(collector, ResultMapper.convert(payResult, null));
            }
        } else {
            emit(collector, ResultMapper.convert(contactResult, null));
        }
        // Every branch above emits exactly one value before this return.
        return UnitValue.INSTANCE;
    }
}
