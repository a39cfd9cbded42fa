/*
 * Builds two payment-method lists for checkout: the methods the user can pay with now and the
 * methods the user may still attach. It refreshes the ID token and fetches the store's methods
 * under the requested data policy. It then sorts each fetched method by checking it against the
 * dynamic configuration's attachable ids, the GOOGLE_PAY availability check and card support. When
 * the ConfigToggle is on, banned and blocked methods from the static configuration are filtered
 * out before one Success with a TransactionStatus is emitted. A failed token refresh or fetch is
 * mapped and emitted instead, and nothing after it runs.
 */
package unnamed;

import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigUSPaymentMethod;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ElectricVehicle;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class CheckoutPaymentMethodsUseCase extends UseCase<GetFundingAccountsParams, TransactionStatus> implements org.koin.core.component.KoinComponent {
    public final ContactRepository userRepository;
    public final ItemRepository paymentMethodRepository;
    /**
     * Queried with checkStatus once for each fetched GOOGLE_PAY entry, and for nothing else.
     */
    public final BalanceRepository googlePayAvailability;

    public CheckoutPaymentMethodsUseCase(ContactRepository authRepository, ItemRepository paymentRepository2, BalanceRepository balanceRepository) {
        this.userRepository = authRepository;
        this.paymentMethodRepository = paymentRepository2;
        this.googlePayAvailability = balanceRepository;
    }

    /**
     * Keeps the payment methods whose enum id is not among the banned entries' getPaymentMethod
     * values, in their original order, in a new list. A null banned collection returns the input
     * list itself, unfiltered; an empty one yields a new list with every method. Example: methods
     * with ids a, b, c and banned ids {b} give [a, c].
     */
    public static List excludeBannedMethods(ArrayList paymentMethods, java.util.Collection bannedMethods) {
        if (bannedMethods == null) {
            return paymentMethods;
        }
        ArrayList bannedIds = new ArrayList(CollectionUtils.sizeOf(bannedMethods));
        Iterator bannedIterator = bannedMethods.iterator();
        while (bannedIterator.hasNext()) {
            bannedIds.add(((ConfigUSPaymentMethod) bannedIterator.next()).getPaymentMethod());
        }
        java.util.Collection bannedIdList = CollectionJoiner.toSet(bannedIds);
        ArrayList remaining = new ArrayList();
        Iterator paymentIterator = paymentMethods.iterator();
        while (true) {
            if (!paymentIterator.hasNext()) {
                return remaining;
            }
            Object next = paymentIterator.next();
            if (!bannedIdList.contains(((PaymentMethodDto) next).paymentMethodEnum.getId())) {
                remaining.add(next);
            }
        }
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Refreshes the ID token without forcing it (false); if that fails, the failure is mapped
        // and emitted and no payment methods are fetched.
        Result<IdTokenHolder> idTokenResult = this.userRepository.forceRefreshToken(false);
        if (idTokenResult instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) idTokenResult).data).idToken;
            Result<List<PaymentMethodDto>> paymentMethods = this.paymentMethodRepository.fetchPaymentMethodsByPolicy(idToken, getParams().storeId, getParams().dataPolicy);
            if (paymentMethods instanceof Success) {
                Success success = (Success) paymentMethods;
                final List paymentMethodList = (List) success.data;
                // Lazy, so the static configuration is resolved from the root Koin scope only when
                // the ConfigToggle branch below reads it.
                final LazyValue staticConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StaticConfigurationContract.class), null, null));
                // The dynamic configuration is read at once on every call; a null Payments section
                // counts as no attachable ids.
                Payments payments = ((DynamicConfigurationContract) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DynamicConfigurationContract.class), null, null)).getValue()).getPayments();
                List attachablePaymentMethods = payments != null ? payments.getAttachablePaymentMethods() : null;
                // With no attachable ids, no method becomes attachable and an E_GIFT card is never
                // made available.
                if (attachablePaymentMethods == null) {
                    attachablePaymentMethods = EmptyLists.EMPTY;
                }
                final ArrayList attachableMethods = new ArrayList();
                ArrayList availableMethods = new ArrayList();
                for (PaymentMethodDto paymentMethod : (List<PaymentMethodDto>) paymentMethodList) {
                    USPaymentMethodEnum method = paymentMethod.paymentMethodEnum;
                    // The attachable list holds this copy of the fetched method, which keeps enum,
                    // requiresPin, details and ranking and passes null as the fourth argument.
                    final PaymentMethodDto attachableCopy = new PaymentMethodDto(method, paymentMethod.requiresPin, paymentMethod.details, null, paymentMethod.ranking);
                    // Offer the method for attaching when the config allows it and it is not listed yet
                    if (!attachablePaymentMethods.isEmpty()) {
                        // For each configured id equal to this method's id, the copy is added
                        // unless an entry with the same enum is already attachable, so duplicate
                        // ids or repeated methods add it once. Example: ids [x, x] for a method
                        // with id x add one copy.
                        Iterator configIterator = attachablePaymentMethods.iterator();
                        while (true) {
                            if (!configIterator.hasNext()) {
                                break;
                            }
                            if (Preconditions3.areEqual((String) configIterator.next(), method.getId())) {
                                if (!attachableMethods.isEmpty()) {
                                    Iterator attachedIterator = attachableMethods.iterator();
                                    while (true) {
                                        if (!attachedIterator.hasNext()) {
                                            attachableMethods.add(attachableCopy);
                                            break;
                                        } else if (((PaymentMethodDto) attachedIterator.next()).paymentMethodEnum == method) {
                                            break;
                                        }
                                    }
                                } else {
                                    attachableMethods.add(attachableCopy);
                                }
                            }
                        }
                    }
                    // GOOGLE_PAY is never left attachable. It becomes available only if
                    // checkStatus succeeds with true; a failed or false check drops it without
                    // emitting an error.
                    if (method == USPaymentMethodEnum.GOOGLE_PAY) {
                        attachableMethods.remove(attachableCopy);
                        Result<Boolean> isAvailable = this.googlePayAvailability.checkStatus();
                        if ((isAvailable instanceof Success) && ((Boolean) ((Success) isAvailable).data).booleanValue()) {
                            availableMethods.add(paymentMethod);
                        }
                    } else {
                        PaymentCardDto card = paymentMethod.card;
                        USPaymentMethodEnum eGift = USPaymentMethodEnum.E_GIFT;
                        // An E_GIFT card with a paymentSourceId is available only when the
                        // attachable ids contain its config id (getConfigId, not getId); it stays
                        // attachable if it was added above.
                        if (method == eGift && (card != null ? card.paymentSourceId : null) != null) {
                            if (attachablePaymentMethods.contains(eGift.getConfigId())) {
                                availableMethods.add(paymentMethod);
                            }
                        } else if (card != null && card.isCardSupported) {
                            SerializableMarker details = paymentMethod.details;
                            // Skipped only when pending filtering is requested and the details are
                            // a UsPaymentsBimPayload whose buy-direct enrollment is PENDING; any
                            // other details pass.
                            if (!getParams().filterPendingPaymentMethods || !(details instanceof UsPaymentsBimPayload) || ((UsPaymentsBimPayload) details).buyDirectEnrollmentStatus != BimEnrollmentState.PENDING) {
                                availableMethods.add(paymentMethod);
                            }
                            // A supported BIM or PAYPAL method is taken back out of the attachable
                            // list if its copy was added, even when it was held back as pending
                            // above.
                            if (method == USPaymentMethodEnum.BIM || method == USPaymentMethodEnum.PAYPAL) {
                                attachableMethods.remove(attachableCopy);
                            }
                        }
                    }
                }
                Object toggle;
                // The ConfigToggle comes from this object's own scope when it is a ScopeHolder2,
                // otherwise from the root Koin scope.
                if (((Object) this) instanceof ScopeHolder2) {
                    toggle = ((ScopeHolder2) (Object) this).getScope().get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ConfigToggle.class), null, null);
                } else {
                    toggle = getKoin().getScopeRegistry().getRootScope().get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ConfigToggle.class), null, null);
                }
                List usableMethods;
                List attachable;
                // When enabled, usable methods drop the banned list and attachable ones drop the
                // union of the banned and blocked lists; a missing ElectricVehicle section or list
                // counts as empty. Example: banned {x} and blocked {y} remove x from both lists
                // and y only from the attachable one. When disabled, both lists go out unfiltered.
                if (((ConfigToggle) toggle).isEnabled()) {
                    ElectricVehicle electricVehicle = ((StaticConfigurationContract) staticConfig.getValue()).getElectricVehicle();
                    usableMethods = excludeBannedMethods(availableMethods, electricVehicle != null ? electricVehicle.getBannedPaymentMethods() : null);
                    ElectricVehicle bannedConfig = ((StaticConfigurationContract) staticConfig.getValue()).getElectricVehicle();
                    List bannedPaymentMethods;
                    if (bannedConfig == null || (bannedPaymentMethods = bannedConfig.getBannedPaymentMethods()) == null) {
                        bannedPaymentMethods = EmptyLists.EMPTY;
                    }
                    List blockedPaymentMethods = EmptyLists.EMPTY;
                    ElectricVehicle blockedConfig = ((StaticConfigurationContract) staticConfig.getValue()).getElectricVehicle();
                    if (blockedConfig != null) {
                        List<ConfigUSPaymentMethod> blocked = blockedConfig.getBlockedPaymentMethods();
                        if (blocked != null) {
                            blockedPaymentMethods = blocked;
                        }
                    }
                    attachable = excludeBannedMethods(attachableMethods, CollectionJoiner.union(bannedPaymentMethods, blockedPaymentMethods));
                } else {
                    usableMethods = availableMethods;
                    attachable = attachableMethods;
                }
                // The emitted Success carries the status of the payment-method fetch result.
                UseCase.emit(collector, new Success<>(new TransactionStatus(usableMethods, attachable), success.status));
            } else {
                UseCase.emit(collector, ResultMapper.map(paymentMethods, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.map(idTokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
