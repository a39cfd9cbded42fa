package unnamed;

/**
 * Car Wash widget ViewModel
 */
public final class CarWashInProgressViewModel extends BaseRouterFragment<Object> {

	public final BeaconCarWashRepository flow;
	public final Clearable navigator;
	public final CarWashInfoProvider viewModel;

	public CarWashInProgressViewModel(
		final BeaconCarWashRepository flow,
		final Clearable navigator,
		final CarWashInfoProvider viewModel,
		final ActionInvoker invoker,
		final SelectBuilder builder
	) {
		super(invoker, builder);
		this.flow = flow;
		this.navigator = navigator;
		this.viewModel = viewModel;
	}

	@Override
	public final void onLoad() {
		// Without car wash info nothing is loaded.
		final CarWashInfo carWashInfo = viewModel.getCarWashInfo();
		if (carWashInfo != null) {
			final CarWashInput input = new CarWashInput(
				carWashInfo.id,
				carWashInfo.code,
				BeaconCarWashItemMapper.stateToLowerCase(carWashInfo.state)
			);

			// The input must be set before the flow is executed.
			flow.input = input;
			invoker.execute(flow, null);
		}
	}

	@Override
	public final void onBackPressed() {
		// Back resets the navigator.
		navigator.reset();
	}
}
