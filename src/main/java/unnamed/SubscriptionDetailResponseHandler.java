/*
 * Handles the combined response of two use cases for the car wash subscription detail screen. It
 * pulls the subscription status result and the payment methods result out of the response by each
 * use case's key. It stores the subscription, and the payment method whose card backs it, on the
 * view model, then pushes a screen state. With a subscription it builds an active, on-hold or
 * cancelled card from status-specific strings and payment details. A missing status result, or
 * item status case 6, yields a details error, and a top-level status other than WITH_SUBSCRIPTION
 * loads the products instead.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda so it can be passed where a one-argument function is expected; invoke
 * receives the response untyped and casts it.
 */
public final class SubscriptionDetailResponseHandler extends Lambda implements ValueCallback3 {
    public final SubscriptionDetailViewModel presenter;

    public SubscriptionDetailResponseHandler(final SubscriptionDetailViewModel presenter) {
        // Arity 1 matches the single response argument that invoke takes.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object multipleResponse) {
        Result response = (Result) multipleResponse;
        Preconditions3.checkParameter(response, "multipleResponse");

        SubscriptionDetailViewModel viewModel = presenter;
        CarWashSubscriptionModel subscriptionModel;
        // Stays null unless some payment method's card source id matches the subscription's source
        // id.
        PaymentMethodDto lastTransaction = null;

        // Each result is found under the key of the use case that produced it. A missing entry, or
        // any result that is not a SuccessResult, becomes null here rather than failing.
        Object resultGetSubscription = ((Map) ResultMapper.toMap(response)).get(viewModel.subscriptionStatusUseCase.key);
        SuccessResult resultGetSubscriptionSuccess = resultGetSubscription instanceof SuccessResult ? (SuccessResult) resultGetSubscription : null;
        Object resultGetTransactions = ((Map) ResultMapper.toMap(response)).get(viewModel.paymentMethodsUseCase.key);
        SuccessResult resultGetTransactionsSuccess = resultGetTransactions instanceof SuccessResult ? (SuccessResult) resultGetTransactions : null;

        // A null here covers three cases: no entry for the key, a non-success result, or a success
        // whose unwrapped value is null. All three lead to the details error below.
        SubscriptionStatusResult resultModel = (SubscriptionStatusResult) (resultGetSubscriptionSuccess != null ? ResultMapper.unwrapOrNull(resultGetSubscriptionSuccess) : null);
        if (resultModel == null) {
            SubscriptionDetailErrorState.Error details = SubscriptionDetailErrorState.Error.DETAILS;
            // Returns early with the details error and no card, before the view model's
            // subscription and payment method are touched.
            presenter.updateState(new LoadableState.WithSubscription(false, details, (SubscriptionCardState) null, 5));
            return UnitValue.INSTANCE;
        }

        subscriptionModel = resultModel.subscription;
        // Stored before the payment search and before the status switch, so the view model holds
        // this response's subscription even when no card is built.
        viewModel.subscriptionModel = subscriptionModel;
        // A missing or failed payment methods result is tolerated: the search is skipped and
        // paymentMethod ends up null.
        TransactionStatus transactionStatusObj = (TransactionStatus) (resultGetTransactionsSuccess != null ? ResultMapper.unwrapOrNull(resultGetTransactionsSuccess) : null);

        // Find the payment method whose card backs the subscription
        if (transactionStatusObj != null) {
            Iterable list = transactionStatusObj.paymentMethods;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object listItem = it.next();
                        PaymentMethodDto payment = (PaymentMethodDto) listItem;

                        PaymentCardDto card = payment.card;
                        // A payment method without a card contributes null to the comparison.
                        String str = card != null ? card.paymentSourceId : null;
                        if (Preconditions3.areEqual(str, subscriptionModel != null ? subscriptionModel.paymentSourceId : null)) {
                            // The first match wins, so later payment methods with the same source
                            // id are ignored.
                            lastTransaction = payment;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // Always overwritten, which clears a payment method kept from an earlier response when
        // nothing matches now.
        viewModel.paymentMethod = lastTransaction;

        // Only WITH_SUBSCRIPTION builds a card; any other state loads the products instead.
        switch(resultModel.status) {
            case WITH_SUBSCRIPTION:
                // A WITH_SUBSCRIPTION result whose subscription is null pushes no state at all.
                if (subscriptionModel != null) {
                    UsPaymentsCarWashUserSubscriptionItemStatus status = subscriptionModel.status;
                    // statusCase comes from the Kotlin when-mapping table indexed by the status
                    // ordinal. Cases 1 to 6 below choose the card, and any other value falls to
                    // default, which pushes no state.
                    int statusCase = SubscriptionDetailViewModel.WhenMappings.$SwitchMap$com$telnono$fireblade$domain$model$uspayments$UsPaymentsCarWashUserSubscriptionItemStatus[status.ordinal()];
                    ImageResolver textHelper = ImageResolver.INSTANCE;
                    Double price = subscriptionModel.price;
                    Date renewalDate = subscriptionModel.renewalDate;
                    switch (statusCase) {
                        // Builds the ActiveState card.
                        case 1: {
                            PaymentMethodDto paymentMethodDto = presenter.paymentMethod;
                            USPaymentMethodViewModel paymentItem;
                            if (paymentMethodDto != null) {
                                // Converts the matched payment method into display fields such as
                                // the card image URL, icon, label and blocked flag; remaining
                                // options keep their defaults.
                                paymentItem = PaymentViewStateMapper.toPaymentItem$default(paymentMethodDto, false, null, false, null, null, null, 63);
                            } else {
                                paymentItem = null;
                            }
                            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                            // Lazy holders that look up StringResolver and
                            // DynamicConfigurationContract in Koin. The configuration holder is
                            // read only when the price info text and renewal price are computed.
                            LazyValue stringsLazy = LazyFactory.create(mode, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(StringResolver.class));
                            LazyValue configurationLazy = LazyFactory.create(mode, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(DynamicConfigurationContract.class));
                            String formattedPrice;
                            if (price != null) {
                                // A null price leaves formattedPrice null. The card then shows no
                                // price unless a renewal price replaces it further down.
                                formattedPrice = CurrencyFormatter.INSTANCE.formatPrice(price);
                            } else {
                                formattedPrice = null;
                            }
                            int backgroundColor = textHelper.getImageResId();
                            String title = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_title);
                            String subtitle = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_subtitle);
                            String renewalText;
                            if (renewalDate != null) {
                                String renewalFormat = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_home_subscriptions_renewal_date);
                                Object[] formatArgs = new Object[1];
                                Locale locale = Locale.getDefault();
                                // The pattern gives an abbreviated month name, a two-digit day and
                                // a four-digit year in the device's default locale.
                                formatArgs[0] = new SimpleDateFormat("MMM dd, yyyy", locale).format(renewalDate);
                                // The formatted date is the only format argument of the renewal
                                // string. Without a renewal date the renewal text is null.
                                renewalText = String.format(renewalFormat, Arrays.copyOf(formatArgs, 1));
                            } else {
                                renewalText = null;
                            }
                            String billingTitle = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_billing);
                            String taxOffers = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_billing_tax_offers);
                            MultipleSubtitleTextModel taxLabel = new MultipleSubtitleTextModel(taxOffers, "", null, 12);
                            String logoUrl;
                            // When a payment item exists, exactly one of logoUrl and logoRes is
                            // set: the remote card image if there is one, otherwise the item's
                            // icon. Without a payment item both are null.
                            if (paymentItem != null && paymentItem.cardImageUrl != null) {
                                logoUrl = paymentItem.cardImageUrl;
                            } else {
                                logoUrl = null;
                            }
                            Integer logoRes;
                            if (paymentItem != null && paymentItem.cardImageUrl == null) {
                                logoRes = paymentItem.icon;
                            } else {
                                logoRes = null;
                            }
                            String paymentLabel;
                            // Falls back to the attach-payment string when no payment method
                            // matched or the matched one has no display text.
                            if (paymentItem == null || (paymentLabel = paymentItem.displayText) == null) {
                                paymentLabel = ((StringResolver) stringsLazy.getValue()).getString(R.string.payments_transaction_attach_payment_button);
                            }
                            Integer paymentChevron = R.drawable.ic_chevron_right;
                            String helpDivider = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_help_learn_divider);
                            Integer infoIcon = R.drawable.ic_info_filled;
                            String terms = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_terms);
                            Integer termsChevron = R.drawable.ic_chevron_right;
                            String detailsLink = ((StringResolver) stringsLazy.getValue()).getString(R.string.app_mfa_otp_info_details_link);
                            String cancelText = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_cancel);
                            String expiredBanner;
                            // A blocked payment item gets the expired-card banner on a red
                            // background; otherwise both banner fields are null.
                            if (paymentItem != null && paymentItem.blocked) {
                                expiredBanner = ((StringResolver) stringsLazy.getValue()).getString(R.string.payments_transaction_expired_card_banner);
                            } else {
                                expiredBanner = null;
                            }
                            ShellInlineNotification.InlineNotificationTypeBackground bannerBackground;
                            if (paymentItem != null && paymentItem.blocked) {
                                bannerBackground = ShellInlineNotification.InlineNotificationTypeBackground.RED;
                            } else {
                                bannerBackground = null;
                            }
                            // First build: the fifth argument is true, there is no price info
                            // card, and formattedPrice is the price shown.
                            SubscriptionCardState.ActiveState activeState = new SubscriptionCardState.ActiveState(backgroundColor, title, subtitle, renewalText, true, null, billingTitle, formattedPrice, taxLabel, logoUrl, logoRes, paymentLabel,
                                    paymentChevron, helpDivider, infoIcon, terms, termsChevron,
                                    R.drawable.ic_help_filled, detailsLink,
                                    R.drawable.ic_chevron_right, cancelText, expiredBanner,
                                    bannerBackground);
                            // If price info text exists, the card is rebuilt with the fifth
                            // argument false, an info card carrying that text, and the renewal
                            // price instead of the formatted price when one is returned.
                            String priceInfo = SubscriptionTextHelper.getPriceInfoText((DynamicConfigurationContract) configurationLazy.getValue(), (StringResolver) stringsLazy.getValue(),
                                    price);
                            if (priceInfo != null) {
                                DynamicConfigurationContract configuration = (DynamicConfigurationContract) configurationLazy.getValue();
                                String renewalPrice = SubscriptionTextHelper.renewalPrice(renewalDate, configuration);
                                // If renewalPrice returns null, the displayed price falls back to
                                // formattedPrice, which is itself null when the subscription has
                                // no price.
                                String displayedPrice = renewalPrice == null ? formattedPrice : renewalPrice;
                                Integer infoSmallIcon = R.drawable.ic_info_small;
                                ModularCardViewModel priceInfoCard = new ModularCardViewModel(null,
                                        null, null, null, priceInfo, infoSmallIcon, null, null, null, null, false, false,
                                        false, null, -1281);
                                activeState = new SubscriptionCardState.ActiveState(backgroundColor, title, subtitle, renewalText, false, priceInfoCard, billingTitle, displayedPrice, taxLabel, logoUrl, logoRes, paymentLabel,
                                        paymentChevron, helpDivider, infoIcon, terms, termsChevron,
                                        R.drawable.ic_help_filled, detailsLink,
                                        R.drawable.ic_chevron_right, cancelText, expiredBanner,
                                        bannerBackground);
                            }
                            // Pushes the active card with no error.
                            presenter.updateState(new LoadableState.WithSubscription(false, null, activeState, 3));
                            break;
                        }
                        // Statuses mapped to 2, 3 and 4 share one on-hold layout. The status flags
                        // decide which error card and banner appear.
                        case 2:
                        case 3:
                        case 4: {
                            PaymentMethodDto paymentMethodDto = presenter.paymentMethod;
                            USPaymentMethodViewModel paymentItem;
                            if (paymentMethodDto != null) {
                                paymentItem = PaymentViewStateMapper.toPaymentItem$default(paymentMethodDto, false, null, false, null, null, null, 63);
                            } else {
                                paymentItem = null;
                            }
                            LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                            LazyValue stringsLazy = LazyFactory.create(mode, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(StringResolver.class));
                            LazyValue configurationLazy = LazyFactory.create(mode, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(DynamicConfigurationContract.class));
                            String formattedPrice;
                            if (price != null) {
                                formattedPrice = CurrencyFormatter.INSTANCE.formatPrice(price);
                            } else {
                                formattedPrice = null;
                            }
                            int backgroundColor = textHelper.getImageResId();
                            String title = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_title);
                            String subtitle = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_subtitle);
                            // A separate lazy string resolver, read only when the error card text
                            // is needed.
                            LazyValue errorStringsLazy = LazyFactory.create(mode, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(StringResolver.class));
                            ModularCardViewModel errorCard;
                            // No error card when a new card is required, or when neither the
                            // technical-error nor the payment-retry flag is set. For example, new
                            // card required plus technical error still gives null, while technical
                            // error alone gives a card.
                            if (status.isOnHoldNewCardRequired()
                                    || !status.isOnHoldWithTechnicalError() && !status.isOnHoldPaymentRetry()) {
                                errorCard = null;
                            } else {
                                ShellCardModular.BorderColor borderColor = ShellCardModular.BorderColor.PALE_GREY;
                                // Technical error takes precedence over payment retry when both
                                // flags are set.
                                String errorText = status.isOnHoldWithTechnicalError()
                                        ? ((StringResolver) errorStringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_tech_error_card)
                                        : ((StringResolver) errorStringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_mop_error_payment_retry_banner);
                                Integer alertIcon = R.drawable.ic_alert;
                                // The error card carries the chosen text, an alert icon and a pale
                                // grey border.
                                errorCard = new ModularCardViewModel(null, null, null, null, errorText, alertIcon,
                                        null, null, null, null, false, false, false, borderColor, -536872193);
                            }
                            String billingTitle = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_billing);
                            String taxOffers = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_billing_tax_offers);
                            MultipleSubtitleTextModel taxLabel = new MultipleSubtitleTextModel(taxOffers, "", null, 12);
                            String logoUrl;
                            if (paymentItem != null && paymentItem.cardImageUrl != null) {
                                logoUrl = paymentItem.cardImageUrl;
                            } else {
                                logoUrl = null;
                            }
                            Integer logoRes;
                            if (paymentItem != null && paymentItem.cardImageUrl == null) {
                                logoRes = paymentItem.icon;
                            } else {
                                logoRes = null;
                            }
                            String paymentLabel;
                            if (paymentItem == null || (paymentLabel = paymentItem.displayText) == null) {
                                paymentLabel = ((StringResolver) stringsLazy.getValue()).getString(R.string.payments_transaction_attach_payment_button);
                            }
                            Integer paymentChevron = R.drawable.ic_chevron_right;
                            String newCardBanner;
                            // The new-card banner and its red background appear together, and only
                            // when a new card is required, which is exactly the case that gets no
                            // error card above.
                            if (status.isOnHoldNewCardRequired()) {
                                newCardBanner = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_mop_error_banner);
                            } else {
                                newCardBanner = null;
                            }
                            ShellInlineNotification.InlineNotificationTypeBackground bannerBackground;
                            if (status.isOnHoldNewCardRequired()) {
                                bannerBackground = ShellInlineNotification.InlineNotificationTypeBackground.RED;
                            } else {
                                bannerBackground = null;
                            }
                            String helpDivider = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_help_learn_divider);
                            Integer infoIcon = R.drawable.ic_info_filled;
                            String terms = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_terms);
                            Integer termsChevron = R.drawable.ic_chevron_right;
                            String detailsLink = ((StringResolver) stringsLazy.getValue()).getString(R.string.app_mfa_otp_info_details_link);
                            String cancelText = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_cancel);
                            // Same two-step build as the active card. The first version has no
                            // price info card and shows formattedPrice.
                            SubscriptionCardState.OnHoldState onHoldState = new SubscriptionCardState.OnHoldState(backgroundColor, title, subtitle, errorCard, true, null, billingTitle, formattedPrice, taxLabel, logoUrl, logoRes, paymentLabel,
                                    paymentChevron, newCardBanner, bannerBackground, helpDivider, infoIcon, terms, termsChevron,
                                    R.drawable.ic_help_filled, detailsLink,
                                    R.drawable.ic_chevron_right, cancelText);
                            String priceInfo = SubscriptionTextHelper.getPriceInfoText((DynamicConfigurationContract) configurationLazy.getValue(), (StringResolver) stringsLazy.getValue(),
                                    price);
                            if (priceInfo != null) {
                                DynamicConfigurationContract configuration = (DynamicConfigurationContract) configurationLazy.getValue();
                                String renewalPrice = SubscriptionTextHelper.renewalPrice(renewalDate, configuration);
                                String displayedPrice = renewalPrice == null ? formattedPrice : renewalPrice;
                                Integer infoSmallIcon = R.drawable.ic_info_small;
                                ModularCardViewModel priceInfoCard = new ModularCardViewModel(null,
                                        null, null, null, priceInfo, infoSmallIcon, null, null, null, null, false, false,
                                        false, null, -1281);
                                // Rebuilt with the price info card and the renewal price when one
                                // exists, in the same way as the active card.
                                onHoldState = new SubscriptionCardState.OnHoldState(backgroundColor, title, subtitle, errorCard, false, priceInfoCard, billingTitle, displayedPrice, taxLabel, logoUrl, logoRes, paymentLabel,
                                        paymentChevron, newCardBanner, bannerBackground, helpDivider, infoIcon, terms, termsChevron,
                                        R.drawable.ic_help_filled, detailsLink,
                                        R.drawable.ic_chevron_right, cancelText);
                            }
                            // Pushes the on-hold card with no error.
                            presenter.updateState(new LoadableState.WithSubscription(false, null, onHoldState, 3));
                            break;
                        }
                        // The cancelled card has no payment, price, banner or cancel fields. It
                        // shows only a cancellation message with the date, plus the help and terms
                        // texts.
                        case 5: {
                            LazyValue stringsLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(StringResolver.class));
                            int backgroundColor = textHelper.getImageResId();
                            String title = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_title);
                            String subtitle = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_subtitle);
                            ShellCardModular.BorderColor borderColor = ShellCardModular.BorderColor.PALE_GREY;
                            String cancelledText;
                            // Without a renewal date the cancellation text is null, but the card
                            // is still built and pushed.
                            if (renewalDate != null) {
                                String cancelledFormat = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_cancelled);
                                Object[] formatArgs = new Object[1];
                                Locale locale = Locale.getDefault();
                                formatArgs[0] = new SimpleDateFormat("MMM dd, yyyy", locale).format(renewalDate);
                                cancelledText = String.format(cancelledFormat, Arrays.copyOf(formatArgs, 1));
                            } else {
                                cancelledText = null;
                            }
                            Integer alertIcon = R.drawable.ic_alert;
                            ModularCardViewModel cancelledCard = new ModularCardViewModel(null,
                                    null, null, null, cancelledText, alertIcon, null, null, null, null, false, false, false,
                                    borderColor, -536872193);
                            String helpDivider = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_help_learn_divider);
                            String terms = ((StringResolver) stringsLazy.getValue()).getString(R.string.car_wash_subscription_detail_terms);
                            String detailsLink = ((StringResolver) stringsLazy.getValue()).getString(R.string.app_mfa_otp_info_details_link);
                            SubscriptionCardState.CancelledState cardState = new SubscriptionCardState.CancelledState(backgroundColor, title, subtitle, cancelledCard, helpDivider, terms, detailsLink);
                            presenter.updateState(new LoadableState.WithSubscription(false, null, cardState, 3));
                            break;
                        }
                        case 6: {
                            // Status case 6 is treated like a missing status result: a details
                            // error with no card.
                            SubscriptionDetailErrorState.Error details = SubscriptionDetailErrorState.Error.DETAILS;
                            presenter.updateState(new LoadableState.WithSubscription(false, details, (SubscriptionCardState) null, 5));
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            default:
                // Without a subscription the screen shows the offer: the products are loaded, as the
                // view model's not-subscribed start does (this version's products use case takes no params).
                presenter.invoker.execute(presenter.subscribeUseCase, new SubscriptionProductsHandler(presenter));
                break;
        }
        // Reached after every branch that does not return early, including those that push no
        // state.
        return UnitValue.INSTANCE;
    }
}
