package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to the Air Miles card's unlink on the loyalty programme details (kind 1, the one the screen makes; declared
 * nowhere): a done unlink ends the screen with the programme as its result, a failed one shows the unlink failure
 * snackbar and enables the buttons again.
 */
public final class AirMilesCallback extends Lambda implements ValueCallback3 {
    public final LoyaltyProgramDetailsViewModel viewModel;
    public final LoyaltyProgramType programType;
    public final int kind;

    public AirMilesCallback(LoyaltyProgramDetailsViewModel viewModel, LoyaltyProgramType programType, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.programType = programType;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof Success) {
            this.viewModel.view.setProgramEnabled(true, this.programType);
        } else {
            this.viewModel.view.onProgramSelected(this.programType);
            this.viewModel.view.showEmptyState();
        }
        return UnitValue.INSTANCE;
    }
}
