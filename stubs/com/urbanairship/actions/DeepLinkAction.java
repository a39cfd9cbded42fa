// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.actions;

import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;

import unnamed.Action3;
import unnamed.ActionArguments;
import unnamed.ActionResult;

/** Opens the action's value, a URI, in the app that handles it. */
public class DeepLinkAction extends Action3 {
    @Override
    public boolean accepts(ActionArguments arguments) {
        return arguments.value.value.getString() != null;
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
        String uri = arguments.value.value.getString();
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setPackage(UAirship.getApplicationContext().getPackageName());
            UAirship.getApplicationContext().startActivity(intent);
        }
        return ActionResult.empty();
    }
}
