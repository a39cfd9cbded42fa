/*
 * Runs a screen with a tier image, three buttons and a top bar, and forwards every tap to a
 * presenter resolved lazily from the dependency container. Button taps go through
 * ButtonClickAction, which calls back into presenter() and then either the presenter's view or its
 * sign-out use case. Views are fetched through findCachedView, so any lookup must come after
 * setContentView in onCreate. The tier comes from the launching intent's "data" extra through
 * getTier.
 */
package com.telnono.fireblade.presentation.airmiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.presentation.home.model.AirmilesTierViewModel;

import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;

import unnamed.AirMilesLoggedInPresenter;
import unnamed.AirMilesLoggedInView;
import unnamed.Drawables;
import unnamed.KotlinHelpers;
import unnamed.Layouts;
import unnamed.LazyValue;
import unnamed.ParametersProvider;
import unnamed.PresenterActivity;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

public final class AirMilesLoggedInActivity extends PresenterActivity<AirMilesLoggedInPresenter>
        implements AirMilesLoggedInView {

    private static final String URL_AIR_MILES = "https://www.airmiles.ca/";
    private static final String AIR_MILES_PACKAGE_NAME = "com.airmiles";

    public HashMap viewCache;
    public final LazyValue presenterLazy;

    public AirMilesLoggedInActivity() {
        ParametersProvider parameters = new ParametersProvider(1, this);
        // Mode NONE skips synchronization, so the presenter is built on the first presenter() call
        // and must be read from one thread only.
        presenterLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE,
                new AirMilesLoggedInPresenterProvider(this, null, parameters));
    }

    @Override
    public void uninstallAirMiles(String packageName) {
        // Installed app: open its store page; otherwise open the website
        if (getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            // The store page always uses AIR_MILES_PACKAGE_NAME, whatever packageName holds;
            // ButtonClickAction passes that same value. getLaunchIntentForPackage returns null
            // when the package is absent or has no launcher activity.
            presenter().navigator.goToGooglePlayForPackage(AIR_MILES_PACKAGE_NAME);
        } else {
            presenter().navigator.goToUrl(URL_AIR_MILES);
        }
    }

    @Override
    public void showTierImage(AirmilesTierViewModel tier) {
        AppCompatImageView view = (ShellImageView) findCachedView(ViewIds.airMilesLoggedInImage);
        // tier must be non-null. Ordinal 1 picks the gold drawable, 2 the onyx one, and any other
        // ordinal, such as 0 or 3, the blue one.
        int ordinal = tier.ordinal();
        view.setImageResource(ordinal != 1 ? ordinal != 2 ? Drawables.ic_air_miles_blue : Drawables.ic_air_miles_onyx
                : Drawables.ic_air_miles_gold);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public AirmilesTierViewModel getTier() {
        // Returns null when there are no extras, no "data" key, or a value of another type, so
        // callers get null instead of a cast failure.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Object data;
        if (extras != null) {
            data = extras.get("data");
        } else {
            data = null;
        }
        return data instanceof AirmilesTierViewModel ? (AirmilesTierViewModel) data : null;
    }

    /**
     * Only starts the spinner on the primary button; ButtonClickAction index 2 submits the
     * sign-out use case.
     */
    @Override
    public void signOut() {
        ((ShellPrimaryButton) findCachedView(ViewIds.airMilesLoggedInPrimaryButton)).showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findCachedView call below, because lookups made before the layout
        // is set find nothing.
        setContentView(Layouts.activity_airmiles_logged_in);
        ((ShellSecondaryButton) findCachedView(ViewIds.airMilesLoggedInSecondaryButton))
                .setSingleClickListener(new ButtonClickAction(0, this));
        ((ShellPrimaryButton) findCachedView(ViewIds.airMilesLoggedInPrimaryButton))
                .setSingleClickListener(new ButtonClickAction(1, this));
        // Index 0 on the secondary button closes, index 1 on the primary button opens the store
        // page or the website, and index 2 here signs out.
        ShellTertiaryButton button = (ShellTertiaryButton) findCachedView(ViewIds.airMilesLoggedInTertiaryButton);
        ViewExtensions.setOnSingleClick(button, new ButtonClickAction(2, this));
        ((ShellTopBar) findCachedView(ViewIds.airMilesLoggedInTopBar)).setNavigationClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closes through the presenter's view reference, the same path that
                // ButtonClickAction index 0 takes.
                AirMilesLoggedInActivity.this.presenter().view.close();
            }
        });
    }

    /**
     * Caches each lookup under its boxed id. A null result is stored but reads back as null, so a
     * missing view is searched for again on every call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public AirMilesLoggedInPresenter presenter() {
        return (AirMilesLoggedInPresenter) presenterLazy.getValue();
    }
}
