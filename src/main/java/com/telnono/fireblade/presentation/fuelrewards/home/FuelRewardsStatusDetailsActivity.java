/*
 * Displays a user's fuel rewards status. The model arrives in the launching intent's "data" extra
 * and is read by getStatusModel, and the show methods write reward, user id, tier label, banner,
 * subtitle, body and fuelling-limit text into the layout. The presenter and analytics objects are
 * resolved from the dependency container by the two loader classes, each wrapped in a lazy value,
 * so neither is built until first read. Every view access goes through findCachedViewById, whose
 * map is shared by all methods, so the layout from onCreate must be in place before any show
 * method runs.
 */
package com.telnono.fireblade.presentation.fuelrewards.home;

import org.koin.core.component.KoinComponent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.telnono.b2c.designsystem.label.ShellMiniLabel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.presentation.home.model.FuelRewardsTierViewModel;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;

import unnamed.BasePresenter;
import unnamed.BasePresenterActivity;
import unnamed.DependencyContainer;
import unnamed.DependencyInjection;
import unnamed.FuelRewardsAnalytics;
import unnamed.FuelRewardsStatusDetailsPresenter;
import unnamed.FuelRewardsStatusDetailsView;
import unnamed.FuelRewardsStatusModel;
import unnamed.KotlinHelpers;
import unnamed.LayoutIds;
import unnamed.LazyValue;
import unnamed.ParameterProvider;
import unnamed.StringIds;
import unnamed.ValuePair;
import unnamed.ViewIds;
import unnamed.ViewUtils;

/**
 * Screen that shows the details of the user's Fuel Rewards status, taken from a {@link FuelRewardsStatusModel}.
 */
public final class FuelRewardsStatusDetailsActivity extends BasePresenterActivity implements KoinComponent, FuelRewardsStatusDetailsView {
    /**
     * Maps a view id, as a boxed Integer, to the View found for it; it stays null until the first
     * findCachedViewById call creates it, and nothing in this class clears it.
     */
    public HashMap cachedViewById;

    /**
     * Lazy wrapper, in Kotlin's unsynchronized mode, around the analytics loader; the only read
     * shown is in trackHowItWorks, so reads should stay on one thread.
     */
    public final LazyValue analytics = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE,
            new FuelRewardsStatusDetailsAnalyticsLoader(this, null, new ParameterProvider(1, this)));

    /**
     * Same lazy pattern for the presenter; getPresenter is its only reader here.
     */
    public final LazyValue presenter = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE,
            new FuelRewardsStatusDetailsPresenterLoader(this, null, new ParameterProvider(1, this)));

    @Override
    public void onCreate(final Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The layout must be set before the lookups below, because findCachedViewById relies on
        // findViewById, which would return null for these ids without it.
        setContentView(LayoutIds.activity_fuel_rewards_status_details);
        final ShellTopBar fuelRewardsStatusDetailsTopBar = (ShellTopBar) findCachedViewById(ViewIds.fuelRewardsStatusDetailsTopBar);
        // mask 2: the second option keeps its default value
        ShellTopBar.attachToScrollView(fuelRewardsStatusDetailsTopBar,
                (ScrollView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsScrollView), null, 2
        );
        // Navigation taps on the top bar close the screen the same way the system back button
        // does, by delegating to onBackPressed.
        fuelRewardsStatusDetailsTopBar.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                FuelRewardsStatusDetailsActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Returns the model stored under the "data" extra, or null when the intent has no extras,
     * lacks that key, or holds a value of another type; callers must handle the null case.
     */
    @Override
    public final FuelRewardsStatusModel getStatusModel() {
        final Intent intent = getIntent();
        Object serializableExtra;
        final Bundle paramBundle;
        if ((paramBundle = intent.getExtras()) != null) {
            serializableExtra = paramBundle.get("data");
        } else {
            serializableExtra = null;
        }
        // The instanceof test also covers null, since null is never an instance, so a missing
        // extra falls through to the final return.
        if (serializableExtra instanceof FuelRewardsStatusModel) {
            return (FuelRewardsStatusModel) serializableExtra;
        }
        return null;
    }

    @Override
    public final BasePresenter getPresenter() {
        return (FuelRewardsStatusDetailsPresenter) presenter.getValue();
    }

    @Override
    public final DependencyContainer getContainer() {
        return DependencyInjection.globalContainer();
    }

    /**
     * Writes only the reward and userId fields of the model into their text views; params must be
     * non-null, since its fields are read directly.
     */
    @Override
    public final void showRewardDetails(final FuelRewardsStatusModel params) {
        final ShellTextView fuelRewardsStatusDetailsReward = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsReward);
        fuelRewardsStatusDetailsReward.setText(params.reward);
        final ShellTextView fuelRewardsStatusDetailsUserIdText = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsUserIdText);
        fuelRewardsStatusDetailsUserIdText.setText(params.userId);
    }

    /**
     * Silver variant: the mini label gets the silver text on a pale grey background, and the
     * banner template is formatted with date as its single argument.
     */
    @Override
    public void showSilverStatus(FuelRewardsStatusModel params, final String date) {
        ((ShellMiniLabel) findCachedViewById(ViewIds.fuelRewardsStatusDetailsMiniLabel)).setMiniLabelText(getString(StringIds.usa_homepage_fr_silver_status));
        ((ShellMiniLabel) findCachedViewById(ViewIds.fuelRewardsStatusDetailsMiniLabel)).setMiniLabelBackgroundColor(ShellMiniLabel.MiniLabelBackgroundColor.PALE_GREY);
        ShellTextView fuelRewardsStatusDetailsFillUpsRemaining = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsFillUpsRemaining);
        String string = getString(StringIds.news_products_banner_silver);
        Object[] objArr = new Object[1];
        objArr[0] = date;
        // String.format receives the one-element copy as its varargs array, so a template with one
        // %s and date "X" yields the template with %s replaced by X, while a %d specifier would
        // throw IllegalFormatConversionException for a String.
        String format = String.format(string, Arrays.copyOf(objArr, 1));
        fuelRewardsStatusDetailsFillUpsRemaining.setText(format);
        ShellTextView fuelRewardsStatusDetailsBottomSubtitle = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsBottomSubtitle);
        fuelRewardsStatusDetailsBottomSubtitle.setText(getString(StringIds.news_products_body_header_silver));
        ShellTextView fuelRewardsStatusDetailsBottomContent = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsBottomContent);
        fuelRewardsStatusDetailsBottomContent.setText(getString(StringIds.news_products_body_silver));
    }

    /**
     * Same steps as showSilverStatus, differing only in the gold strings and the yellow-gradient
     * label background.
     */
    @Override
    public void showGoldStatus(FuelRewardsStatusModel params, final String date) {
        ((ShellMiniLabel) findCachedViewById(ViewIds.fuelRewardsStatusDetailsMiniLabel)).setMiniLabelText(getString(StringIds.usa_homepage_fr_gold_status));
        ((ShellMiniLabel) findCachedViewById(ViewIds.fuelRewardsStatusDetailsMiniLabel)).setMiniLabelBackgroundColor(ShellMiniLabel.MiniLabelBackgroundColor.YELLOW_GRADIENT);
        ShellTextView fuelRewardsStatusDetailsFillUpsRemaining = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsFillUpsRemaining);
        String string = getString(StringIds.news_products_banner_gold);
        Object[] objArr = new Object[1];
        objArr[0] = date;
        String format = String.format(string, Arrays.copyOf(objArr, 1));
        fuelRewardsStatusDetailsFillUpsRemaining.setText(format);
        ShellTextView fuelRewardsStatusDetailsBottomSubtitle = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsBottomSubtitle);
        fuelRewardsStatusDetailsBottomSubtitle.setText(getString(StringIds.news_products_body_header_gold));
        ShellTextView fuelRewardsStatusDetailsBottomContent = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsBottomContent);
        fuelRewardsStatusDetailsBottomContent.setText(getString(StringIds.news_products_body_gold));
    }

    /**
     * Sets the limits text and then passes the enclosing layout to ViewUtils.show;
     * showChoice20FuellingLimits writes to the same text view, so whichever runs last decides the
     * text.
     */
    @Override
    public void showChoice35FuellingLimits() {
        ShellTextView fuelRewardsStatusDetailsFuellingLimitsContent = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsFuellingLimitsContent);
        fuelRewardsStatusDetailsFuellingLimitsContent.setText(getString(StringIds.news_products_fr_choice_35_body));
        LinearLayout fuelRewardsStatusDetailsFuellingLimitsLayout = (LinearLayout) findCachedViewById(ViewIds.fuelRewardsStatusDetailsFuellingLimitsLayout);
        ViewUtils.show(fuelRewardsStatusDetailsFuellingLimitsLayout);
    }

    @Override
    public void showChoice20FuellingLimits() {
        ShellTextView fuelRewardsStatusDetailsFuellingLimitsContent = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsFuellingLimitsContent);
        fuelRewardsStatusDetailsFuellingLimitsContent.setText(getString(StringIds.news_products_fr_choice_20_body));
        LinearLayout fuelRewardsStatusDetailsFuellingLimitsLayout = (LinearLayout) findCachedViewById(ViewIds.fuelRewardsStatusDetailsFuellingLimitsLayout);
        ViewUtils.show(fuelRewardsStatusDetailsFuellingLimitsLayout);
    }

    /**
     * Unlike silver and gold, the banner here takes no date and is set from the string resource
     * unformatted, so any format specifier in it would appear literally.
     */
    @Override
    public void showGoldPlusStatus(FuelRewardsStatusModel params) {
        ((ShellMiniLabel) findCachedViewById(ViewIds.fuelRewardsStatusDetailsMiniLabel)).setMiniLabelText(getString(StringIds.usa_homepage_fr_gold_plus_status));
        ((ShellMiniLabel) findCachedViewById(ViewIds.fuelRewardsStatusDetailsMiniLabel)).setMiniLabelBackgroundColor(ShellMiniLabel.MiniLabelBackgroundColor.YELLOW_GRADIENT);
        ShellTextView fuelRewardsStatusDetailsFillUpsRemaining = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsFillUpsRemaining);
        fuelRewardsStatusDetailsFillUpsRemaining.setText(getString(StringIds.news_products_banner_gold_plus));
        ShellTextView fuelRewardsStatusDetailsBottomContent = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsBottomContent);
        fuelRewardsStatusDetailsBottomContent.setText(getString(StringIds.news_products_body_gold_plus));
        ShellTextView fuelRewardsStatusDetailsBottomSubtitle = (ShellTextView) findCachedViewById(ViewIds.fuelRewardsStatusDetailsBottomSubtitle);
        fuelRewardsStatusDetailsBottomSubtitle.setText(getString(StringIds.news_products_body_header_gold_plus));
    }

    /**
     * Picks the event name from the tier: GOLD gives "Howitworks_Gold", while SILVER, GOLD_PLUS
     * and null all give "Howitworks_Silver"; the single property shellapp_cvp is always
     * homescreen.
     */
    @Override
    public void trackHowItWorks(final FuelRewardsTierViewModel fuelRewardsTierViewModel) {
        String value;
        // Reading the lazy field here is what first resolves FuelRewardsAnalytics, on the first
        // tracking call rather than when the screen opens.
        final FuelRewardsAnalytics analytics = (FuelRewardsAnalytics) this.analytics.getValue();
        if (fuelRewardsTierViewModel == FuelRewardsTierViewModel.GOLD) {
            value = "Gold";
        } else {
            value = "Silver";
        }
        analytics.trackEvent("Howitworks_".concat(value),
                KotlinHelpers.mapOf(new ValuePair<String, String>("shellapp_cvp", "homescreen")));
    }

    /**
     * Finds a view by id and caches it for later lookups.
     */
    public View findCachedViewById(final int n) {
        if (cachedViewById == null) {
            cachedViewById = new HashMap();
        }
        View cachedView;
        // A null result from findViewById is stored but reads back as null, so a missing id is
        // looked up again on every call; a found view is served from the map from then on, even if
        // it is later replaced in the hierarchy.
        if ((cachedView = (View) cachedViewById.get(n)) == null) {
            cachedView = this.findViewById(n);
            cachedViewById.put(n, cachedView);
        }
        return cachedView;
    }
}
