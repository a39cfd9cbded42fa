// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.iam.actions;

import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;

import unnamed.Action3;
import unnamed.ActionArguments;
import unnamed.ActionResult;

/** Shows the web page at the action's value; here it opens in the browser. */
public class LandingPageAction extends Action3 {
    @Override
    public boolean accepts(ActionArguments arguments) {
        return acceptsArguments(arguments);
    }

    /** Takes arguments whose value is a web address. */
    public boolean acceptsArguments(ActionArguments arguments) {
        if (arguments == null) {
            return false;
        }
        String url = arguments.value.value.getString();
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
        String url = arguments.value.value.getString();
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UAirship.getApplicationContext().startActivity(intent);
        }
        return ActionResult.empty();
    }
}
