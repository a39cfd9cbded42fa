// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Hands a notification tap on to NotificationProxyReceiver and closes. */
public class NotificationProxyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            sendBroadcast(new Intent(intent).setClass(this, NotificationProxyReceiver.class));
        }
        finish();
    }
}
