/*
 * When the view is ready, builds a car wash input from the provider's current info, stores it on
 * the repository and runs the repository through the invoker. A back press resets the navigator.
 */
package unnamed;

/**
 * Car Wash widget ViewModel
 */
public final class CarWashInProgressViewModel extends BaseRouterFragment<NavigationBridge> {

	public final BeaconCarWashRepository flow;
	public final Clearable navigator;
	public final CarWashInfoProvider viewModel;

	public CarWashInProgressViewModel(
		final BeaconCarWashRepository flow,
		final Clearable navigator,
		final CarWashInfoProvider viewModel,
		final NavigationBridge invoker,
		final SelectBuilder builder
	) {
		super(invoker, builder);
		this.flow = flow;
		this.navigator = navigator;
		this.viewModel = viewModel;
	}

	@Override
	public final void onViewReady() {
		final CarWashInfo carWashInfo = viewModel.getCarWashInfo();
		// With no car wash info available, nothing is launched.
		if (carWashInfo != null) {
			// The state goes in as its enum name lowercased with Locale.ROOT, so a constant named
			// IN_PROGRESS becomes "in_progress" on any device locale.
			final CarWashInput input = new CarWashInput(
				carWashInfo.id,
				carWashInfo.code,
				carWashInfo.state.name().toLowerCase(java.util.Locale.ROOT)
			);

			// The params must be set before execute, since the repository is passed as is.
			flow.params = input;
			invoker.execute(flow, null);
		}
	}

	@Override
	public final void onBackPressed() {
		navigator.reset();
	}
}
