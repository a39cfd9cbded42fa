/*
 * Bound callback that records a chosen survey smiley on the receiver view model: it stores the
 * choice, stops the timer, logs the interaction and then runs an update action through the view
 * model's transaction.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

public final class SmileySelectionHandler extends GeofenceRequestBase implements ValueCallback3 {

    public SmileySelectionHandler(int arity, final Object receiver, final Class owner,
                                  final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        var smiley = (VocSurveySmiley) p0;
        Preconditions3.checkNotNullParameter(smiley, "p0");

        var viewModel = (SurveyViewModel) this.receiver;
        viewModel.selectedSmiley = smiley;
        viewModel.timer.cancel();
        viewModel.analytics.trackInteraction("Smiley");

        var transaction = viewModel.transaction;
        // The transaction must be set before any smiley is chosen; otherwise the helper throws an
        // uninitialized-property error.
        if (transaction == null) {
            Preconditions3.throwUninitializedProperty("transaction");
            throw null;
        }
        TransactionRunner.run(transaction, viewModel.getTransactionContext(),
                new SmileyUpdateAction(1, smiley, viewModel));

        return UnitValue.INSTANCE;
    }
}
