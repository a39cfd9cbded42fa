/*
 * Presents the markets a user can switch to and handles a tap on one. onViewReady reads the launch
 * arguments into selectedMarketState, and onResume runs the selected-market use case; on success
 * it builds, localizes, sorts and flags CountryViewModel items for the view. A tap goes through
 * navigate, which either stores the market at once via saveMarket or, when the load set
 * logoutPending, asks the view to confirm, after which onLogoutPreviousMarket logs out before
 * saving. Every use case runs through the inherited invoker, and navigation goes through the
 * inherited router.
 */
package unnamed;

import android.content.Context;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Country;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.MarketLanguageConfigurationContract;
import com.telnono.fireblade.presentation.marketselection.CountrySelectionState;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectionPresenter extends BaseRouterFragment<CountrySelectionNavigator> {
    public final MainView mainView;
    public final CountryInteractor countryInteractor;
    public final SelectedMarketUseCase dispatcher;
    /**
     * Set from the view arguments in onViewReady and read by the load callback; null when no
     * arguments were passed.
     */
    public CountrySelectionState selectedMarketState;
    public final PaymentsLogoutUseCase navigator23;
    public final LazyValue marketConfigLazy$delegate;
    public final LazyValue buildConfigLazy$delegate;
    public final LazyValue userStateLazy$delegate;
    /**
     * Only the load callback sets this, when the state is LOGOUT_SETTINGS; navigate reads it to
     * pick between confirmation and a direct save. Nothing here resets it.
     */
    public boolean logoutPending;

    public CountrySelectionPresenter(final MainView mainView, final CountryInteractor countryInteractor, final SelectedMarketUseCase dispatcher, final PaymentsLogoutUseCase navigator23, final CountrySelectionNavigator appNavigator5, final SelectBuilder selectBuilder) {
        super(appNavigator5, selectBuilder);
        this.mainView = mainView;
        this.countryInteractor = countryInteractor;
        this.dispatcher = dispatcher;
        this.navigator23 = navigator23;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED lazies compute each dependency once on first getValue, even across threads;
        // the casts at their use sites show a market configuration, a build configuration and a
        // ConfigToggle.
        this.marketConfigLazy$delegate = LazyFactory.lazy(mode, new MarketConfigResolver(this));
        this.buildConfigLazy$delegate = LazyFactory.lazy(mode, new ServiceLookupProvider(this, 3));
        this.userStateLazy$delegate = LazyFactory.lazy(mode, new ServiceLookupProvider(this, 5));
    }

    @Override
    public final void onViewReady() {
        final MainView view = this.mainView;
        final CountrySelectionState countrySelectionState2;
        CountrySelectionParams presenter = view.getArgs();
        if (presenter != null) {
            countrySelectionState2 = presenter.countrySelectionState;
        }
        else {
            countrySelectionState2 = null;
        }
        this.selectedMarketState = countrySelectionState2;
        // Opened from the logout settings with the toggle enabled, the screen is left at once;
        // with it off the screen stays and the load callback later sets logoutPending.
        if (countrySelectionState2 != null && countrySelectionState2 == CountrySelectionState.LOGOUT_SETTINGS) {
            final boolean enabled = ((ConfigToggle) this.userStateLazy$delegate.getValue()).isEnabled();
            if (enabled) {
                view.navigateBack();
            }
        }
    }

    @Override
    public final void onResume() {
        // Clearing before the async load means a failed load leaves an empty list rather than
        // stale items.
        this.mainView.clearItems();
        // Builds the country list once the selected market id is loaded.
        final class CountryLoadCallback extends Lambda implements UnaryFunction {
            public CountryLoadCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Result result = (Result) o;
                Preconditions3.requireNonNullParameter(result, "it");
                // A non-Success result is ignored: nothing is shown and logoutPending is left as
                // it was.
                if (result instanceof Success) {
                    CountrySelectionPresenter presenter = CountrySelectionPresenter.this;
                    CountrySelectionState state = presenter.selectedMarketState;
                    MainView view = presenter.mainView;
                    if (state != null) {
                        switch (state) {
                            // An unknown market shows the empty state, yet the list below is still
                            // built and shown.
                            case UNKNOWN_MARKET:
                                view.showEmptyState();
                                break;
                            case LOGOUT_SETTINGS:
                                presenter.logoutPending = true;
                                break;
                            default:
                                break;
                        }
                    }
                    // selectedId may be null, in which case no item is marked as the current
                    // market.
                    String selectedId = (String) ((Success) result).data;
                    // Countries come from the market configuration for the environment of the
                    // build configuration.
                    Iterable countries = ((MarketLanguageConfigurationContract) presenter.marketConfigLazy$delegate.getValue())
                            .getCountries(((ShellBuildConfigContract) presenter.buildConfigLazy$delegate.getValue()).getEnvironment());
                    // Each country becomes a view model with its market id, its market country in
                    // the next two slots, and true only when its id equals selectedId.
                    ArrayList list = new ArrayList<CountryViewModel>(CollectionUtils.sizeOrDefault(countries));
                    for (Country country : (Iterable<Country>) countries) {
                        list.add(selectedId != null && selectedId.equals(country.getMarket().getId())
                                ? new CountryViewModel(country.getMarket().getId(), country.getMarket().getCountry(),
                                country.getMarket().getCountry(), true)
                                : new CountryViewModel(country.getMarket().getId(), country.getMarket().getCountry(),
                                country.getMarket().getCountry(), false));
                    }
                    // First pass replaces the name with a localized string; test markets get a
                    // "[TEST] " prefix, so TEST_CANADA becomes "[TEST] " followed by the Canada
                    // name.
                    for (CountryViewModel item : (ArrayList<CountryViewModel>) list) {
                        Preconditions3.requireNonNullParameter(item, "<this>");
                        // The Context is resolved lazily per item, only when a string is needed.
                        LazyValue context = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextLazyInitializer(item));
                        Market market = Market.Companion.fromCountryId(item.marketId);
                        String string;
                        switch (market) {
                            case USA:
                                string = ((Context) context.getValue())
                                        .getString(com.shell.sitibv.motorist.america.R.string.country_name_us);
                                Preconditions3.requireNonNullValue(string, "getString(...)");
                                break;
                            case CANADA:
                                string = ((Context) context.getValue())
                                        .getString(com.shell.sitibv.motorist.america.R.string.country_name_ca);
                                Preconditions3.requireNonNullValue(string, "getString(...)");
                                break;
                            case TEST_USA:
                                string = StringConcat.concat("[TEST] ",
                                        ((Context) context.getValue())
                                        .getString(com.shell.sitibv.motorist.america.R.string.country_name_us));
                                break;
                            case TEST_CANADA:
                                string = StringConcat.concat("[TEST] ",
                                        ((Context) context.getValue())
                                        .getString(com.shell.sitibv.motorist.america.R.string.country_name_ca));
                                break;
                            default:
                                // A market id mapping to none of the four handled markets throws
                                // here and aborts the whole list.
                                throw new NoWhenBranchMatchedException();
                        }
                        Preconditions3.requireNonNullParameter(string, "<set-?>");
                        item.countryName = string;
                    }
                    // Sorting runs after localization but before the flag is prepended, so any
                    // name the comparator reads holds no flag.
                    List sorted = CollectionsKt.sortedWith(list, new CountryItemComparator(1));
                    // Second pass prepends the flag string and a space; test markets reuse their
                    // real market's flag, so TEST_USA ends as the US flag, a space, "[TEST] " and
                    // the US name.
                    for (CountryViewModel item : (List<CountryViewModel>) sorted) {
                        Preconditions3.requireNonNullParameter(item, "<this>");
                        LazyValue context = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextLazyInitializer(item));
                        Market market = Market.Companion.fromCountryId(item.marketId);
                        String label;
                        switch (market) {
                            case USA:
                            case TEST_USA:
                                label = StringConcat.concat(((Context) context.getValue())
                                        .getString(com.shell.sitibv.motorist.america.R.string.country_flag_us), " ",
                                        item.countryName);
                                break;
                            case CANADA:
                            case TEST_CANADA:
                                label = StringConcat.concat(((Context) context.getValue())
                                        .getString(com.shell.sitibv.motorist.america.R.string.country_flag_ca), " ",
                                        item.countryName);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Preconditions3.requireNonNullParameter(label, "<set-?>");
                        item.countryName = label;
                    }
                    // The view receives the sorted copy, not the list built above.
                    view.showItems(sorted);
                }
                return UnitValue.INSTANCE;
            }
        }
        final CountryLoadCallback invoke = new CountryLoadCallback();
        this.invoker.execute(this.dispatcher, invoke);
    }

    /**
     * A tap on a country. The current market does nothing; coming from the settings (a logout
     * pending) the user confirms the change first; otherwise the market is stored and the app starts
     * again in it.
     */
    public final void navigate(CountryViewModel country) {
        if (country.currentMarket) {
            return;
        }
        // The title is set before either branch, so it changes even while confirmation is still
        // pending.
        this.mainView.showTitle(country.countryCode);
        if (this.logoutPending) {
            // The view gets the tapped item together with the current ConfigToggle value.
            this.mainView.updateItem(country, ((ConfigToggle) this.userStateLazy$delegate.getValue()).isEnabled());
        } else {
            saveMarket(country);
        }
    }

    /**
     * The change of market was confirmed: the user is logged out of the previous market, then the
     * new one is stored. A failed logout leaves the market as it was.
     */
    public final void onLogoutPreviousMarket(boolean forceLogout, final CountryViewModel country) {
        PaymentsLogoutUseCase logout = this.navigator23;
        // The logout use case takes its input through its params field, so that field is set right
        // before execute.
        logout.params = new LogoutParams(forceLogout);
        this.invoker.execute(logout, (UnaryFunction<Object, Object>) result -> {
            if (result instanceof Success) {
                // The userId from the LogoutResult is shown before the new market is stored.
                mainView.showMessage(((LogoutResult) ((Success) result).data).userId);
                saveMarket(country);
            } else {
                router.goToSomethingWentWrong();
            }
            return UnitValue.INSTANCE;
        });
    }

    public final void saveMarket(CountryViewModel country) {
        // The market id travels through the interactor's params field, set before execute.
        this.countryInteractor.params = country.marketId;
        this.invoker.execute(this.countryInteractor, (UnaryFunction<Object, Object>) result -> {
            // The result is ignored, so the app goes to the splash in MARKET_SELECTION mode
            // whether or not storing succeeded.
            router.goToSplash(SplashViewType.MARKET_SELECTION);
            return UnitValue.INSTANCE;
        });
    }
}
