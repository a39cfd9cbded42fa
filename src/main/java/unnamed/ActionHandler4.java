/*
 * Runs a one-argument callback whose branch is picked by `variant`, acting on `target`, which each
 * branch casts to the type it needs. Variant 1 forwards a bottom-navigation selection and then
 * sets the "more" badge. Variant 2 turns a result of offers into cards on a presenter. Variant 3
 * refreshes a host's view. Variant 4 validates and submits a mobile number from the add-mobile
 * screen. The default branch parses a JSON event message from the payment web view. Every branch
 * returns UnitValue.INSTANCE, and a target of the wrong type for its variant fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.text.TextUtils;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.presentation.homeev.EvHomeActivity;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import com.telnono.fireblade.presentation.sso.addmobile.AddMobileViewModel;
import com.telnono.fireblade.presentation.sso.addmobile.SsoAddMobileActivity;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler4 extends Lambda implements ValueCallback3 {
    /**
     * Chosen once in the constructor; it selects which switch branch invoke runs, so the same
     * class serves several unrelated callbacks.
     */
    public final int variant;
    /**
     * Receiver of the callback; its runtime type must match the variant's branch.
     */
    public final Object target;

    public ActionHandler4(Object obj, int i) {
        // Arity 1 tells the Lambda base that this function takes one argument.
        super(1);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<ModularCardViewModel> collectionUtils;
        ReceiptsPage receiptsPage;
        boolean areEqual;
        List list;
        switch (this.variant) {
            // Variant 0, the car wash home's session result, is CarWashSessionResultHandler.
            case 1:
                USBottomNavigationItem it2 = (USBottomNavigationItem) obj;
                PaymentSheetPresenter viewModel = ((EvHomeActivity) this.target).getViewModel();
                // Navigation runs first; the badge update below happens after it in both outcomes.
                viewModel.navigator.navigateTo(it2);
                boolean z2 = true;
                // The badge is shown only while the SMS 2FA prompt is NEED_TO_SHOW; any other
                // state, including null, hides it.
                if (viewModel.promptState == PromptSms2faState.NEED_TO_SHOW) {
                    viewModel.view.setMoreBadgeVisible(z2);
                    return UnitValue.INSTANCE;
                }
                z2 = false;
                viewModel.view.setMoreBadgeVisible(z2);
                return UnitValue.INSTANCE;
            case 2:
                Result it3 = (Result) obj;
                boolean z3 = it3 instanceof Success;
                HomePresenter presenter = (HomePresenter) this.target;
                if (z3) {
                    // On success the whole page is kept on the presenter as gamesState, even
                    // though only a slice of it becomes cards.
                    receiptsPage = (ReceiptsPage) ((Success) it3).data;
                    presenter.gamesState = receiptsPage;
                    // Keeps at most cardsPerPage offers; for example, 12 items with cardsPerPage 4
                    // yields 4 offers, and 3 items yields all 3.
                    Iterable take = CollectionJoiner.take(receiptsPage.items, presenter.cardsPerPage);
                    collectionUtils = new ArrayList<>(CollectionUtils.sizeOf(take));
                    Iterator it4 = take.iterator();
                    while (it4.hasNext()) {
                        // Every offer here is mapped as an IN_STORE card, whatever its own data
                        // says.
                        collectionUtils.add(OfferMapperKt.toCardModel((Offer) it4.next(), OfferType.IN_STORE));
                    }
                    // With no cards, progress is hidden and showCards is never called.
                    if (collectionUtils.isEmpty()) {
                        presenter.view.hideProgress();
                    } else {
                        int i = receiptsPage.total;
                        // The flag passed to showCards is true only when the page reports more
                        // items than are shown; for example, total 10 with 4 cards gives true, and
                        // total 4 with 4 cards gives false.
                        if (i > collectionUtils.size()) {
                            list = collectionUtils;
                            areEqual = true;
                        } else {
                            list = collectionUtils;
                            areEqual = false;
                        }
                        presenter.view.showCards(i, list, areEqual);
                    }
                } else {
                    // A failed result only hides progress, and gamesState keeps its earlier value.
                    presenter.view.hideProgress();
                }
                return UnitValue.INSTANCE;
            case 3:
                ((RefreshableHost) this.target).view.refresh();
                return UnitValue.INSTANCE;
            case 4:
                int i2 = SsoAddMobileActivity.INITIAL_VALUE;
                SsoAddMobileActivity ssoAddMobileActivity = (SsoAddMobileActivity) this.target;
                AddMobileBinding binding = ssoAddMobileActivity.getBinding();
                AddMobileViewModel viewModel2 = ssoAddMobileActivity.getViewModel();
                String mobileNumberWithFormat = binding.mobileNumberInput.getText();
                boolean isChecked = binding.newsletterCheckbox.isChecked();
                // The submit button style is reset before any validation, so it is cleared even
                // when the number is then rejected.
                viewModel2.submitButtonStyle.reset();
                String extractDigits = AddMobileViewModel.extractDigits(mobileNumberWithFormat);
                MutableUiState mutableUiState = viewModel2.screenState;
                Object value;
                AddMobileScreenState state;
                // Compare-and-set loop: rereads the state and retries until no concurrent update
                // has replaced it in between. The typed digits are recorded even when the check
                // below rejects them.
                do {
                    value = mutableUiState.getValue();
                    state = (AddMobileScreenState) value;
                } while (!mutableUiState.compareAndSet(value, PhoneNumberValidator.INSTANCE.updateMobileNumber(state, extractDigits, true)));
                // Only a string of exactly ten digits goes on; for example, 5551234567 passes,
                // while 9 digits or any non-digit character returns without a request.
                if (!TextUtils.isDigitsOnly(extractDigits) || extractDigits.length() != 10) {
                    return UnitValue.INSTANCE;
                }
                // For example, 5551234567 becomes +15551234567.
                String concat = "+1".concat(extractDigits);
                UseCase useCase2 = viewModel2.ssoRepository;
                // The use case's input must be set before execute, because the request itself
                // carries no number.
                useCase2.setInput(concat);
                // The handler gets the full number and the newsletter choice, so the response can
                // be processed with the values captured at submit time.
                AddMobileResponseHandler addMobileResponseHandler = new AddMobileResponseHandler(viewModel2, concat, isChecked);
                viewModel2.requestExecutor.execute(useCase2, addMobileResponseHandler);
                return UnitValue.INSTANCE;
            default:
                String str = (String) obj;
                GsonFragmentViewModel viewModel3 = ((UsPaymentsAttachBimPaymentWebViewFragment) this.target).getViewModel();
                // A null message is ignored without touching the view model.
                if (str != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // getString throws when "Event" is absent; that exception is caught below,
                        // so such messages are dropped.
                        String string = jSONObject.getString("Event");
                        if (string != null) {
                            // Unknown event names fall to the empty default branch and change
                            // nothing.
                            switch (string) {
                                case "CDW Failed":
                                    viewModel3.handleEnrollmentState(BimEnrollmentState.FAILED);
                                    break;
                                case "Enrollment Failed": {
                                    // Failure is reported to analytics first; then the UI state is
                                    // swapped atomically for a new one holding the
                                    // enrollment-failed error state.
                                    viewModel3.analytics.reportFailure();
                                    MutableUiState mutableUiState2 = viewModel3.uiState;
                                    Object value2;
                                    do {
                                        value2 = mutableUiState2.getValue();
                                    } while (!mutableUiState2.compareAndSet(value2, new AttachBimPaymentWebViewUiState(false, PaymentErrorStateFactory.INSTANCE.createEnrollmentFailedState(), null, 5)));
                                    break;
                                }
                                case "Enrollment Successful": {
                                    // A success event without "ConsumerID" throws here, and the
                                    // token is never submitted.
                                    String string2 = jSONObject.getString("ConsumerID");
                                    viewModel3.submitPaymentToken(string2);
                                    break;
                                }
                                case "CDW Pending":
                                    viewModel3.handleEnrollmentState(BimEnrollmentState.PENDING);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception unused) {
                        // malformed messages are ignored
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
