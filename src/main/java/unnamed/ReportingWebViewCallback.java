/*
 * Web view callback that, once a web view is attached, reports an event stamped with the display
 * timer's current time together with the layout state, then launches a coroutine in the view scope
 * that broadcasts the default model event.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.urbanairship.android.layout.event.ReportingEvent;

public final class ReportingWebViewCallback extends LayoutWebViewClient.DelayedCallback {

    public final ProgressBar progressBar;

    public final WebViewModel viewModel;

    public ReportingWebViewCallback(ProgressBar progressBar, WebViewModel viewModel) {
        this.progressBar = progressBar;
        this.viewModel = viewModel;
        // Sets the inherited delay to one second.
        delayMillis = 1000L;
    }

    @Override
    public final void onWebViewAttached(WebView webView) {
        Preconditions3.checkNotNull(webView, "webView");
        BaseModel model = this.viewModel;
        ReportingEvent.c event = new ReportingEvent.c(((DisplayTimer) model.environment.displayTimer).getTime());
        LayoutData layoutData = LayoutDataCopier.copy(model.layoutState, null, null, null, 7);
        ((Reporter) model.environment.reporter).report(event, layoutData);
        ModelEvent.Default modelEvent = ModelEvent.Default.INSTANCE;
        Preconditions3.checkNotNull(modelEvent, "event");
        BroadcastEventBlock block = new BroadcastEventBlock(model, modelEvent, null);
        Coroutines.launchDefault(model.viewScope, null, null, block, 3);
    }
}
