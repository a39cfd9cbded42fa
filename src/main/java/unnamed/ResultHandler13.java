/*
 * One-argument callback that handles a Result in one of two ways chosen by variant. Variant 0
 * treats target as an ItemPresenter: it hides loading, then on Success reports the removed item
 * and closes the view, or on failure shows a removal error dialog. Any other variant treats target
 * as a GamesViewModel: failure shows a general error dialog. On Success it builds a game URL from
 * the loaded discount data, the token in payload and the current UI state, then opens it as a web
 * page.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.games.GamesViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler13
extends Lambda
implements ValueCallback3 {
    public final int variant;
    public final BaseRouterFragment target;
    public final Object payload;

    /**
     * target and payload are cast according to variant, so callers must pass an ItemPresenter with
     * a String item id for 0, or a GamesViewModel with a Success holding a String token otherwise.
     */
    public ResultHandler13(BaseRouterFragment target, Object payload, int variant) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                Result result = (Result)object;
                Preconditions3.checkNotNullParameter(result, "result");
                ItemPresenter itemPresenter = (ItemPresenter)this.target;
                // Loading is hidden before the outcome is checked, so it ends on both success and
                // failure.
                itemPresenter.view.hideLoading();
                boolean success = result instanceof Success;
                ItemView view = itemPresenter.view;
                if (success) {
                    ItemParams params = itemPresenter.params;
                    if (params == null) {
                        // params must be set before a successful result arrives, otherwise this
                        // throws.
                        Preconditions3.throwUninitializedPropertyAccessException("params");
                        throw null;
                    }
                    String itemId = (String)this.payload;
                    view.onItemRemoved(params.title, itemId);
                    itemPresenter.tracker.trackItemRemoved();
                    view.close();
                } else {
                    // The string resolver is built lazily on each failure, and its three strings
                    // fill the dialog's title, body and button.
                    LazyValue stringResolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLookupFunction(4));
                    String title = ((StringResolver)stringResolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.payments_error_remove_payment_method_title);
                    String body = ((StringResolver)stringResolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.payments_error_remove_payment_method_body);
                    String button = ((StringResolver)stringResolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.payments_error_button);
                    view.showInfoDialog(new InfoDialogContent(title, body, button));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Result result = (Result)object;
                Preconditions3.checkNotNullParameter(result, "userUseCase");
                boolean success = result instanceof Success;
                GamesViewModel viewModel = (GamesViewModel)this.target;
                if (!success) {
                    viewModel.gamesRouter.showDialog(new ConfigState(false, com.shell.sitibv.motorist.america.R.string.general_error_title, com.shell.sitibv.motorist.america.R.string.general_error_body, com.shell.sitibv.motorist.america.R.string.general_error_button, 8));
                } else {
                    DiscountInfo discountInfo = (DiscountInfo)((Success)result).data;
                    String shellId = discountInfo.shellId;
                    LinkedLoyaltyId linkedLoyaltyId1 = discountInfo.linkedLoyaltyId1;
                    String titleText = null;
                    String linkedId1;
                    if (linkedLoyaltyId1 != null) {
                        linkedId1 = linkedLoyaltyId1.id;
                    } else {
                        linkedId1 = null;
                    }
                    String empty = "";
                    // Missing linked loyalty ids become empty strings so the length checks below
                    // leave them out of the URL.
                    if (linkedId1 == null) {
                        linkedId1 = "";
                    }
                    LinkedLoyaltyId linkedLoyaltyId2 = discountInfo.linkedLoyaltyId2;
                    String linkedId2;
                    if (linkedLoyaltyId2 != null) {
                        linkedId2 = linkedLoyaltyId2.id;
                    } else {
                        linkedId2 = null;
                    }
                    if (linkedId2 == null) {
                        linkedId2 = "";
                    }
                    String token = (String)((Success)(Result)this.payload).data;
                    LoyaltyGameDetailsUiState state = (LoyaltyGameDetailsUiState)viewModel.uiState.state.getValue();
                    String gameUrl;
                    if (state != null) {
                        gameUrl = state.gameUrl;
                    } else {
                        gameUrl = null;
                    }
                    // For example, with token t, shellId s, linked id a, no second linked id and
                    // language en, the text after the game URL is
                    // ?token=t&shellId=s&linkedloyaltyid1=a&language=en; a missing game URL leaves
                    // just that text.
                    String baseUrl = (gameUrl == null ? "" : gameUrl) + "?token=" + token + "&shellId=" + shellId;
                    StringBuilder builder = new StringBuilder(baseUrl);
                    if (linkedId1.length() > 0) {
                        builder.append("&linkedloyaltyid1=".concat(linkedId1));
                    }
                    if (linkedId2.length() > 0) {
                        builder.append("&linkedloyaltyid2=".concat(linkedId2));
                    }
                    String url = builder.append("&language=" + viewModel.language).toString();
                    Preconditions3.checkNotNullExpressionValue(url, "toString(...)");
                    // The UI state is read again here, and a missing state or title gives an empty
                    // page title.
                    LoyaltyGameDetailsUiState currentState = (LoyaltyGameDetailsUiState)viewModel.uiState.state.getValue();
                    if (currentState != null) {
                        LocalizedText title = currentState.title;
                        if (title != null) {
                            titleText = title.text;
                        }
                    }
                    String pageTitle = titleText != null ? titleText : empty;
                    GameWebPage gameWebPage = new GameWebPage(pageTitle, url);
                    viewModel.gamesRouter.openWebPage(gameWebPage);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
