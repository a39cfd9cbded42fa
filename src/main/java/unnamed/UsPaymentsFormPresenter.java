/*
 * Drives the add-branded-card form, using four branded card types checked in a fixed order to
 * judge the card number. validateForm enables or disables submit on the view from the current
 * BrandedCardViewModel, and the pause, resume and action callbacks forward to the view.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.model.USPaymentsShellBrandedCardType;

public final class UsPaymentsFormPresenter extends BaseRouterFragment<PaymentsRouter> {
    public final FetchStatusUseCase useCase;
    public final ResourceFetcher dataMapper;
    public final FlagChecker resources;
    public final UsPaymentsAddBrandedCardView view;
    public final PaymentsView router;
    /**
     * Starts as BrandedCardViewModel(0), and this class only reads it, in validateForm.
     */
    public final BrandedCardViewModel formState;
    public final ItemLookupFlow tracker;

    public UsPaymentsFormPresenter(FetchStatusUseCase fetchStatusUseCase, ResourceFetcher resourceFetcher, ItemLookupFlow itemLookupFlow, FlagChecker stringsStorage, UsPaymentsAddBrandedCardView view, PaymentsView router, PaymentsRouter screen, SelectBuilder selectBuilder) {
        super(screen, selectBuilder);
        this.useCase = fetchStatusUseCase;
        this.dataMapper = resourceFetcher;
        this.tracker = itemLookupFlow;
        this.resources = stringsStorage;
        this.view = view;
        this.router = router;
        this.formState = new BrandedCardViewModel(0);
    }

    /**
     * Checks the types in a fixed order and returns the first whose contains accepts the number,
     * so an earlier type wins if two accept the same number. Returns null when none of them match.
     */
    public static USPaymentsShellBrandedCardType findBrandedCardType(String number) {
        USPaymentsShellBrandedCardType shell_drive_for_five = USPaymentsShellBrandedCardType.SHELL_DRIVE_FOR_FIVE;
        if (shell_drive_for_five.contains(number)) {
            return shell_drive_for_five;
        }
        USPaymentsShellBrandedCardType shell_mastercard = USPaymentsShellBrandedCardType.SHELL_MASTERCARD;
        if (shell_mastercard.contains(number)) {
            return shell_mastercard;
        }
        USPaymentsShellBrandedCardType shell_platinum = USPaymentsShellBrandedCardType.SHELL_PLATINUM;
        if (shell_platinum.contains(number)) {
            return shell_platinum;
        }
        USPaymentsShellBrandedCardType shell_fr_card = USPaymentsShellBrandedCardType.SHELL_FR_CARD;
        return shell_fr_card.contains(number) ? shell_fr_card : null;
    }

    /**
     * True when any of the four types accepts the number through startsWith. Unlike
     * findBrandedCardType, it does not say which type matched.
     */
    public static boolean isBrandedCardPrefix(String number) {
        return USPaymentsShellBrandedCardType.SHELL_DRIVE_FOR_FIVE.startsWith(number) || USPaymentsShellBrandedCardType.SHELL_MASTERCARD.startsWith(number) || USPaymentsShellBrandedCardType.SHELL_PLATINUM.startsWith(number) || USPaymentsShellBrandedCardType.SHELL_FR_CARD.startsWith(number);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.view.navigateBack();
    }

    public final void onActionClicked() {
        this.view.handleAction();
    }

    @Override
    public final void onResume() {
        this.view.handleBackPressed();
    }

    public final void validateForm() {
        BrandedCardViewModel brandedCardViewModel = this.formState;
        // Submit is enabled only when name, number, expiration date, CVV and ZIP are all non-empty
        // and the number is a branded prefix or a full branded match. Each field must be non-null,
        // since length is called on it. For example, a fully filled form whose number matches no
        // type disables submit.
        if (brandedCardViewModel.cardName.length() <= 0 || brandedCardViewModel.cardNumber.length() <= 0 || ((!isBrandedCardPrefix(brandedCardViewModel.cardNumber) && findBrandedCardType(brandedCardViewModel.cardNumber) == null) || brandedCardViewModel.cardExpirationDate.length() <= 0 || brandedCardViewModel.cardCVV.length() <= 0 || brandedCardViewModel.zipCode.length() <= 0)) {
            this.view.disableSubmit();
        } else {
            this.view.enableSubmit();
        }
    }
}
