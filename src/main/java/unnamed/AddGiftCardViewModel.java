/*
 * Drives the add-gift-card screen. It checks the typed card number and PIN and shows field errors
 * through the view. When both are valid, it hands a CardRequest to the injected use case and
 * reacts to the result. The view, the analytics object and the use case arrive once in the
 * constructor. The router, builder and invoker come from the BaseRouterFragment base. Error texts
 * are looked up through a Koin StringResolver each time one is needed.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class AddGiftCardViewModel extends BaseRouterFragment<AddGiftCardRouter> {
    public final AddEGiftCardView view;
    public final RefreshPaymentSourceUseCase cardStore;
    public final AddGiftCardAnalytics navigator30;

    public AddGiftCardViewModel(AddEGiftCardView addGiftCardView, RefreshPaymentSourceUseCase cardStore, AddGiftCardAnalytics dialogCallbacks2, AddGiftCardRouter addGiftCardRouter, SelectBuilder selectBuilder) {
        super(addGiftCardRouter, selectBuilder);
        this.view = addGiftCardView;
        this.cardStore = cardStore;
        this.navigator30 = dialogCallbacks2;
    }

    @Override
    public final void onResume() {
        // Reports the screen as shown to the analytics object every time it resumes.
        this.navigator30.onShown();
    }

    /**
     * A card number must be exactly 19 characters and a PIN exactly 6. A null for either fails the
     * parameter checks before anything else runs.
     */
    public final void submitCard(final String cardNumber, String pin) {
        Preconditions3.checkParameter(cardNumber, "cardNumber");
        Preconditions3.checkParameter(pin, "password");
        // Both calls run on every submit, valid or not, before any new error is shown.
        this.navigator30.onRetry();
        this.view.refreshFields();
        // If either length is off, nothing is sent. Each field is checked on its own, so both
        // errors can appear together, and a field of the right length gets no error.
        if (cardNumber.length() != 19 || pin.length() != 6) {
            AddGiftCardComponent component = AddGiftCardComponent.INSTANCE;
            // An empty number gets the required-field text. A 12-character number instead reaches
            // the length branch below.
            if (cardNumber.length() == 0) {
                // The resolver comes from the component's own scope when it is a ScopedComponent,
                // otherwise from the root scope of the global Koin context.
                view.showCardNumberError(((StringResolver) ((Object) component instanceof ScopedComponent ? ((ScopedComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null))
                        .getString(R.string.eGiftCards_AddScreen_assistivetext_cardnumber));
            } else if (cardNumber.length() != 19) {
                view.showCardNumberError(((StringResolver) ((Object) component instanceof ScopedComponent ? ((ScopedComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null))
                        .getString(R.string.egiftcards_addscreen_assistivetext_cardnumber_lenght));
            }
            // The same two-step check for the PIN, independent of how the card number fared.
            if (pin.length() == 0) {
                view.showPasswordError(((StringResolver) ((Object) component instanceof ScopedComponent ? ((ScopedComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null))
                        .getString(R.string.eGiftCards_AddScreen_assistivetext_pin));
            } else if (pin.length() != 6) {
                view.showPasswordError(((StringResolver) ((Object) component instanceof ScopedComponent ? ((ScopedComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null))
                        .getString(R.string.egiftcards_addscreen_assistivetext_pin_lenght));
            }
        } else {
            // Loading stays visible until the callback below hides it.
            this.view.showLoading();
            CardRequest request = new CardRequest(cardNumber, pin);
            RefreshPaymentSourceUseCase store = this.cardStore;
            // The request travels in the use case's params field, so it must be set before execute
            // runs the use case.
            store.params = request;
            this.invoker.execute(store, new ValueCallback3() {
                @Override
                public final Object invoke(Object obj) {
                    Result result = (Result) obj;
                    Preconditions3.checkParameter(result, "result");
                    // Only a SuccessResult carrying a non-null string id adds the card. A success
                    // without an id just hides loading.
                    if (result instanceof SuccessResult) {
                        String userPaymentSourceId = (String) ((SuccessResult) result).data;
                        if (userPaymentSourceId != null) {
                            int length = cardNumber.length();
                            // Keep only the last four digits (or fewer for shorter input).
                            String lastDigits = cardNumber.substring(length - (4 > length ? length : 4));
                            // For a 19-digit number, the substring starts at 15, so the last four
                            // digits are masked and passed along with the new payment source id.
                            view.onCardAdded(CardMaskFormatter.maskCardNumber(lastDigits), userPaymentSourceId);
                        }
                    } else {
                        navigator30.onHidden();
                        // The resolver is created lazily with synchronized initialization, so the
                        // three getValue calls below share one instance.
                        LazyValue strings = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorStringsInitializer(0));
                        ErrorDialogModel errorDialogModel = new ErrorDialogModel(((StringResolver) strings.getValue()).getString(R.string.eGiftCards_AddFlow_error_title), ((StringResolver) strings.getValue()).getString(R.string.eGiftCards_AddFlow_error_body), ((StringResolver) strings.getValue()).getString(R.string.loyalty_programs_ok_button));
                        view.showError(errorDialogModel);
                    }
                    // Runs after both success and failure, so loading never stays up once a result
                    // arrives.
                    view.hideLoading();
                    return UnitValue.INSTANCE;
                }
            });
        }
    }
}
