/*
 * Runs when an activity result value arrives: it takes the fragment's presenter and, if a station
 * is set, selects it again with false as the second argument.
 */
package unnamed;

public final class StationSelectionCallback implements ValueCallback {

	public final BeaconCarWashBalanceDetailFragment fragment;

	public StationSelectionCallback(BeaconCarWashBalanceDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValue(Object value) {
		ActivityResultValue result = (ActivityResultValue) value;
		BeaconCarWashBalanceDetailFragment fragment = this.fragment;
		Preconditions3.checkNotNullParameter(fragment, "this$0");
		ContactPresenter presenter = fragment.getViewModel();
		Station station = presenter.station;
		// With no station held, the result is ignored.
		if (station != null) {
			presenter.selector.select(station, false);
		}
	}
}
