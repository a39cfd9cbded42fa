/*
 * One click handler for two screens, picked by screenId: 0 treats the screen as a
 * CountrySelectionActivity and closes its view model's router, and any other id treats it as a
 * LoyaltyProgramWebViewActivity and shows its program state as false for the current loyalty type.
 * The clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity;

public final class ScreenClickListener implements View.OnClickListener {
	public final int screenId;
	public final BaseActivity screen;

	public ScreenClickListener(final BaseActivity screen, final int screenId) {
		this.screenId = screenId;
		this.screen = screen;
	}

	@Override
	public final void onClick(final View ignored) {
		switch (screenId) {
			case 0:
				final int defaultChoice = CountrySelectionActivity.UNSET_VALUE;
				// Pairing id 0 with a different screen class throws ClassCastException here.
				final CountrySelectionActivity activity = (CountrySelectionActivity) screen;
				Preconditions3
						.checkNotNullParameter(activity, "this$0");
				activity.getViewModel().router.close();
				break;
			default:
				final int defaultResultCode = LoyaltyProgramWebViewActivity.DEFAULT_RESULT_CODE;
				final LoyaltyProgramWebViewActivity activity1 = (LoyaltyProgramWebViewActivity) screen;
				Preconditions3
						.checkNotNullParameter(activity1, "this$0");

				final LoyaltyLinkPresenter viewmodel = (LoyaltyLinkPresenter) activity1.loginViewModel.getValue();
				final LoyaltyProgramType loyaltyType = viewmodel.loyaltyProgramType;

				// A null type goes to throwUninitialized and the branch then throws, so
				// showProgramState never gets null.
				if (loyaltyType == null) {
					Preconditions3.throwUninitialized("loyaltyProgramType");
					throw null;
				}

				viewmodel.view.showProgramState(false, loyaltyType);
		}
	}
}
