/*
 * Starts the modal message activity, handing it the display handler, the stored message
 * preferences and the inherited availability flag as intent extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.urbanairship.iam.modal.ModalActivity;

public final class ModalMessagePresenter extends ConnectivityCondition {

    public ModalMessagePresenter(MessagePreferences preferences, DisplayAdapterFactory displayAdapterFactory) {
        super(preferences, displayAdapterFactory);
    }

    @Override
    public final void showModal(Context context, MessageDisplayHandler displayHandler) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity;
        // preferences and isAvailable are fields inherited from ConnectivityCondition.
        Intent intent = new Intent(context, ModalActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("display_handler", displayHandler)
                                .putExtra("in_app_message", preferences)
                                .putExtra("assets", isAvailable);
        context.startActivity(intent);
    }
}
