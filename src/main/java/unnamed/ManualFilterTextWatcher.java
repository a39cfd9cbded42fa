/*
 * Pushes each edit of the manual filter search field into the view model. The raw text is stored
 * as the query, and the screen state is rebuilt with the new input value and a search button whose
 * first flag depends on whether any text is present.
 */
package unnamed;

import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationManualFilterViewModel;

public final class ManualFilterTextWatcher extends TextChangeListener {
    public final EvStationLocatorManualFilterActivity activity;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EvManualFilterScreenUIState newState;
        EvStationManualFilterViewModel viewModel = this.activity.getViewModel();
        String text = String.valueOf(s);
        // The query is written once, before the state loop, so a retried state update does not
        // write it again.
        viewModel.query = text;
        MutableUiState stateFlow;
        Object expected;
        // retry until the state update is applied without a concurrent change
        do {
            stateFlow = viewModel.stateFlow;
            Object value;
            // This snapshot is what compareAndSet checks. If another writer replaced the state in
            // the meantime, the loop rebuilds from the new value.
            expected = value = stateFlow.getValue();
            EvManualFilterScreenUIContent form = ((EvManualFilterScreenUIState) value).content;
            EvManualFilterScreenUIContent updatedForm;
            // With null content there is no form to edit, and the new state keeps null content.
            if (form != null) {
                InputFieldModel input = new InputFieldModel(2, text, false);
                // Empty text (length 0) passes false to createSearchButton; one or more characters
                // pass true.
                updatedForm = EvManualFilterScreenUIContent.copyWithDefaults(form, input, ManualFilterContentFactory.INSTANCE.createSearchButton(text.length() > 0, false), null, false, 103);
            } else {
                updatedForm = null;
            }

            newState = new EvManualFilterScreenUIState(updatedForm);
        } while(!stateFlow.compareAndSet(expected, newState));

    }

    public ManualFilterTextWatcher(EvStationLocatorManualFilterActivity activity) {
        this.activity = activity;
    }

}
