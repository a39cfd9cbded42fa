/*
 * One callback class serving several callers; caseIndex selects the behaviour, and each case casts
 * target and the argument to the types it expects.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import kotlin.jvm.internal.Lambda;

public final class CaseDispatchLambda
extends Lambda implements ValueCallback3 {
    public final int caseIndex;
    /**
     * Its type must match caseIndex: ResumeDiscovery for 0, EvStationLocatorFragment for 1,
     * HomePresenter for 2, ShellFSDialog for 3, and PaymentMethodAttachmentWithWidgetParams for
     * any other index. A mismatch throws ClassCastException in invoke.
     */
    public final Object target;
    public CaseDispatchLambda(Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        String bannerText = null;
        Object target = this.target;
        switch (this.caseIndex) {
            // Any index outside 0 to 3 returns a BundlePayload that wraps target.
            default:
                Preconditions3.checkNotNullParameter(obj, "$this$showScreen");
                return new BundlePayload((PaymentMethodAttachmentWithWidgetParams) target);
            case 3: {
                Preconditions3.checkNotNullParameter((View) obj, "it");
                // Closing is passed to the dialog's listener; when no listener is set, nothing
                // happens.
                FSDialogListener onFSDialogListener = ((ShellFSDialog) target).getOnFSDialogListener();
                if (onFSDialogListener != null) {
                    onFSDialogListener.onClose();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "updateLoyaltyResult");

                HomePresenter homePresenter = (HomePresenter) target;
                boolean openSheet;

                // A failed update skips every view change but still refreshes loyalty and offers
                // below, with openSheet false.
                if (result instanceof Success) {
                    LoyaltyUpdate update = (LoyaltyUpdate) ((Success) result).data;
                    if (update.account.rewardsChanged) {
                        homePresenter.view.showRewardsLoaded();
                        homePresenter.view.refreshRewards();
                    }
                    // A message wins over the sheet: with both hasMessage and sheetRequired true,
                    // only the banner text is shown (when present), and openSheet stays false.
                    if (update.hasMessage) {
                        Banner banner = update.account.banner;
                        if (banner != null) {
                            bannerText = banner.text;
                        }
                        if (bannerText != null) {
                            ScreenCallbacks2 view = homePresenter.view;
                            view.hideRetry();
                            view.showTitle(bannerText, false);
                        } else {
                            homePresenter.getClass();
                        }
                        openSheet = false;
                    } else if (update.sheetRequired) {
                        homePresenter.view.showSheet();
                        openSheet = true;
                    } else {
                        openSheet = false;
                    }
                } else {
                    openSheet = false;
                }

                // Both use cases run through the invoker whatever the result was; openSheet tells
                // LoyaltyRefreshCallback whether showSheet was just called.
                UseCase[] useCases = {homePresenter.loyaltyUseCase, homePresenter.offersUseCase};
                LoyaltyRefreshCallback callback =
                            new LoyaltyRefreshCallback(homePresenter, openSheet);
                homePresenter.invoker.invokeAll(useCases, callback);
                homePresenter.loadOffers();

                return UnitValue.INSTANCE;
            }
            case 1: {
                Preconditions3.checkNotNullParameter((View) obj, "it");
                EvStationLocatorViewModel viewModel = ((EvStationLocatorFragment) target).getViewModel();
                // Clears the selection and resets the search view first; then, if the view knows a
                // location, the view model is moved to it with showLocation.
                viewModel.selection.setValue(null);
                final EvStationLocatorView locatorView = viewModel.view;
                locatorView.showLoading();
                locatorView.setProgressVisible(false);
                locatorView.clearSearchText();
                locatorView.hideLoading();
                Location2 location = locatorView.getLocation();
                if (location != null) {
                    viewModel.showLocation(location);
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                AbstractProjection projection = (AbstractProjection) obj;
                // Requires a non-null projection and returns whatever the ResumeDiscovery target's
                // handle produces.
                Preconditions3.checkNotNull(projection);
                return ((ResumeDiscovery) target).handle(projection);
            }
        }
    }
}
