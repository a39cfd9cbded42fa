/*
 * Click listener whose behaviour is chosen by type. Type 0 treats the target as the delete-account
 * activity, records a "Back" button click through its presenter's view translator, then navigates
 * back. Any other type treats the target as a VerificationMethodsFragment and calls onBackPressed
 * on the object its Jd returns, when that object is not null.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                {
                    SsoDeleteAccountActivity activity = (SsoDeleteAccountActivity) target;
                    SsoDeleteAccountViewTranslator viewTranslatorRef = activity.getPresenter().viewTranslator;
                    // The click is recorded before navigating back.
                    viewTranslatorRef.trackButtonClick("Back");
                    viewTranslatorRef.navigateBack();
                    return;
                }
            default:
                {
                    // The cast throws ClassCastException if the target does not match what the
                    // type code expects.
                    androidx.fragment.app.f fragment = (VerificationMethodsFragment) target;
                    OfferDetailsScreen2 offerDetailsActivity = fragment.Jd();
                    if (offerDetailsActivity != null) {
                        offerDetailsActivity.onBackPressed();
                    }
                    return;
                }
        }
    }
}
