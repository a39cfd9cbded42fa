// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.iam.fullscreen;

import android.app.Activity;
import android.os.Bundle;

/** The screen a full-screen in-app message is shown on; there are no in-app messages here, so it closes. */
public class FullScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
