/*
 * View model of the manual EV code screen. The user types a code and it is looked up as a station;
 * the result either opens that station's detail or puts a full-screen error dialog into the state.
 * Every screen change replaces one mutable state holding EvManualFilterScreenUIContent through
 * read-copy-compareAndSet loops. One-off actions, hiding the keyboard and leaving, go out on a
 * one-slot event channel. dispatchView handles user actions, and StationResultCallback feeds the
 * lookup result to the router or to showError, which also fires the tracking hooks on
 * viewCallbacks.
 */
package com.telnono.fireblade.presentation.stationlocatorev.manualfilter;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.EvStationFilterNavigator;
import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.EvManualFilterScreenUIContent;
import unnamed.EvManualFilterScreenUIState;
import unnamed.EvStationItem;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FingerprintCallbacks;
import unnamed.FlowConverter;
import unnamed.IllegalItemException;
import unnamed.InputFieldModel;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.ManualFilterContentFactory;
import unnamed.MutableUiState;
import unnamed.SelectBuilder;
import unnamed.ShellFSDialogViewModel;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.StringResolverFactory;
import unnamed.EvStationParams;
import unnamed.Success;
import unnamed.EvStationMapper;
import unnamed.EvStationLocatorDetailParams;
import unnamed.ValueCallback3;
import unnamed.UnitValue;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import unnamed.TextContent;
import unnamed.UiStateFlow;
import kotlin.jvm.internal.Lambda;

public final class EvStationManualFilterViewModel extends BaseRouterFragment<EvStationFilterNavigator> {

    /**
     * Starts empty; showError builds the search button from whether it is non-empty, and the
     * detail navigation passes it on.
     */
    public String query;
    /**
     * Lookup use case; its input is set through its params field before each execute.
     */
    public final EvStationItem args;
    public final FingerprintCallbacks viewCallbacks;
    public final MutableUiState stateFlow;
    public final UiStateFlow uiState;
    public final EventChannel<ManualFilterEvent> events;
    public final EventFlow eventFlow;

    /**
     * Puts the error dialog into the screen state; noStationFound picks the no-station texts, otherwise the
     * generic texts.
     */
    public final void showError(boolean noStationFound) {
        MutableUiState mutableUiState;
        Object currentState;
        EvManualFilterScreenUIContent copy$default;
        // For example, showError(true) picks NOT_STATION_FOUND and calls onFailure, while
        // showError(false) picks OTHER_ERROR and calls onCancel.
        EvStationManualFilterErrorDialogTypes errorType = noStationFound ? EvStationManualFilterErrorDialogTypes.NOT_STATION_FOUND : EvStationManualFilterErrorDialogTypes.OTHER_ERROR;
        if (noStationFound) {
            this.viewCallbacks.onFailure();
        } else {
            this.viewCallbacks.onCancel();
        }
        // If the state changed between getValue and compareAndSet, the whole dialog content is
        // rebuilt from the newer value on the next pass.
        do {
            mutableUiState = this.stateFlow;
            currentState = mutableUiState.getValue();
            EvManualFilterScreenUIContent currentState1= ((EvManualFilterScreenUIState) currentState).content;
            copy$default = null;
            // With no content, the new state also holds null content, so no dialog appears.
            if (currentState1 != null) {

                ManualFilterContentFactory contentFactory = ManualFilterContentFactory.INSTANCE;
                // The input field is put back to the same model the constructor starts with.
                InputFieldModel inputField = new InputFieldModel(1, null, true);
                // The first argument is whether a query was typed: with query "" it is false, with
                // "AB12" it is true.
                MainButtonViewModel.MainButtonViewModelParams searchButton = contentFactory.createSearchButton(this.query.length() > 0, false);
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                // Each text gets its own lazy resolver, created again on every loop pass.
                LazyValue titleResolver = LazyFactory.lazy(mode, new StringResolverFactory(4));
                // Ordinal mapping of the error type generated for the Kotlin when expressions.
                int[] switchMap = ManualFilterContentFactory.WhenMappings.$SwitchMap$com$telnono$fireblade$presentation$stationlocatorev$manualfilter$EvStationManualFilterErrorDialogTypes;
                String title;
                // Case 1 holds the no-station string and case 2 the generic one, and any other
                // slot throws IllegalItemException; the subtitle and button switches below repeat
                // the same choice.
                switch (switchMap[errorType.ordinal()]) {
                    case 1:
                        title = ((StringResolver) titleResolver.getValue())
                                .getString(R.string.ev_station_locator_manual_error_no_station_title);
                        break;
                    case 2:
                        title = ((StringResolver) titleResolver.getValue())
                                .getString(R.string.ev_station_locator_manual_error_generic_title);
                        break;
                    default:
                        throw new IllegalItemException();
                }
                LazyValue subtitleResolver = LazyFactory.lazy(mode, new StringResolverFactory(4));
                String subtitle;
                switch (switchMap[errorType.ordinal()]) {
                    case 1:
                        subtitle = ((StringResolver) subtitleResolver.getValue())
                                .getString(R.string.ev_station_locator_manual_error_no_station_subtitle);
                        break;
                    case 2:
                        subtitle = ((StringResolver) subtitleResolver.getValue())
                                .getString(R.string.ev_station_locator_manual_error_generic_subtitle);
                        break;
                    default:
                        throw new IllegalItemException();
                }
                LazyValue buttonResolver = LazyFactory.lazy(mode, new StringResolverFactory(2));
                String buttonText;
                switch (switchMap[errorType.ordinal()]) {
                    case 1:
                        buttonText = ((StringResolver) buttonResolver.getValue())
                                .getString(R.string.ev_station_locator_manual_error_no_station_button);
                        break;
                    case 2:
                        buttonText = ((StringResolver) buttonResolver.getValue())
                                .getString(R.string.ev_station_locator_manual_error_generic_button);
                        break;
                    default:
                        throw new IllegalItemException();
                }
                StickyButtonsViewModel errorButton = new StickyButtonsViewModel(buttonText, ShellPrimaryButton.ButtonType.TEAL, false, false, null, null, null, false, 508);
                // The dialog shows the cone animation with the chosen title and subtitle, and a
                // teal button carrying the chosen text.
                ShellFSDialogViewModel dialogViewModel = new ShellFSDialogViewModel(false, false, ShellTextView.TextViewColor.VERY_DARK_GREY, 51, R.raw.ani_cone, title, subtitle, null, errorButton, false, 1286);
                // The content keeps its other fields and takes the reset input, the search button,
                // the dialog and true; the dismiss path in dispatchView sets that dialog and flag
                // back to null and false.
                copy$default = EvManualFilterScreenUIContent.copyWithDefaults(currentState1, inputField, searchButton, dialogViewModel, true, 7);
            }
        } while (!mutableUiState.compareAndSet(currentState, new EvManualFilterScreenUIState(copy$default)));
    }
    /**
     * Builds the starting content: back navigation, title and subtitle texts, an empty input
     * field, a search button built with both flags false, no dialog and false.
     */
    public EvStationManualFilterViewModel(EvStationItem evStationItem, FingerprintCallbacks fingerprintCallbacks, EvStationFilterNavigator appNavigator2, SelectBuilder erroMppaer) {
        super(appNavigator2, erroMppaer);
        this.args = evStationItem;
        this.viewCallbacks = fingerprintCallbacks;
        LazyValue stringResolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(1));
        EvManualFilterScreenUIContent evManualFilterScreenUIContent = new EvManualFilterScreenUIContent(ShellTopBar.NavigationOption.BACK, new TextContent(((StringResolver) stringResolver.getValue()).getString(R.string.ev_station_locator_manual_evse_title), 2, ShellTextView.TextViewStyle.HEADING5), new TextContent(((StringResolver) stringResolver.getValue()).getString(R.string.ev_station_locator_manual_evse_subtitle), 2, ShellTextView.TextViewStyle.SUBTITLE1), new InputFieldModel(1, null, true), ManualFilterContentFactory.INSTANCE.createSearchButton(false, false), null, false);

        MutableUiState imState = StateFlowFactory.create(new EvManualFilterScreenUIState(evManualFilterScreenUIContent));
        this.stateFlow = imState;
        this.uiState = new UiStateFlow(this.stateFlow);
        // With DROP_OLDEST, a new event replaces one still buffered instead of being refused.
        this.events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.asSharedFlow(this.events);
        this.query = "";
    }

    /**
     * The screen's actions: the typed code is looked up as an EVSE id (its station's detail opens;
     * no station or a failure shows the error dialog), close leaves the screen, and the dialog's
     * button hides the dialog.
     */
    public final void dispatchView(ManualFilterAction action) {
        if (action instanceof ManualFilterAction.ValidateCode) {
            this.events.send(ManualFilterEvent.DismissKeyboard.INSTANCE);
            // The typed code becomes the use case's params, overwriting the input of any earlier
            // lookup before execute runs.
            this.args.params = new EvStationParams(((ManualFilterAction.ValidateCode) action).getCode());
            this.invoker.execute(this.args, new StationResultCallback());
        } else if (action instanceof ManualFilterAction.ClosePressed) {
            this.events.send(ManualFilterEvent.GoBack.INSTANCE);
        } else {
            MutableUiState mutableUiState;
            Object currentState;
            EvManualFilterScreenUIContent content;
            // Any action other than the two above dismisses the dialog: the content keeps its
            // input field and button, and the dialog becomes null with its flag false.
            do {
                mutableUiState = this.stateFlow;
                currentState = mutableUiState.getValue();
                content = ((EvManualFilterScreenUIState) currentState).content;
            } while (!mutableUiState.compareAndSet(currentState, new EvManualFilterScreenUIState(content == null ? null : EvManualFilterScreenUIContent.copyWithDefaults(content, content.inputField, content.buttonViewModel, null, false, 56))));
        }
    }

    /** The lookup's result: a station opens its detail, none or a failure shows the error. */
    public final class StationResultCallback extends Lambda implements ValueCallback3 {
        public StationResultCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object result) {
            // Only a Success with non-null data counts as a found station, and that data is cast
            // to EvStation.
            EvStation station = result instanceof Success ? (EvStation) ((Success) result).data : null;
            if (station != null) {
                // The mapped station and the current query are passed to the detail screen.
                router.goToEvStationLocatorDetail(new EvStationLocatorDetailParams(null, EvStationMapper.toStationModel(station), query, 8));
            } else {
                // For example, a Success with null data calls showError(true) for the no-station
                // texts, and any non-Success result calls showError(false) for the generic texts.
                showError(result instanceof Success);
            }
            return UnitValue.INSTANCE;
        }
    }

    @Override
    public final void onResume() {
        // Each resume fires the onSuccess hook on viewCallbacks.
        this.viewCallbacks.onSuccess();
    }
}
