package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.database.DatabaseRegistrar;
import com.urbanairship.android.layout.ui.ModalActivity;

import java.util.UUID;

/**
 * Util that will be used to launch ModalActivity.
 */
public final class ModalLauncher implements DisplayLauncher, ComponentDefinition.Factory {

    @Override
    public void launchModal(Context context, ModalDisplayPayload displayArgs) {
        // NEW_TASK is required because the context may not be an Activity.
        Intent launchIntent = new Intent(context, ModalActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The payload stays in memory; the intent only carries the key to look it up.
        String key = UUID.randomUUID().toString();
        // The cached payload is keyed by a fresh random UUID, so concurrent launches never
        // overwrite each other's entries.
        PayloadLoader.cache.put(key, displayArgs);

        // Only the loader holding the key travels in the intent, so the payload itself is never
        // written into the intent extras.
        launchIntent.putExtra("com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER", new PayloadLoader(key));

        context.startActivity(launchIntent);
    }

    @Override
    public Object getComponents(ComponentSource container) {
        return DatabaseRegistrar.a(container);
    }
}
