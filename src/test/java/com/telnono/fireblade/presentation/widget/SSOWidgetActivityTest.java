/*
 * Opens the SSO widget screen under Robolectric with an intent that has no extras, then drives its
 * presenter and web view by hand. Without flow data the screen finishes with the REQUEST_FAIL
 * result as soon as it is created. The url test checks that a successful url result is loaded into
 * the web view, and that reload returns to the last url the activity loaded. The failure test
 * checks that an error result sets REQUEST_FAIL by itself.
 */
package com.telnono.fireblade.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import com.shell.sitibv.motorist.america.R;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.telnono.fireblade.domain.executor.DataStatus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ErrorResult;
import unnamed.Success;

/** The SSO widget as the app's Koin builds it (the screens' module): its presenter loads the flow's url or fails. */
@RunWith(RobolectricTestRunner.class)
public class SSOWidgetActivityTest {

    @Before
    public void keyStore() {
        // Installed before each activity is created, because the screen's dependencies need the
        // device key store.
        DeviceKeyStore.install();
    }

    @After
    public void tearDown() {
        // Stops the global Koin the application started, so each test's application can start its
        // own.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Only create() runs, not the full setup, and the intent carries no flow data, so every test
     * starts from the missing-data path.
     */
    private SSOWidgetActivity screenWithoutData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SSOWidgetActivity.class);
        return Robolectric.buildActivity(SSOWidgetActivity.class, intent).create().get();
    }

    @Test
    public void withoutFlowDataTheWidgetFailsTheRequest() {
        SSOWidgetActivity activity = screenWithoutData();
        assertTrue(activity.isFinishing());
        // The result code must equal REQUEST_FAIL's getResult value.
        assertEquals(SSOWidgetResult.REQUEST_FAIL.getResult(), shadowOf(activity).getResultCode());
    }

    @Test
    public void theFlowsUrlOpensInTheWebViewAndReloadOpensItAgain() {
        // The activity has already finished itself for the missing data, but its web view and
        // presenter still answer the calls below.
        SSOWidgetActivity activity = screenWithoutData();
        WebView webView = activity.findViewById(R.id.ssoWidgetWebView);
        // The presenter is handed a success directly, so no request is made for the url.
        activity.getPresenter().loadWidgetWithUrl(new Success<>("http://localhost/widget?market=en_US", DataStatus.LOCAL));
        assertEquals("http://localhost/widget?market=en_US", shadowOf(webView).getLastLoadedUrl());
        activity.loadUrl("http://localhost/other");
        webView.loadUrl("about:blank"); // another page shown since: the reload opens the widget's last url again
        activity.reload();
        assertEquals("http://localhost/other", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aFailedUrlRequestFinishesWithRequestFail() {
        SSOWidgetActivity activity = screenWithoutData();
        // Its answer for the missing data cleared: only the failed request's counts.
        activity.setResult(Activity.RESULT_CANCELED);
        // An ErrorResult that has only its last argument set still leads the presenter to
        // REQUEST_FAIL.
        activity.getPresenter().loadWidgetWithUrl(new ErrorResult(null, null, null, 7));
        assertEquals(SSOWidgetResult.REQUEST_FAIL.getResult(), shadowOf(activity).getResultCode());
    }
}
