/*
 * Builds and publishes the rows of the beacon car wash help screen and routes row taps. onStart
 * reads the lazily resolved static configuration and localized strings, assembles an ordered list
 * of row items, and replaces the whole UI state with a titled model of that list. processAction
 * maps a tapped row type to a router call through the WhenMappings ordinal table, while back
 * presses go to the separate help navigator. An event channel is exposed as eventsFlow for one-off
 * actions.
 */
package com.telnono.fireblade.presentation.beaconcarwash.help;

import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.beaconcarwash.help.model.BeaconCarWashHowItWorksType;
import com.shell.sitibv.motorist.america.R;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.BeaconCarWashHelpNavigator;
import unnamed.BeaconCarWashHowItWorksViewModelItem;
import unnamed.CarWashHowItWorksState;
import unnamed.CarWashHowItWorksUiState;
import unnamed.CarWashHelpNavigator;
import unnamed.CarWashNavigatorContract;
import unnamed.ChannelFactory;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.StaticConfigResolver;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.SelectBuilder;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.StringResolverFactory;
import unnamed.UiStateFlow;

public final class BeaconCarWashHelpViewModel extends BaseRouterFragment<CarWashHelpNavigator> {
    /**
     * Used only for back navigation; row taps go through router instead.
     */
    public final BeaconCarWashHelpNavigator navigator;

    /**
     * The mutable state that represent the entire state of this view.
     */
    public final MutableUiState mutableState;

    /**
     * The state variable.
     */
    public final UiStateFlow<CarWashHowItWorksUiState> state;

    /**
     * The actions from the car wash.
     */
    public final EventChannel events;
    public final EventFlow<BeaconCarWashHelpAction> eventsFlow;

    /**
     * The configuration that is used to determine logic for Car Wash Help screen.
     */
    public final LazyValue lazyConfiguration;

    public BeaconCarWashHelpViewModel(BeaconCarWashHelpNavigator navigator, CarWashHelpNavigator carWashNavigator,
            SelectBuilder coordinator) {
        super(carWashNavigator, coordinator);
        this.navigator = navigator;
        // Starts with a null model, so the screen has a state to show before onStart fills it in.
        mutableState = StateFlowFactory.create(new CarWashHowItWorksUiState(null));
        state = new UiStateFlow<>(mutableState);
        events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        eventsFlow = FlowConverter.asSharedFlow(events);
        // Read in onStart and on a HelpCell tap, and reused after the first read.
        lazyConfiguration = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigResolver(this));
    }

    @Override
    public final void onStart() {
        StaticConfigurationContract staticConfigurationContract =
                (StaticConfigurationContract) lazyConfiguration.getValue();
        // A fresh lazy on each onStart; both reads below hit the same resolved instance.
        LazyValue lazyStrings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(0));
        String title = ((StringResolver) lazyStrings.getValue()).getString(R.string.car_wash_help_title);
        StringResolver strings = (StringResolver) lazyStrings.getValue();
        // Row order is insertion order. With tutorials enabled the list is Balance, Map, Beacon,
        // Car, divider, Tutorial, More information, FAQ; with them disabled Tutorial is dropped
        // and Help is appended after FAQ, so both cases give eight rows.
        List items = CollectionsKt.createListBuilder();
        ShellTextView.TextViewStyle titleStyle = ShellTextView.TextViewStyle.BODY1_BOLD;
        TextContentElement subtitleElement = TextContentElement.SUBTITLE;
        // The first three rows share one shape: icon, bold title, subtitle element and a body
        // text, with no trailing icon.
        items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.BalanceCell,
                R.drawable.ic_receipt_filled, strings.getString(R.string.car_wash_help_balance_cell), titleStyle,
                subtitleElement, strings.getString(R.string.car_wash_help_balance_body), 0, true, false, 0, false,
                7300));
        items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.MapCell,
                R.drawable.ic_map_pin_filled, strings.getString(R.string.car_wash_help_find_cell), titleStyle,
                subtitleElement, strings.getString(R.string.car_wash_help_find_body), 0, true, false, 0, false, 7300));
        items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.BeaconCell,
                R.drawable.ic_beacon_filled, strings.getString(R.string.car_wash_help_entrance_cell), titleStyle,
                subtitleElement, strings.getString(R.string.car_wash_help_entrance_body), 0, true, false, 0, false,
                7300));
        // Unlike the rows above, the car row has no subtitle element or body text and passes false
        // where they pass true.
        items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.CarCell,
                R.drawable.ic_car, strings.getString(R.string.car_wash_help_enjoy_cell), titleStyle, null, null, 0,
                false, false, 0, false, 7908));
        // The divider row passes 0 for the icon and no style or body, and is the only row passing
        // true in that boolean slot, plus 1 where the others pass 0.
        items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.WantToLeanMoreDivider, 0,
                strings.getString(R.string.car_wash_help_learn_divider), null, null, null, 0, false, true, 1, false,
                4850));
        // The help cell is only shown when the tutorial cell is not.
        boolean showHelpCell;
        if (staticConfigurationContract.isTutorialVideosEnabled()) {
            // Tutorial, More information, FAQ and Help rows all carry a trailing chevron and
            // identical flags; these four types are exactly the ones processAction routes.
            items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.TutorialCell,
                    R.drawable.ic_apptour_filled, strings.getString(R.string.car_wash_help_tutorials), null, null,
                    null, R.drawable.ic_chevron_right, true, false, 0, true, 3444));
            showHelpCell = false;
        } else {
            showHelpCell = true;
        }
        items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.MoreInformationCell,
                R.drawable.ic_info_filled, strings.getString(R.string.car_wash_help_information_cell), null, null,
                null, R.drawable.ic_chevron_right, true, false, 0, true, 3444));
        items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.FAQCell,
                R.drawable.ic_chat_filled, strings.getString(R.string.car_wash_help_faqs_cell), null, null, null,
                R.drawable.ic_chevron_right, true, false, 0, true, 3444));
        // Exactly one of the Tutorial and Help rows is added on each call.
        if (showHelpCell) {
            items.add(new BeaconCarWashHowItWorksViewModelItem(BeaconCarWashHowItWorksType.HelpCell,
                    R.drawable.ic_help_filled, strings.getString(R.string.car_wash_help_help_cell), null, null, null,
                    R.drawable.ic_chevron_right, true, false, 0, true, 3444));
        }
        List list = CollectionsKt.build(items);
        CarWashHowItWorksState carWashHowItWorksModel = new CarWashHowItWorksState(title, list);
        CarWashHowItWorksUiState uiState = new CarWashHowItWorksUiState(carWashHowItWorksModel);
        // Replaces the whole UI state, so each onStart rebuilds every row from the current
        // configuration flag.
        mutableState.setValue(uiState);
    }

    /**
     * A tapped row opens its screen: the tutorials, the car wash web page, the FAQ or the help
     * center; the other rows open nothing.
     */
    public final void processAction(BeaconCarWashHowItWorksType action) {
        // Types not listed in WhenMappings have 0 in the table and fall to default; for example a
        // BalanceCell tap does nothing.
        switch (WhenMappings.$SwitchMap$com$telnono$fireblade$presentation$beaconcarwash$help$model$BeaconCarWashHowItWorksType[action.ordinal()]) {
            case 1:
                router.goToTutorials();
                break;
            case 2:
                router.goToCarWashWeb();
                break;
            case 3:
                router.goToCarWashFaq();
                break;
            case 4:
                String url = ((StaticConfigurationContract) lazyConfiguration.getValue()).getGeneralSettings().getHelpCenterUrl();
                // A null help center URL becomes an empty string, so the router always gets a
                // non-null value.
                router.goToHelpCenter(url != null ? url : "");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        navigator.navigateBack();
    }

    /**
     * Table from BeaconCarWashHowItWorksType ordinal to switch case, built once when the class is
     * first used.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$presentation$beaconcarwash$help$model$BeaconCarWashHowItWorksType;

        static {
            // Sized to the enum's count; slots not assigned below stay 0, the default case.
            int[] mapping = new int[BeaconCarWashHowItWorksType.values().length];
            // Each assignment is guarded so a constant absent at runtime leaves its slot at 0
            // instead of failing the class's static initialization.
            try {
                mapping[BeaconCarWashHowItWorksType.TutorialCell.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[BeaconCarWashHowItWorksType.MoreInformationCell.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[BeaconCarWashHowItWorksType.FAQCell.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[BeaconCarWashHowItWorksType.HelpCell.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$telnono$fireblade$presentation$beaconcarwash$help$model$BeaconCarWashHowItWorksType = mapping;
        }
    }
}
