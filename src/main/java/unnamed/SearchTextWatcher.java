/*
 * Forwards each text change to the view model's callback as a String and ignores the change
 * offsets.
 */
package unnamed;

public final class SearchTextWatcher extends TextChangeListener {

    public final SearchInputComponent viewModel;

    public SearchTextWatcher( SearchInputComponent viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The callback is read on every change, so setting or clearing it takes effect at the next
        // change; while it is null, changes are ignored.
        if(this.viewModel.textChangedCallback != null)
            this.viewModel.textChangedCallback.invoke(String.valueOf(charSequence));
    }
}
